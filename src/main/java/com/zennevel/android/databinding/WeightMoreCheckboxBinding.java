/*
 * Gives a LinearLayout as the root of a checkbox item ViewBinding, and getRoot returns the
 * rootView field unchanged.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 更多筛选条件 item框
 *
 */
public final class WeightMoreCheckboxBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
