/*
 * Shows agreement content from a URL in a web view, with a checkbox and agree and cancel buttons.
 * The checkbox listener keeps agreed in sync with the box. The agree click passes that value to
 * OnAgreeListener2 and then dismisses, whether or not the box is ticked. Cancel only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.zennevel.base.R;
import com.zennevel.android.widget.CommonWebView;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.action.AnimAction;

public final class UserAgreementDialog extends BaseDialog.Builder<UserAgreementDialog> {

    private final TextView titleView;

    private final TextView agreeButton;
    private final TextView cancelButton;
    private final CommonWebView webView;

    private OnAgreeListener2 agreeListener;

    private String url;

    private AppCompatCheckBox checkBox;

    private boolean agreed;

    public UserAgreementDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_user_agreement);
        setAnimStyle(AnimAction.ANIM_BOTTOM);
        setCancelable(false);

        titleView = findViewById(R.id.topTitle);
        webView = findViewById(R.id.wb_user_agreement_content);
        agreeButton = findViewById(R.id.tv_user_agreement_agree);
        cancelButton = findViewById(R.id.tv_user_agreement_cancel);
        checkBox = findViewById(R.id.cb_ui_agreement);

        setOnClickListener(agreeButton, cancelButton);
        // These calls come after setCancelable(false) and ANIM_BOTTOM earlier in this constructor,
        // so they are the last values set when construction ends.
        setCancelable(true);
        setAnimStyle(AnimAction.ANIM_IOS);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // agreed changes only through the checkbox and starts false.
                agreed = isChecked;
            }
        });
    }

    public UserAgreementDialog loadUrl(String url) {
        this.url = url;
        webView.loadWebData(url);
        return this;
    }

    public UserAgreementDialog setOnAgreeListener(OnAgreeListener2 listener) {
        this.agreeListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view == cancelButton) {
            dismiss();
        } else if (view == agreeButton) {
            if (agreeListener != null) {
                // The listener is told before dismissal is requested and is skipped when none has
                // been set.
                agreeListener.onAgree(agreed);
            }
            dismiss();
        }
    }
}
