/*
 * Defines confirm, which receives two input strings, and a default cancel that calls
 * InputDialogHelper's no-op hook.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

/**
 * 输入事件监听
 */
public interface OnInputListener {

    /**
     * 点击确认
     */
    void onConfirm(BaseDialog dialog, String content, String input2);

    /**
     * 点击取消
     */
    default void onCancel(BaseDialog dialog) {
        InputDialogHelper.notifyCancel(this, dialog);
    }
}
