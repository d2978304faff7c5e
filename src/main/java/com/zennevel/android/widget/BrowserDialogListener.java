package com.zennevel.android.widget;

import android.content.Context;

import app.dialog.MessageDialogListener;
import app.dialog.MessageDialogListenerDefaults;

import com.zennevel.base.BaseDialog;

/**
 * On confirm, hands the stored url, context and dialog to BrowserViewClient's open handler. Cancel
 * falls back to the default message-dialog behaviour.
 */
public final class BrowserDialogListener implements MessageDialogListener {
    public final String url;
    public final Context context;

    public BrowserDialogListener(final String url, final Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public final void onConfirm(final BaseDialog baseDialog) {
        BrowserView.BrowserViewClient.openUrl$lambda$4(url, context, baseDialog);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        MessageDialogListenerDefaults.onCancelDefault(this, dialog);
    }
}
