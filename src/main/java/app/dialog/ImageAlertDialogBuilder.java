/*
 * Builds a centered image dialog with a title, a content container and two bottom views, using
 * chained setters typed as B. The constructor inflates the layout and keeps each view in a final
 * field. Tapping the image dismisses the dialog, and the two bottom views are handed to the base
 * builder's click handling. dismissOnClick, set through setDismissOnClick, decides whether
 * dismissIfCancelable closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.zennevel.android.R;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.action.AnimAction;

/**
 * desc   : 图片弹窗
 * 子View可添加到布局里面用于扩展，提供链式调用
 */
public class ImageAlertDialogBuilder<B extends ImageAlertDialogBuilder<?>> extends BaseDialog.Builder<B> {

    /**
     * 是否允许关闭对话框
     */
    private boolean dismissOnClick = true;
    private final TextView titleView;
    private final TextView bottomDivider;
    private final TextView confirmView;
    private final ViewGroup container;
    private final ImageView imageView;

    public ImageAlertDialogBuilder(Context context) {
        super(context);
        setContentView(R.layout.dialog_image_alert);
        setAnimStyle(AnimAction.ANIM_IOS);
        // 设置对话框的重力属性
        setGravity(Gravity.CENTER);

        container = (ViewGroup) findViewById(R.id.ll_dialog_alert_container);
        titleView = (TextView) findViewById(R.id.tv_dialog_alert_title);
        bottomDivider = (TextView) findViewById(R.id.tv_ui_cancel);
        confirmView = (TextView) findViewById(R.id.tv_ui_confirm);
        imageView = (ImageView) findViewById(R.id.iv_dialog_alert_image);
        // Any tap on the image closes the dialog, whatever dismissOnClick is set to.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setOnClickListener(bottomDivider, confirmView);

    }

    /**
     * 如果当前允许关闭，则取消对话框
     */
    public void dismissIfCancelable() {
        // With the default true this dismisses; after setDismissOnClick(false) it does nothing.
        if (dismissOnClick) {
            dismiss();
        }
    }

    public B setDismissOnClick(boolean dismiss) {
        dismissOnClick = dismiss;
        return (B) this;
    }

    public B setContentLayoutRes(@LayoutRes int id) {
        // The container is used only for layout params and the view is not attached here;
        // addContentView attaches it.
        return addContentView(LayoutInflater.from(getContext()).inflate(id, container, false));
    }

    public B addContentView(View view) {
        // Index 0 puts each new view first in the container, so a view added later appears above
        // views added before it.
        container.addView(view, 0);
        return (B) this;
    }

    public B setDividerVisible(boolean visible) {
        if (visible) {
            bottomDivider.setVisibility(View.GONE);
        } else {
            bottomDivider.setVisibility(View.VISIBLE);
        }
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
