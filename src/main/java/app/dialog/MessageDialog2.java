/*
 * Builds a confirm dialog with a title, a message, a confirm button and a close image. create()
 * refuses to build while the message text is empty, so setMessage or setMessageRes must come
 * first. After the fast-click filter, either button dismisses the dialog and then calls onConfirm
 * or onCancel on the optional OnConfirmListener. The dialog is marked not cancelable.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;

import com.zennevel.android.R;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.action.AnimAction;
import app.link.FastClickFilter;

/**
 * 消息对话框
 */
public final class MessageDialog2 extends BaseDialog.Builder<MessageDialog2> {

    private final TextView titleView;
    private final TextView messageView;
    private final AppCompatButton confirmButton;
    private final ImageView cancelButton;
    private OnConfirmListener listener;

    public MessageDialog2(Context context) {
        super(context);

        setContentView(R.layout.message_dialog);
        setAnimStyle(AnimAction.ANIM_BOTTOM);
        setCancelable(false);

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message_message);
        confirmButton = findViewById(R.id.btn_message_confirm);
        cancelButton = findViewById(R.id.btn_message_cancel);

        setOnClickListener(confirmButton, cancelButton);

        setCancelable(false);
        // This replaces the ANIM_BOTTOM set above.
        setAnimStyle(AnimAction.ANIM_IOS);
    }

    /**
     * Throws IllegalArgumentException when the message text is empty, before the base builder
     * creates anything.
     */
    @Override
    public BaseDialog create() {
        // 判断空值
        if ("".equals(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    // 设置监听
    public MessageDialog2 setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    // 设置数据
    public MessageDialog2 setMessageRes(@StringRes int messageId) {
        return setMessage(getString(messageId));
    }

    // 设置 Message 数据
    public MessageDialog2 setMessage(CharSequence message) {
        // The null checks guard the views found in the constructor, and each setter returns the
        // builder so calls can be chained.
        if (messageView != null) {
            messageView.setText(message);
        }
        return this;
    }


    // 设置确认按钮文本
    public MessageDialog2 setConfirmRes(@StringRes int id) {
        return setConfirmText(getString(id));
    }

    // 设置确认按钮文本
    public MessageDialog2 setConfirmText(CharSequence text) {
        if (confirmButton != null) {
            confirmButton.setText(text);
        }
        return this;
    }

    // 设置标题
    public MessageDialog2 setTitleRes(@StringRes int resId) {
        return setTitle(getString(resId));
    }

    // 设置标题
    public MessageDialog2 setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        // 过滤快速点击事件
        if (FastClickFilter.isFastClick(v)) {
            // A fast repeated click is ignored entirely, so neither dismiss nor a callback
            // happens.
            return;
        }

        if (v == cancelButton) {
            // Dismisses before the callback, so the listener receives a dialog that is already
            // closing. onCancel is a no-op unless overridden.
            dismiss();
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        } else if (v == confirmButton) {
            dismiss();
            if (listener != null) {
                listener.onConfirm(getDialog());
            }
        }
    }

}
