/*
 * Builds an agreement dialog with a web view, a sentence with a clickable link, two checkboxes and
 * agree and cancel buttons. The agree button only goes on when the main checkbox is checked. It
 * then passes the extra checkbox state to the OnAgreeListener and dismisses. Checking the extra
 * box also checks the main box. The link opens whatever text was last given to setContent, because
 * that text is read when the link is clicked.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.R;
import com.zennevel.android.ui.activity.WebViewActivity;
import com.zennevel.android.widget.CommonWebView;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.action.AnimAction;
import com.zennevel.utils.SpannableTextBuilder;
import com.zennevel.utils.ToastUtils;

/**
 * 协议对话框
 */
public final class AgreementDialog2 extends BaseDialog.Builder<AgreementDialog2> {

    private final TextView titleView;
    private final TextView agreeButton,cancelButton;
    private final CommonWebView webView;
    private AppCompatCheckBox agreeCheckBox, extraCheckBox;
    private AppCompatTextView linkView;

    private OnAgreeListener listener;

    /**
     * Mirrors the main checkbox. It starts false, so the user must tick the box before agree has
     * any effect.
     */
    private boolean agreed;

    private String url, content;
    /**
     * Mirrors the extra checkbox and is the value handed to onAgree.
     */
    private boolean extraAgreed;

    public AgreementDialog2(Context context) {
        super(context);

        setContentView(R.layout.agreeview_dialog);
        setAnimStyle(AnimAction.ANIM_BOTTOM);
        setCancelable(false);
        titleView = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        agreeButton = findViewById(R.id.btn_agree_agreed);
        cancelButton = findViewById(R.id.btn_agree_cancel);
        agreeCheckBox = findViewById(R.id.agree_checkbox);
        extraCheckBox = findViewById(R.id.extra_checkbox);
        linkView = findViewById(R.id.account_login);

        // 拼接可变文本
        SpannableTextBuilder builder = new SpannableTextBuilder();
        // Joins three strings. Only the middle one is bold, coloured and clickable, and a click on
        // it calls onLinkClick.
        builder.append(new SpannableTextBuilder.StyledText(getString(R.string.agree_hint)).getSpannable())
                .append(new SpannableTextBuilder.StyledText(getString(R.string.agree_link)).setClickListener(linkView, widget -> onLinkClick(context, widget))
                        .setStyle(Typeface.BOLD)
                        .setColor(getColor(com.zennevel.widget.R.color.common_confirm_text_color)).getSpannable())
                .append(new SpannableTextBuilder.StyledText(getString(R.string.agree_hint2)).getSpannable());
        linkView.setText(builder.getBuilder());

        // Sends clicks on both buttons to onClick below.
        setOnClickListener(agreeButton, cancelButton);

        // These later calls replace the earlier setCancelable(false) and ANIM_BOTTOM. The dialog
        // therefore ends up cancelable and uses the iOS animation.
        setCancelable(true);
        setAnimStyle(AnimAction.ANIM_IOS);

        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 处理是否同意
                if (isChecked) {
                    agreed = true;
                } else {
                    agreed = false;
                }
            }
        });
        extraCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 处理是否同意
                if (isChecked) {
                    // Checking the extra box also checks the main box, which fires the main
                    // listener and sets agreed. Unchecking the extra box leaves the main box as it
                    // is.
                    agreeCheckBox.setChecked(true);
                    extraAgreed = true;
                } else {
                    extraAgreed = false;
                }
            }
        });
    }

    private void onLinkClick(Context context, View widget) {
        // The content field is read at click time, so setContent may be called any time before the
        // user taps the link.
        WebViewActivity.openWebData(context, getString(R.string.agree_title),content);
    }

    // 设置数据
    public AgreementDialog2 setUrl(String url) {
        this.url = url;
        // Loading starts as soon as this is called, not when the dialog is shown.
        webView.loadWebData(url);
        return this;
    }

    public AgreementDialog2 setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            dismiss();
        } else if (v == agreeButton) {
            // 判断同意
            if (!agreed) {
                // Without agreement a toast is shown and the dialog stays open, and the listener
                // is not called.
                ToastUtils.showResource(R.string.agree_toast);
                return;
            }
            if (listener != null) {
                // The listener is optional. The dialog is dismissed after an accepted agree
                // whether or not a listener is set.
                listener.onAgree(extraAgreed);
            }
            dismiss();
        }
    }


    public AgreementDialog2 setListener(OnAgreeListener listener) {
        this.listener = listener;
        return this;
    }

}
