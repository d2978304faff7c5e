/*
 * Implements ViewBinding with a FrameLayout root field, which getRoot returns as its declared
 * type.
 */
package com.zennevel.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPayPasswordDeleteBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
