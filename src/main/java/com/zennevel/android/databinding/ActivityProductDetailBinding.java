/*
 * Holds the root RelativeLayout of the product detail (产品详情) layout and returns it from getRoot
 * for ViewBinding.
 */
package com.zennevel.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 产品详情
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
