/*
 * Implements ViewBinding with an AppCompatTextView as its root field, which getRoot returns as
 * that type.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemPickerBinding implements ViewBinding {
  @NonNull
  private AppCompatTextView rootView;

  @NonNull
  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
