/*
 * Connects the clear-history MessageDialog to SearchActivity: confirm goes to the activity's
 * static bridge, and cancel takes the default MessageDialogListener behavior.
 */
package com.zennevel.android.ui.activity.one;

import app.dialog.MessageDialogListener;
import app.dialog.MessageDialogListenerDefaults;

import com.zennevel.base.BaseDialog;

public final class SearchDialogListener implements MessageDialogListener {

  public final SearchActivity activity;

  public SearchDialogListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(BaseDialog dialog) {
    MessageDialogListenerDefaults.onCancelDefault(this, dialog);
  }

  @Override
  public final void onConfirm(BaseDialog dialog) {
    SearchActivity.onMessageDialogConfirm(this.activity, dialog);
  }
}
