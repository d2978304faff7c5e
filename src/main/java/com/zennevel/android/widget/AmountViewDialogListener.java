/*
 * Adapts a dialog callback to an AmountView. A confirmed input string is handed, with its dialog,
 * to that view, and a cancel is passed on to the shared input-dialog helper.
 */
package com.zennevel.android.widget;

import app.dialog.DialogCallback;
import app.dialog.InputDialogUtil;

import com.zennevel.base.BaseDialog;

public final class AmountViewDialogListener implements DialogCallback {

    public final AmountView amountView;

    public AmountViewDialogListener(final AmountView amountView) {
        this.amountView = amountView;
    }

    @Override
    public final void onConfirm(final BaseDialog baseDialog, final String s) {
        amountView.onInputConfirmed(baseDialog, s);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        InputDialogUtil.notifyCancelDialog(this, dialog);
    }
}
