/*
 * Connects a message dialog to AddressDetailActivity: confirming calls the activity's static
 * deleteAddress, and cancelling uses the shared default handling from
 * MessageDialogListenerDefaults.
 */
package com.zennevel.android.ui.activity.user;

import app.dialog.MessageDialogListener;
import app.dialog.MessageDialogListenerDefaults;

import com.zennevel.base.BaseDialog;

public final /* synthetic */ class AddressDetailConfirmListener implements MessageDialogListener {
  public final AddressDetailActivity activity;

  public AddressDetailConfirmListener(AddressDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(BaseDialog dialog) {
    MessageDialogListenerDefaults.onCancelDefault(this, dialog);
  }

  @Override
  public final void onConfirm(BaseDialog dialog) {
    // The handler is static, so the activity held since construction is passed in along with the
    // dialog.
    AddressDetailActivity.deleteAddress(this.activity, dialog);
  }
}
