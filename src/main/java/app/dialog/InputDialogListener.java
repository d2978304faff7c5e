/*
 * Receives cancel and confirm events from an input dialog such as TwoInputDialog.
 */
package app.dialog;

import com.zennevel.base.BaseDialog;

public interface InputDialogListener {

    void onCancel(final BaseDialog dialog);

    void onConfirm(final BaseDialog dialog);
}
