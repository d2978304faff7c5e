/*
 * Forwards the dialog's confirm event and entered content to WholesaleMainFragment's static
 * dialogConfirmBridge, together with the fragment captured at construction.
 */
package com.zennevel.android.ui.fragment;

import app.dialog.DialogCallback;

import com.zennevel.base.BaseDialog;

public final class WholesaleMainDialogListener implements DialogCallback {
    public final WholesaleMainFragment fragment;

    public WholesaleMainDialogListener(WholesaleMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm(BaseDialog dialog, String content) {
        WholesaleMainFragment.dialogConfirmBridge(this.fragment, dialog, content);
    }
}
