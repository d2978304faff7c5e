package com.zennevel.widget.tablayout.listener;

/**
 *    desc   : Tab 选中监听
 */
public interface OnTabSelectListener {

    /** 选中了另一个 Tab */
    void onTabSelect(int position);

    /** 再次点击了当前 Tab */
    void onTabReselect(int position);
}
