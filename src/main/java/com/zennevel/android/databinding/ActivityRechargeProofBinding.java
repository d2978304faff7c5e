/*
 * Holds the root LinearLayout of the recharge proof (充值凭证) layout and returns it from getRoot for
 * ViewBinding.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 充值凭证
 */
public final class ActivityRechargeProofBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
