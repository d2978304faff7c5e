/*
 * Non-cancelable, toast-styled dialog that shows an icon and a message and closes itself two
 * seconds after appearing. onShow posts this runnable with delayMillis, and run dismisses the
 * dialog if it is still showing.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.zennevel.android.R;
import com.zennevel.base.BaseDialog;

/**
 *    desc   : 图标吐司
 */
public final class IconToastDialog extends BaseDialog.Builder<IconToastDialog> implements Runnable, BaseDialog.OnShowListener {

    private final ImageView iconView;
    private final TextView messageView;

    /**
     * Delay in milliseconds between the dialog appearing and run firing; fixed at 2000.
     */
    private int delayMillis = 2000;

    public IconToastDialog(Context context) {
        super(context);

        setContentView(R.layout.toast_icon_view);
        setAnimStyle(android.R.style.Animation_Toast);
        setBackgroundDimEnabled(false);
        setCancelable(false);

        messageView = findViewById(R.id.tv_toast_message);
        iconView = findViewById(R.id.iv_toast_icon);

        addOnShowListener(this);
    }

    @Override
    public BaseDialog create() {
        // setIconResource and setMessageText must both be called before create; a missing icon or
        // an empty message throws IllegalArgumentException.
        if (iconView.getDrawable() == null) {
            throw new IllegalArgumentException("The display type must be specified");
        }
        if (TextUtils.isEmpty(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }

    public IconToastDialog setIconResource(@DrawableRes int id) {
        iconView.setImageResource(id);
        return this;
    }

    public IconToastDialog setMessageText(CharSequence text) {
        messageView.setText(text);
        return this;
    }

    @Override
    public void onShow(BaseDialog dialog) {
        postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        // Skips dismiss when the dialog was already closed before the delay ran out.
        if (isShowing()) {
            dismiss();
        }
    }
}
