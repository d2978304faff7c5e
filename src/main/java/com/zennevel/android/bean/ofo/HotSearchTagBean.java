/*
 * Holds one popular search tag's text, readable and writable, and null until a name is set.
 */
package com.zennevel.android.bean.ofo;

import com.zennevel.base.BaseBean;

/**
 * 热门搜索标签
 */
public class HotSearchTagBean extends BaseBean {

    private String tagName;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
