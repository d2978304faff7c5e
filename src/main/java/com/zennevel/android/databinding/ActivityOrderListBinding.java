/*
 * Holds the root LinearLayout of the order list (订单列表) layout and returns it from getRoot for
 * ViewBinding.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 订单列表
 */
public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
