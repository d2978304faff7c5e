/*
 * Implements ViewBinding by returning its private RelativeLayout field from getRoot; it holds no
 * references to child views.
 */
package com.zennevel.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBannerMainBinding implements ViewBinding {
  @NonNull
  private RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
