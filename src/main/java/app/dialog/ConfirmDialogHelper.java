package app.dialog;

import com.zennevel.base.BaseDialog;

/**
 * handleConfirm ignores both arguments and has an empty body.
 */
public final class ConfirmDialogHelper {

    /**
     * 确认回调的默认空实现
     * @param listener 确认监听器
     * @param dialog 对话框实例
     */
    public static void handleConfirm(InputDialogListener listener, BaseDialog dialog) {
    }
}
