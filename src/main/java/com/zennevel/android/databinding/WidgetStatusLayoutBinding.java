/*
 * Declares a LinearLayout as the root of the status layout content binding, and getRoot returns
 * that rootView field directly.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 状态布局内容部分LinearLayout
 */
public final class WidgetStatusLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
