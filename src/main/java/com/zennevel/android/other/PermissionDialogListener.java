/*
 * Dialog listener that keeps the activity and permission list from showPermissionDialog.
 * Confirming passes them to PermissionDialogHelper.confirm to open permission settings; cancelling
 * uses the shared default handler.
 */
package com.zennevel.android.other;

import android.app.Activity;

import app.dialog.MessageDialogListener;
import app.dialog.MessageDialogListenerDefaults;

import com.zennevel.base.BaseDialog;

import java.util.List;

public final class PermissionDialogListener implements MessageDialogListener {

    public final Activity activity;

    /**
     * A raw List, handed unchanged to the helper.
     */
    public final List permissions;

    public PermissionDialogListener(Activity activity,List permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        MessageDialogListenerDefaults.onCancelDefault(this, dialog);
    }

    @Override
    public final void onConfirm(BaseDialog dialog) {
        PermissionDialogHelper.confirm(activity,permissions, dialog);
    }
}
