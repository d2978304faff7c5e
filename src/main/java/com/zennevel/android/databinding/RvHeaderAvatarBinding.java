/*
 * Gives a LinearLayout as the root of a list header ViewBinding, and getRoot returns the rootView
 * field unchanged.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 列表头部 Avatar 布局视图绑定
 *
 */
public final class RvHeaderAvatarBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
