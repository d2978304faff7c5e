/*
 * Presents a WrapRecyclerView as the root of a ViewBinding, with getRoot returning whatever the
 * rootView field holds.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zennevel.widget.layout.WrapRecyclerView;

/**
 * RecyclerView 布局视图绑定类
 *
 */
public final class LayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private WrapRecyclerView rootView;


  @NonNull
  @Override
  public WrapRecyclerView getRoot() {
    return rootView;
  }
}
