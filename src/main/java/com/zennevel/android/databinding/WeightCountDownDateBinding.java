/*
 * Declares a LinearLayout as the root of a date countdown ViewBinding, and getRoot returns the
 * rootView field directly.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 显示日期的倒计时组件Layout
 *
 */
public final class WeightCountDownDateBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
