/*
 * Stores a LinearLayout root and returns it from getRoot under the ViewBinding contract; no child
 * views are bound.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityGroupBuyBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
