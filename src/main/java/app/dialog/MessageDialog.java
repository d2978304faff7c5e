/*
 * Builds a confirm/cancel dialog around a single message and passes each button tap to an optional
 * MessageDialogListener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.link.FastClickFilter;
import com.zennevel.base.R;
import com.zennevel.base.BaseDialog;

public final class MessageDialog extends AlertDialogBuilder<MessageDialog> {

    private final TextView messageView2;
    private MessageDialogListener listener;

    public MessageDialog(Context context) {
        super(context);

        setContentLayoutRes(R.layout.dialog_hint_message_layout);

        messageView2 = findViewById(R.id.tv_message_info);
        setOnClickListener(R.id.tv_ui_confirm, R.id.tv_ui_cancel);
    }

    @Override
    public BaseDialog create() {
        // Building is refused while the message text is empty, so setMessageText or setMessageRes2
        // must be called before create.
        if ("".equals(messageView2.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    @Override
    public void onClick(View view) {
        // Repeat taps flagged by FastClickFilter are dropped before any button is handled.
        if (FastClickFilter.isFastClick(view)) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.tv_ui_confirm) {
            // On both buttons the dialog is dismissed, when cancelable, before the listener is
            // called.
            dismissIfCancelable();
            if (listener != null) {
                listener.onConfirm(getDialog());
            }
        } else if (viewId == R.id.tv_ui_cancel) {
            dismissIfCancelable();
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }
    }

    public MessageDialog setListener(MessageDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public MessageDialog setMessageRes2(@StringRes int id) {
        return setMessageText(getString(id));
    }

    public MessageDialog setMessageText(CharSequence text) {
        messageView2.setText(text);
        return this;
    }

    public MessageDialog setMessageGravity(int gravity) {
        messageView2.setGravity(gravity);
        return this;
    }
}
