/*
 * Exposes a CardView as the root view of this binding through getRoot, as ViewBinding requires.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogUiThemeBinding implements ViewBinding {

  @NonNull
  private CardView rootView;

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }
}
