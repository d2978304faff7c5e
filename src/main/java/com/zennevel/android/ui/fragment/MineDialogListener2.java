package com.zennevel.android.ui.fragment;

import app.dialog.DialogCallback;
import app.dialog.InputDialogUtil;

import com.zennevel.base.BaseDialog;

/**
 * 将弹窗确认结果转交给 MineFragment 处理
 */

public final class MineDialogListener2 implements DialogCallback {
    /**
     * Keeps the fragment so confirmed input can be handed back to it; the dialog never touches the
     * fragment directly.
     */
    public final MineFragment fragment;

    public MineDialogListener2(MineFragment mineFragment) {
        fragment = mineFragment;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        InputDialogUtil.notifyCancelDialog(this, baseDialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog, String str) {
        // The entered text and the dialog itself go to onBindPhoneConfirmed of the fragment given
        // at construction.
        fragment.onBindPhoneConfirmed(baseDialog, str);
    }
}
