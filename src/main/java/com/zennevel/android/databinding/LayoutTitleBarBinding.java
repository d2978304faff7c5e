/*
 * Binds a layout whose root view is itself a TitleBar, with no child lookups. bind checks the view
 * for null and then casts it.
 */
package com.zennevel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zennevel.widget.titlebar.TitleBar;

/**
 * TitleBar 布局视图绑定类
 *
 */
public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;          // 根视图

  @NonNull
  public final TitleBar titleBar;

  private LayoutTitleBarBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @NonNull
  @Override
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here. The same TitleBar fills both
    // rootView and titleBar.
    TitleBar titleBar = (TitleBar) rootView;
    return new LayoutTitleBarBinding(titleBar, titleBar);
  }
}
