/*
 * Declares a generic helper with one static method that takes a selection listener and a dialog.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

public final class DialogHelper<T> {
    public static void handleSelect(OnSelectListener listener, BaseDialog dialog) {
    }
}
