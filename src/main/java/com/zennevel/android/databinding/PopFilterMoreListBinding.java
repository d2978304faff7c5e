/*
 * Declares a LinearLayout as the root of a filter popup ViewBinding, and getRoot returns that
 * rootView field directly.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 更多筛选 PopupWindow List 布局视图绑定类
 *
 */
public final class PopFilterMoreListBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
