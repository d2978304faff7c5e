/*
 * Exposes a LinearLayout as the root view of this binding through getRoot, as ViewBinding
 * requires.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogBottomListIndexBinding implements ViewBinding {

  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
