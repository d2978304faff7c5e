/*
 * Gives a LinearLayout as the root of a ViewBinding, returned unchanged by getRoot from its
 * rootView field.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 警告类型的通知条布局视图绑定类
 *
 */
public final class LayoutTipBarWarnBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
