/*
 * Connects a message dialog to UnRegisterWarnActivity: confirming calls the activity's static
 * onUnRegisterConfirmed, and cancelling uses the shared default handling from
 * MessageDialogListenerDefaults.
 */
package com.zennevel.android.ui.activity.user;

import app.dialog.MessageDialogListener;
import app.dialog.MessageDialogListenerDefaults;

import com.zennevel.base.BaseDialog;

public final /* synthetic */ class UnRegisterWarnConfirmListener implements MessageDialogListener {
  public final UnRegisterWarnActivity activity;

  public UnRegisterWarnConfirmListener(UnRegisterWarnActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(BaseDialog dialog) {
    MessageDialogListenerDefaults.onCancelDefault(this, dialog);
  }

  @Override
  public final void onConfirm(BaseDialog dialog) {
    // The handler is static, so the activity held since construction is passed in along with the
    // dialog that was confirmed.
    UnRegisterWarnActivity.onUnRegisterConfirmed(this.activity, dialog);
  }
}
