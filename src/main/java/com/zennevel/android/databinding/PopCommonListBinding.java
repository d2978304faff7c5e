/*
 * Declares a FrameLayout as the root of a popup list ViewBinding, and getRoot returns that
 * rootView field directly.
 */
package com.zennevel.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 通用 PopupWindow List 布局视图绑定类
 *
 */
public final class PopCommonListBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
