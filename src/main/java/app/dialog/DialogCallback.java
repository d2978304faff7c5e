/*
 * Dialog callback whose onCancel defaults to InputDialogUtil.notifyCancelDialog, so implementors
 * need only supply onConfirm.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

public interface DialogCallback {

    /** 点击取消时回调 */
    default void onCancel(BaseDialog dialog) {
        InputDialogUtil.notifyCancelDialog(this, dialog);
    }

    /** 点击确定时回调 */
    void onConfirm(BaseDialog dialog, String content);

}
