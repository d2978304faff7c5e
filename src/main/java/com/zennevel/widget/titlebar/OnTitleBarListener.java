package com.zennevel.widget.titlebar;

import android.view.View;

/**
 *    desc   : 标题栏点击监听
 */
public interface OnTitleBarListener {

    /** 左项被点击 */
    void onLeftClick(View view);

    /** 标题被点击 */
    void onTitleClick(View view);

    /** 右项被点击 */
    void onRightClick(View view);
}
