/*
 * Provides a no-op cancel hook, which OnInputListener.onCancel calls by default.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

public final class InputDialogHelper {

    // 默认不做任何处理
    public static void notifyCancel(OnInputListener listener, BaseDialog dialog) {
    }

}
