/*
 * Lets a component attach itself or another listener to views found by id or passed directly, with
 * clicks reaching onClick.
 */
package com.zennevel.base.action;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * 点击 相关
 */
public interface ClickAction extends View.OnClickListener {

    /**
     * 查找 View
     */
    <V extends View> V findViewById(@IdRes int id);

    /**
     * 设置点击监听器
     */
    void setOnClickListener(@IdRes int... ids);

    /**
     * Overload for view references instead of ids.
     */
    void setOnClickListener(View... views);

    /**
     * Overloads that attach a separate listener rather than this object.
     */
    void setOnClickListener(View.OnClickListener listener, @IdRes int... ids);

    void setOnClickListener(View.OnClickListener listener, View... views);

    /**
     * 当 View 被点击的时候回调
     *
     * @param view View
     */
    @Override
    void onClick(View view);

}
