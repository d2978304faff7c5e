/*
 * Builds a waiting dialog that cannot be cancelled and does not dim the background. It uses a
 * toast-style animation, shows an optional message and has a Lottie animation view whose
 * visibility callers can toggle.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieAnimationView;
import com.zennevel.base.R;
import com.zennevel.base.BaseDialog;

/**
 * 等待对话框
 */
public final class LoadingDialog extends BaseDialog.Builder<LoadingDialog> {

    private final TextView messageView;
    private LottieAnimationView animationView;

    public LoadingDialog(Context context) {
        super(context);

        setContentView(R.layout.loading);
        setAnimStyle(android.R.style.Animation_Toast);
        setBackgroundDimEnabled(false);
        // Because user cancellation is turned off, callers must dismiss this dialog themselves.
        setCancelable(false);

        messageView = findViewById(R.id.tv_message);
        animationView = findViewById(R.id.animatorView);
    }

    public LoadingDialog setAnimationVisible(boolean animationVisible) {
        if (animationView != null) {
            if (animationVisible) {
                animationView.setVisibility(View.VISIBLE);
            } else {
                animationView.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public LoadingDialog setMessageRes(@StringRes int id) {
        return setMessage(getString(id));
    }

    public LoadingDialog setMessage(CharSequence text) {
        if (messageView != null) {
            messageView.setText(text);
            // Null text hides the message view entirely and any non-null text shows it, so
            // setMessage(null) removes the message.
            messageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
        return this;
    }
}
