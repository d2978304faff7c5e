package com.zennevel.android.ui.activity.wallet;

import app.dialog.MessageDialogListener;

import com.zennevel.base.BaseDialog;

public final class CashierDialogListener implements MessageDialogListener {
      public final CashierActivity activity;

      public CashierDialogListener(CashierActivity activity) {
            this.activity = activity;
      }

      @Override
      public void onCancel(BaseDialog baseDialog) {
            MessageDialogListener.super.onCancel(baseDialog);
      }

      /**
       * Confirm passes the activity and dialog to CashierActivity.finishOnDialogClose; cancel
       * keeps the interface default.
       */
      @Override
      public final void onConfirm(BaseDialog baseDialog) {
            CashierActivity.finishOnDialogClose(activity, baseDialog);
      }
}
