/*
 * Declares a ConstraintLayout as the root of a code input ViewBinding, and getRoot returns that
 * rootView field directly.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 验证码输入视图绑定类
 *
 */
public final class SmsCodeViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
