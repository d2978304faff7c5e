package com.zennevel.android.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.dialog.MessageDialogListener;
import app.dialog.MessageDialogListenerDefaults;

import com.zennevel.base.BaseDialog;

/**
 * On confirm, opens the stored url in the app that handles it. Cancel falls back to the default
 * message-dialog behaviour.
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
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        MessageDialogListenerDefaults.onCancelDefault(this, dialog);
    }
}
