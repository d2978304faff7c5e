/*
 * Gives a LinearLayout as the root of a sort button ViewBinding, and getRoot returns the rootView
 * field unchanged.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 筛选栏 排序 按钮
 */
public final class WeightFilterSortTextviewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
