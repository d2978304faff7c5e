/*
 * Holds the empty default body for MessageDialogListener.onCancel.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

public final class MessageDialogListenerDefaults {
    public static void onCancelDefault(MessageDialogListener instance, BaseDialog dialog) { }

}
