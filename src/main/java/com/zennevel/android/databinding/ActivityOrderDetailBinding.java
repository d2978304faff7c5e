/*
 * Binds the order detail screen (订单详情): bind requires no child views and stores the LinearLayout
 * root both as root and as content.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 订单详情
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout content;

  private ActivityOrderDetailBinding(@NonNull LinearLayout root, @NonNull LinearLayout content) {
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException carrying the text
    // rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout content = (LinearLayout) rootView;

    return new ActivityOrderDetailBinding((LinearLayout) rootView, content);
  }
}
