/*
 * Exposes a StatusLayout as the root view of this binding through getRoot, as the ViewBinding
 * interface requires.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zennevel.android.widget.StatusLayout;

public final class FragmentClassifySubBinding implements ViewBinding {

  @NonNull
  private StatusLayout rootView;

  @NonNull
  @Override
  public StatusLayout getRoot() {
    return rootView;
  }
}
