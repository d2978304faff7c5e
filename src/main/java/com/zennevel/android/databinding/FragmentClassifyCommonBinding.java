/*
 * Exposes a FrameLayout as the root view of this binding through getRoot, as ViewBinding requires.
 */
package com.zennevel.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentClassifyCommonBinding implements ViewBinding {

  @NonNull
  private FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
