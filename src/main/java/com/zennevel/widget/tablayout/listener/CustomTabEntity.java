package com.zennevel.widget.tablayout.listener;

/**
 *    desc   : 带图标的 Tab 数据
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
