/*
 * Implements ViewBinding with a root field of plain type View, which getRoot returns unchanged.
 */
package com.zennevel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPayPasswordEmptyBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
