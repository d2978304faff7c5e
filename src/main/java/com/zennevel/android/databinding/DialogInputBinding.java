/*
 * Exposes an AppCompatEditText as the root view of this binding through getRoot, as ViewBinding
 * requires.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

public final class DialogInputBinding implements ViewBinding {

  @NonNull
  private AppCompatEditText rootView;

  @NonNull
  @Override
  public AppCompatEditText getRoot() {
    return rootView;
  }
}
