/*
 * Exposes an AppCompatTextView as the root view of this binding through getRoot, as ViewBinding
 * requires.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogMessageBinding implements ViewBinding {

  @NonNull
  private AppCompatTextView rootView;

  @NonNull
  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
