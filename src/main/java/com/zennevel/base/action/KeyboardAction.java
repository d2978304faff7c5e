package com.zennevel.base.action;

import android.view.View;

/**
 * 键盘相关
 */
public interface KeyboardAction {
    /**
     * 显示软键盘
     * @param view 要显示在哪个View
     */
    void showKeyboard(View view);

    /**
     * 隐藏软键盘
     * @param view 对应的View
     */
    void hideKeyboard(View view);

    /**
     * 切换软键盘
     * @param view 对应的View
     */
    void toggleSoftInput(View view);
}
