/*
 * Sends a dialog's confirm to ShareEditActivity's static onDialogConfirm with the activity it was
 * built with; cancel keeps the OnConfirmListener default.
 */
package com.zennevel.android.ui.activity.one;

import app.dialog.OnConfirmListener;

import com.zennevel.base.BaseDialog;

public final class ShareEditDialogListener implements OnConfirmListener {

  public final ShareEditActivity activity;

  public ShareEditDialogListener(ShareEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(BaseDialog dialog) {
    OnConfirmListener.super.onCancel(dialog);
  }

  @Override
  public final void onConfirm(BaseDialog dialog) {
    ShareEditActivity.onDialogConfirm(this.activity, dialog);
  }
}
