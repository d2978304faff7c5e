/*
 * Input-dialog callback that passes a confirmed dialog and its two entered strings to
 * OfoWalletMainActivity.applyCredit; cancel keeps the interface default.
 */
package com.zennevel.android.ui.activity.wallet;

import app.dialog.OnInputListener;

import com.zennevel.base.BaseDialog;

public final class OfoWalletDialogListener implements OnInputListener {
      public final OfoWalletMainActivity activity;

      public OfoWalletDialogListener(OfoWalletMainActivity activity) {
            this.activity = activity;
      }

      @Override
      public final void onConfirm(BaseDialog baseDialog, String string, String string1) {
            // The arguments go through unchanged and in the same order, with the activity passed
            // in explicitly because the helper is static.
            OfoWalletMainActivity.applyCredit(activity, baseDialog, string, string1);
      }

      @Override
      public void onCancel(BaseDialog baseDialog) {
            OnInputListener.super.onCancel(baseDialog);
      }
}
