/*
 * Binds the nickname field of UserNickNameActivity: the constructor finds the required et_name
 * view as a ClearEditText and assigns it, and unbind clears that reference.
 */
package com.zennevel.android.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.widget.view.ClearEditText;

public class UserNickNameActivity_ViewBinding implements Unbinder {
  private UserNickNameActivity target;

  @UiThread
  public UserNickNameActivity_ViewBinding(UserNickNameActivity target) {
    // Searches the window's decor view for the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNickNameActivity_ViewBinding(UserNickNameActivity target, View source) {
    this.target = target;

    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtNickName'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNickNameActivity target = this.target;
    // Clearing target before the field makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNickName = null;
  }
}
