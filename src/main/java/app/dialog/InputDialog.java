/*
 * Shows a single-field input dialog whose confirm button, cancel button and keyboard done action
 * all go through onClick to a DialogCallback. Confirm passes the field's untrimmed text without
 * validating it. Cancel dismisses the dialog if it is cancelable and then calls onCancel. Each
 * time the dialog is shown, focusInput runs 500 ms later to raise the keyboard.
 */
package app.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.zennevel.base.R;
import com.zennevel.base.BaseDialog;

import app.link.FastClickFilter;

/**
 * 通用单输入对话框
 */
public final class InputDialog
        extends ImageAlertDialogBuilder<InputDialog>
        implements BaseDialog.OnShowListener,
        TextView.OnEditorActionListener {

    /**
     * When false, a confirm leaves the dialog open; cancel still requests dismissal.
     */
    private boolean dismissOnConfirm = true;

    private final EditText inputField;

    public InputDialog(Context context) {
        super(context);

        setContentLayoutRes(R.layout.input_dialog);

        inputField = findViewById(R.id.et_input);
        inputField.setOnEditorActionListener(this);
        // 请求获取焦点并显示
        inputField.requestFocus();
        addOnShowListener(this);
        setDividerVisible(true);
    }

    /**
     * 请求焦点并且弹出软键盘
     */
    private void focusInput() {

        showKeyboard(inputField);
    }

    public InputDialog clearInput() {
        inputField.setText("");
        return this;
    }

    @Override
    public void onClick(View view) {
        if (FastClickFilter.isFastClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_ui_confirm) {
            // Dismissal is requested before the callback runs, and only when dismissOnConfirm is
            // true.
            if (dismissOnConfirm) {
                dismissIfCancelable();
            }
            if (listener != null) {
                // The text is passed exactly as typed, unlike the trimmed values in
                // DoubleInputDialog.
                listener.onConfirm(getDialog(), inputField.getText().toString());
            }
        } else if (id == R.id.tv_ui_cancel) {
            dismissIfCancelable();
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
        // Runs after either button, but not when the fast-click check has already returned.
        hideKeyboard(view);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 软键盘中的提交按钮
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Sends done through the same onClick path, including the fast-click filter.
            onClick(findViewById(R.id.tv_ui_confirm));
            return true;
        }
        return false;
    }

    @Override
    public void onShow(BaseDialog dialog) {
        postDelayed(this::focusInput, 500);
    }

    public InputDialog setInputText(CharSequence text) {
        inputField.setText(text);
        // Puts the cursor after the new text: for "abc" the length is 3, so the selection goes to
        // 3. Text of length 0 leaves focus and selection unchanged.
        int length = inputField.getText().toString().length();
        if (length > 0) {
            inputField.requestFocus();
            inputField.setSelection(length);
        }
        return this;
    }

    public InputDialog setHintRes(@StringRes int id) {
        return setHintText(getString(id));
    }

    public InputDialog setHintText(CharSequence text) {
        inputField.setHint(text);
        return this;
    }

    public InputDialog setInputType(int inputType) {
        if (inputField != null) {
            inputField.setInputType(inputType);
        }
        return this;
    }

    public InputDialog setInputValue(String inputValue) {
        if (inputField != null) {
            inputField.setText(inputValue);
            // Also moves the cursor to the end, but does not request focus. inputValue must be
            // non-null because its length is read directly.
            inputField.setSelection(inputValue.length());
        }
        return this;
    }

    public InputDialog setOnConfirmListener(DialogCallback listener) {
        this.listener = listener;
        return this;
    }

    public InputDialog setDismissOnConfirm(boolean dismiss) {
        dismissOnConfirm = dismiss;
        return this;
    }

    private DialogCallback listener;
}
