/*
 * Wraps a RecyclerView as the whole layout of a binding and returns it from getRoot, holding no
 * child views.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogAlbumBinding implements ViewBinding {
  @NonNull
  private RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
