package app.dialog;

import com.zennevel.base.BaseDialog;

/**
 * handleSelect ignores both arguments and has an empty body, so calling it has no effect.
 */
public final class SelectionDialogStub<T> {

    /**
     * 选择回调的默认空实现
     * @param listener 选择监听器
     * @param dialog 对话框实例
     */
    public static void handleSelect(SelectListener listener, BaseDialog dialog) {
    }
}
