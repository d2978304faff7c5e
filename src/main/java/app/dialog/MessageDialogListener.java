/*
 * Callback contract for MessageDialog: onConfirm is required, and onCancel defaults to doing
 * nothing.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

public interface MessageDialogListener {
    void onConfirm(BaseDialog dialog);

    default void onCancel(BaseDialog dialog) {
        MessageDialogListenerDefaults.onCancelDefault(this, dialog);
    }
    
}
