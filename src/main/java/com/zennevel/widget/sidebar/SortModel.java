/*
 * Mutable holder that pairs a display name and a group letter with any payload; PinyinComparator
 * sorts these and TitleItemDecoration reads the letters for its headers.
 */
package com.zennevel.widget.sidebar;

/**
 *    desc   : 按首字母分组排序的条目：显示名、所属字母、原数据和勾选状态
 */
public class SortModel<T> {

    private String name;
    /** 所属分组的字母，如 "A"、"#" */
    private String letters;
    private T data;
    /**
     * Starts as false, but being a Boolean it can be set to null.
     */
    private Boolean isCheck = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Boolean isCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }
}
