/*
 * Wraps a TextView as the whole layout of a binding and returns it from getRoot, holding no child
 * views.
 */
package com.zennevel.android.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomTabLayoutTextBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
