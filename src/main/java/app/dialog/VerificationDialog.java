/*
 * Keeps one shared, non-cancelable code-entry dialog builder per context in static fields. It is
 * recreated when a different context asks for it and cleared when a lifecycle-aware context is
 * destroyed. The builder sends confirm, cancel and message taps to a VerificationListener, passes
 * the typed code on confirm, and resets the input and raises the keyboard each time it is shown.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zennevel.android.R;
import com.zennevel.base.BaseDialog;
import com.zennevel.widget.view.PayPasswordEditText;
import com.zennevel.widget.view.VerificationAction;

import app.link.FastClickFilter;

public final class VerificationDialog {

    private static Context context;

    /**
     * Paired with context: both are set together and cleared together, and instance belongs to the
     * context stored beside it.
     */
    public static VerificationDialog.VerificationDialogBuilder instance;

    public static VerificationDialog.VerificationDialogBuilder getInstance
            (Context context, VerificationListener listener) {
        // The listener is applied only when a builder is created; getInstance(a, l1) followed by
        // getInstance(a, l2) returns the same builder, still holding l1.
        if (VerificationDialog.instance == null) {
            VerificationDialog.instance = new VerificationDialog.VerificationDialogBuilder(context).setListener(listener);
            VerificationDialog.context = context;
            releaseOnDestroy(context);
        } else if (VerificationDialog.context != context) {
            VerificationDialog.instance = new VerificationDialog.VerificationDialogBuilder(context).setListener(listener);
            VerificationDialog.context = context;
            releaseOnDestroy(context);
        }
        return VerificationDialog.instance;
    }

    private static void releaseOnDestroy(Context context) {
        // Contexts without a lifecycle get no observer, so their builder stays cached until
        // another context replaces it.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                // The context check keeps a destroyed older context from clearing a builder that
                // now belongs to a newer one.
                if (event == Lifecycle.Event.ON_DESTROY && VerificationDialog.context == context) {
                    VerificationDialog.instance = null;
                    VerificationDialog.context = null;
                }
            });
        }
    }

    public static final class VerificationDialogBuilder extends BaseDialog.Builder<VerificationDialogBuilder> {

        private final PayPasswordEditText passwordInput;
        private final AppCompatTextView messageView, titleView;
        private final AppCompatButton confirmButton, cancelButton;

        private boolean dismissOnCancel = true;
        private VerificationListener listener;
        private VerificationAction.OnVerificationCodeChangedListener codeChangedListener;

        public VerificationDialogBuilder(Context context) {
            super(context);

            setContentView(R.layout.app_verification_dialog_layout);
            // 不允许取消对话框
            setCancelable(false);

            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_message);
            cancelButton = findViewById(R.id.btn_cancel);
            confirmButton = findViewById(R.id.btn_confirm);
            passwordInput = findViewById(R.id.vc_verification_code);

            // The builder itself handles clicks on both buttons and the message text, and onClick
            // tells them apart by reference.
            setOnClickListener(cancelButton, confirmButton, messageView);
        }

        private void showInputKeyboard() {
            showKeyboard(passwordInput);
        }

        public VerificationDialogBuilder setCodeChangedListener(
                VerificationAction.OnVerificationCodeChangedListener listener) {
            this.codeChangedListener = listener;
            if (passwordInput != null) {
                passwordInput.setOnVerificationCodeChangedListener(codeChangedListener);
            }
            return this;
        }

        public VerificationDialogBuilder setListener(VerificationListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            if (FastClickFilter.isFastClick(view)) {
                return;
            }
            // Tapping the message notifies onAction and then dismisses in every case.
            if (view == messageView) {
                if (listener != null) {
                    listener.onAction(getDialog());
                }
                dismiss();
            }
            // Confirm dismisses after onSure, whatever the listener does with the code.
            if (view == confirmButton) {
                if (listener != null) {
                    // 获取 PayPasswordEditText 中输入的内容
                    listener.onSure(getDialog(), passwordInput.getResultText());
                }
                if (passwordInput != null) {
                    hideKeyboard(passwordInput);
                }
                dismiss();
            }
            // With dismissOnCancel at its default of true, the dialog is dismissed before onCancel
            // receives it.
            if (view == cancelButton){
                // 如果启用了自动关闭对话框则关闭
                if (dismissOnCancel) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        }

        @Override
        public void show() {
            super.show();
            // Clearing the text on each show means a reused builder never opens with the previous
            // code.
            passwordInput.setText("");
            passwordInput.requestFocus();
            // The keyboard is requested 200 ms after showing rather than at once, after focus has
            // moved to the input.
            postDelayed(this::showInputKeyboard, 200);
        }
    }

    public interface VerificationListener {

        /** 点击确认按钮回调 */
        void onSure(BaseDialog dialog, String password);

        /** 点击取消按钮回调 */
        void onCancel(BaseDialog dialog);

        /** 点击消息回调 */
        void onAction(BaseDialog dialog);
    }
}
