/*
 * Declares a LinearLayout as the root of a web bottom sheet ViewBinding, and getRoot returns the
 * rootView field directly.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 底部弹出 Web panel 布局视图绑定类
 *
 */
public final class SheetSimpleWebBottomBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
