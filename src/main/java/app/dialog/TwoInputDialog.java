/*
 * Alert dialog with two text fields that reports confirm and cancel taps to an
 * InputDialogListener; callers read the entered text through getPrimaryText and getSecondaryText.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.zennevel.android.R;
import com.zennevel.base.BaseDialog;

import app.link.FastClickFilter;

public final class TwoInputDialog extends AlertDialogBuilder<TwoInputDialog> {

    private final EditText secondaryInput;
    private final EditText primaryInput;

    private InputDialogListener listener;

    public TwoInputDialog(Context context) {
        super(context);

        // Both fields come from this layout, so it is set before they are looked up.
        setContentLayoutRes(R.layout.app_input_two_dialog);

        secondaryInput = findViewById(R.id.et_input_second);
        primaryInput = findViewById(R.id.et_input_first);
    }

    @Override
    public BaseDialog create() {
        return super.create();
    }

    @Override
    public void onClick(View v) {
        if (FastClickFilter.isFastClick(v)) {
            return;
        }

        final int id = v.getId();

        // Confirm leaves the dialog open and hands it to the listener, while cancel dismisses
        // first when the dialog is cancelable and then notifies.
        if (id == R.id.tv_ui_confirm) {
            if (listener != null) {
                listener.onConfirm(getDialog());
            }
        } else if (id == R.id.tv_ui_cancel) {
            dismissIfCancelable();

            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
    }

    public String getPrimaryText() {
        // Reads the field when called, giving an empty string rather than null when nothing was
        // typed.
        return primaryInput.getText().toString();
    }

    public String getSecondaryText() {
        return secondaryInput.getText().toString();
    }

    public TwoInputDialog setPrimaryHint(int id) {
        primaryInput.setHint(primaryInput.getContext().getString(id));
        return this;
    }

    public TwoInputDialog setPrimaryText(String text) {
        primaryInput.setText(text);
        return this;
    }

    public TwoInputDialog setListener(InputDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public TwoInputDialog setSecondaryHint(int id) {
        secondaryInput.setHint(secondaryInput.getContext().getString(id));
        return this;
    }

    public TwoInputDialog setSecondaryText(String text) {
        secondaryInput.setText(text);
        return this;
    }

}
