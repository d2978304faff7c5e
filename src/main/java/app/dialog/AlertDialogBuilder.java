/*
 * Builds a centered alert dialog with a title, a message, a confirm view and a container that can
 * take extra content views. The constructor inflates the alert layout, looks up each view once and
 * keeps it in a final field. Every setter writes to one of those views and returns the builder
 * cast to B, so calls can be chained.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.zennevel.android.R;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.action.AnimAction;

/**
 * B is the concrete builder type, so each setter casts this to B and a subclass keeps its own type
 * through a chain of calls.
 */
public class AlertDialogBuilder<B extends AlertDialogBuilder<?>> extends BaseDialog.Builder<B> {
    /**
     * 是否允许关闭对话框
     */
    private boolean dismissOnClick = true;

    private final TextView titleView;
    private final TextView messageView;
    private final View messageDivider;
    private final TextView confirmView;
    private final ViewGroup container;

    public AlertDialogBuilder(Context context) {
        super(context);

        setContentView(R.layout.dialog_alert);
        setAnimStyle(AnimAction.ANIM_IOS);
        setGravity(Gravity.CENTER);

        container = (ViewGroup) findViewById(R.id.ll_dialog_alert_container);
        titleView = (TextView) findViewById(R.id.tv_dialog_alert_title);
        messageView = (TextView) findViewById(R.id.tv_ui_cancel);
        messageDivider = findViewById(R.id.v_dialog_alert_message);
        confirmView = (TextView) findViewById(R.id.tv_ui_confirm);

        // Hands both views to the base builder's setOnClickListener so their taps reach its click
        // handling.
        setOnClickListener(messageView, confirmView);
    }

    /**
     * 如果当前允许关闭，则取消对话框
     */
    public void dismissIfCancelable() {
        // dismissOnClick starts true, so by default this call dismisses.
        if (dismissOnClick) {
            dismiss();
        }
    }

    public B setMessageRes(@StringRes int id) {
        return setMessage(getString(id));
    }

    public B setMessage(CharSequence text) {
        messageView.setText(text);
        // 分割线处理
        messageDivider.setVisibility(text == null || "".equals(text.toString()) ? View.GONE : View.VISIBLE);
        return (B) this;
    }

    public B setConfirmRes(@StringRes int id) {
        return setConfirmText(getString(id));
    }

    public B setConfirmText(CharSequence text) {
        confirmView.setText(text);
        return (B) this;
    }

    public B setContentLayoutRes(@LayoutRes int id) {
        // The container is passed only for layout params and attachToRoot is false, so
        // addContentView does the single attach.
        return addContentView(LayoutInflater.from(getContext()).inflate(id, container, false));
    }

    public B addContentView(View view) {
        // Index 1 puts the new view right after the container's first child, so a view added later
        // appears above ones added before it. The container must already hold at least one child
        // for index 1 to be valid.
        container.addView(view, 1);
        return (B) this;
    }

    public B setTitleRes(@StringRes int id) {
        return setTitle(getString(id));
    }


    public B setTitle(CharSequence text) {
        titleView.setText(text);
        return (B) this;
    }

}
