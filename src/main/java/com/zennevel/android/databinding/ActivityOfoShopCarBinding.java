/*
 * Holds the root ConstraintLayout of the shopping cart (购物车) layout and hands it out through
 * getRoot, the one method the ViewBinding interface requires.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 购物车
 */
public final class ActivityOfoShopCarBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
