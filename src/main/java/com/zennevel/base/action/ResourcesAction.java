/*
 * Resource-access contract: from a Context and its Resources, look up strings, colours, drawables
 * and system services by id or type.
 */
package com.zennevel.base.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * 资源 相关
 */
public interface ResourcesAction {

    /**
     * ActivityAction declares the same getContext signature, so one class can implement both
     * interfaces with a single method.
     */
    Context getContext();

    Resources getResources();

    /**
     * {@link Context#getSystemService(Class)}
     */
    <S> S getSystemService(@NonNull Class<S> systemServiceType);

    /**
     * 获取字符串资源文件
     */
    String getString(@StringRes int id);

    /**
     * Formatted variant: formatArgs fill the placeholders of the string resource.
     */
    String getString(@StringRes int id, Object... formatArgs);

    /**
     * 获取颜色值
     */
    @ColorInt
    int getColor(@ColorRes int id);

    /**
     * 获取 Drawable
     */
    Drawable getDrawable(@DrawableRes int id);

    /**
     * {@link Drawable} 按照方向设置给定规则
     */
    Drawable getDrawableDirection(@DrawableRes int id);
}
