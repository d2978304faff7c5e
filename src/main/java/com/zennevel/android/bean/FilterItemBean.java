/*
 * Holds one filter option as three settable strings: id, name and number. None has a default, so
 * each getter returns null until its setter runs or the object is filled in.
 */
package com.zennevel.android.bean;

import com.zennevel.base.BaseBean;

/**
 * 筛选项
 */
public class FilterItemBean extends BaseBean {

    private String id;
    private String name;
    private String number;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * The name, as a picker shows the item.
     */
    @Override
    public String toString() {
        return name;
    }
}
