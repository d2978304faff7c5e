/*
 * Holds a static cancel hook for DialogCallback whose body does nothing.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

public final class InputDialogUtil {

    // 默认不做任何处理
    public static void notifyCancelDialog(DialogCallback listener, BaseDialog dialog) {
    }

}
