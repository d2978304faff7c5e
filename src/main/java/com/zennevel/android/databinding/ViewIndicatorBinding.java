/*
 * Declares a LinearLayout as the root of an indicator ViewBinding, and getRoot returns the
 * rootView field it holds.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Indicator 指示器LinearLayout
 *
 */
public final class ViewIndicatorBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
