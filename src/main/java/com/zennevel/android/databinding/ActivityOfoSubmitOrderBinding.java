/*
 * Holds the root LinearLayout of the submit-order (提交订单) layout and returns it from getRoot, as
 * ViewBinding requires.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 提交订单
 */
public final class ActivityOfoSubmitOrderBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
