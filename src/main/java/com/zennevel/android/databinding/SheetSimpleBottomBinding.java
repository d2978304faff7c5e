/*
 * Declares a LinearLayout as the root of a bottom sheet ViewBinding, and getRoot returns that
 * rootView field directly.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 底部弹出 panel 布局视图绑定类
 *
 */
public final class SheetSimpleBottomBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
