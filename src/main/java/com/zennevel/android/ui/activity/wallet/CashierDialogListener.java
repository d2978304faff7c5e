/*
 * Dialog callback tied to one cashier activity. Confirming finishes that activity. Cancelling
 * falls through to the interface's default behaviour.
 */
package com.zennevel.android.ui.activity.wallet;

import app.dialog.MessageDialogListener;

import com.zennevel.base.BaseDialog;

public final class CashierDialogListener implements MessageDialogListener {
      /**
       * Set once in the constructor and held for as long as the dialog keeps this listener.
       */
      public final CashierActivity activity;

      public CashierDialogListener(CashierActivity activity) {
            this.activity = activity;
      }

      @Override
      public void onCancel(BaseDialog baseDialog) {
            MessageDialogListener.super.onCancel(baseDialog);
      }

      /**
       * Confirm closes the cashier; cancel keeps the interface default.
       */
      @Override
      public final void onConfirm(BaseDialog baseDialog) {
            activity.finish();
      }
}
