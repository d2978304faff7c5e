/*
 * Exposes a FrameLayout as the root of a ViewBinding, and getRoot returns that rootView field
 * without changing it.
 */
package com.zennevel.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 通用 ViewGroup 布局视图绑定类
 *
 */
public final class ViewTableArea1Binding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
