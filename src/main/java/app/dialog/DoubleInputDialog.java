/*
 * Shows a dialog with two text fields. The first value is validated as an amount, and then both
 * trimmed values are passed to OnInputListener.onConfirm. The confirm and cancel buttons and the
 * keyboard's done action on the first field all go through onClick. Each time the dialog is shown,
 * it waits 500 ms and then raises the keyboard for the first field.
 */
package app.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zennevel.base.R;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.BigDecimalUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ToastUtils;

import app.link.FastClickFilter;

/**
 * 双输入框对话框
 */
public final class DoubleInputDialog
        extends ImageAlertDialogBuilder<DoubleInputDialog>
        implements BaseDialog.OnShowListener,
        TextView.OnEditorActionListener {

    private boolean dismissOnConfirm = true;

    private final AppCompatEditText inputField;
    private final AppCompatEditText secondInputField;

    public DoubleInputDialog(Context context) {
        super(context);

        setContentLayoutRes(R.layout.input);

        inputField = findViewById(R.id.et_input_phone);
        secondInputField = findViewById(R.id.et_input_note);
        // Only the first field gets the done-action handler, so pressing done in the second field
        // does not confirm.
        inputField.setOnEditorActionListener(this);
        // 请求获取焦点并显示
        inputField.requestFocus();
        // onShow schedules focusInput, which shows the keyboard once the dialog has been shown.
        addOnShowListener(this);
        setDividerVisible(true);
    }

    /**
     * 请求焦点并且弹出软键盘
     */
    private void focusInput() {

        showKeyboard(inputField);
    }

    /**
     * Clears only the first field; the second field keeps its text.
     */
    public DoubleInputDialog clearInput() {
        inputField.setText("");
        return this;
    }

    @Override
    public void onClick(View view) {
        // A click rejected by FastClickFilter returns before hideKeyboard, so the keyboard is left
        // as it is.
        if (FastClickFilter.isFastClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_ui_confirm) {
            String input = inputField.getText().toString().trim();
            String input2 = secondInputField.getText().toString().trim();

            // The checks run in order, and each failure shows a toast and returns without
            // dismissing or calling the listener. They reject empty input first, then input that
            // fails isGreaterOrEqual("0", input), then input that isGreaterThan 100000000.
            if (EmptyUtils.isEmpty(input)) {
                ToastUtils.showResource(R.string.phone_input_error);
                return;
            }
            if (BigDecimalUtils.isGreaterOrEqual("0", input)) {
                ToastUtils.showResource(R.string.shou_add_size_error);
                return;
            }
            if (BigDecimalUtils.isGreaterThan(input, "100000000")) {
                ToastUtils.showResource(R.string.financial_amount_error);
                return;
            }
            // With dismissOnConfirm false, the dialog stays open after a valid confirm; otherwise
            // dismissal is requested before onConfirm runs.
            if (dismissOnConfirm) {
                dismissIfCancelable();
            }
            if (listener != null) {
                listener.onConfirm(getDialog(), input, input2);
            }
        } else if (id == R.id.tv_ui_cancel) {
            dismissIfCancelable();
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
        hideKeyboard(view);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 软键盘中的提交按钮
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Reuses the confirm path, so done goes through the same fast-click filter and
            // validation as the button.
            onClick(findViewById(R.id.tv_ui_confirm));
            return true;
        }
        return false;
    }

    @Override
    public void onShow(BaseDialog dialog) {
        // The keyboard is raised through focusInput 500 ms after each show.
        postDelayed(this::focusInput, 500);
    }

    public DoubleInputDialog setOnInputListener(OnInputListener listener) {
        this.listener = listener;
        return this;
    }

    public DoubleInputDialog setDismissOnConfirm(boolean dismiss) {
        dismissOnConfirm = dismiss;
        return this;
    }

    private OnInputListener listener;
}
