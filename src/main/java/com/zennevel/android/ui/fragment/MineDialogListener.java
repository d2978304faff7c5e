/*
 * Routes a message dialog's confirm action to MineFragment.dialCustomerService, passing the dialog
 * itself.
 */
package com.zennevel.android.ui.fragment;

import app.dialog.MessageDialogListener;

import com.zennevel.base.BaseDialog;

public final class MineDialogListener implements MessageDialogListener {
    @Override
    public final void onConfirm(BaseDialog dialog) {
        MineFragment.dialCustomerService(dialog);
    }
}
