/*
 * Shows a non-cancelable consent dialog whose message mixes plain text with two bold, colored,
 * clickable phrases. These open the service agreement and the privacy policy in WebViewActivity.
 * Declining dismisses the dialog and finishes every activity tracked by ActivityStack. Accepting
 * does only what the caller passes to setConfirmListener.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.analytics.ActivityStack;
import com.zennevel.base.R;
import com.zennevel.android.app.AppAgreements;
import com.zennevel.android.ui.activity.WebViewActivity;
import com.zennevel.base.BaseDialog;
import com.zennevel.base.action.AnimAction;
import com.zennevel.utils.SpannableTextBuilder;

public final class AgreementDialog extends BaseDialog.Builder<AgreementDialog> {

    private final TextView titleView;
    private final TextView contentView;
    private final TextView confirmButton;
    private final TextView declineButton;

    public AgreementDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_hint_agreement);
        setAnimStyle(AnimAction.ANIM_BOTTOM);
        setCancelable(false);
        titleView = findViewById(R.id.protocol_info_tv_title);
        contentView = findViewById(R.id.select_tv_content);
        confirmButton = findViewById(R.id.tv_confirm);
        declineButton = findViewById(R.id.tv_cancel);

        // The message is built from five parts in order: tip 1 plain, tip 2 linked to the service
        // agreement, tip 3 plain, tip 4 linked to the privacy policy, and tip 5 plain.
        SpannableTextBuilder builder = new SpannableTextBuilder();
        builder.append(new SpannableTextBuilder.StyledText(getString(R.string.login_protocol_tip_1)).getSpannable())
                .append(new SpannableTextBuilder.StyledText(getString(R.string.login_protocol_tip_2))
                        .setClickListener(contentView, (view -> openUserAgreement(context, view)))
                        .setStyle(Typeface.BOLD)
                        .setColor(getColor(R.color.blue_text_color)).getSpannable())
                .append(new SpannableTextBuilder.StyledText(getString(R.string.login_protocol_tip_3)).getSpannable())
                .append(new SpannableTextBuilder.StyledText(getString(R.string.login_protocol_tip_4))
                        .setClickListener(contentView, (view) -> openPrivacyPolicy(context, view))
                        .setStyle(Typeface.BOLD)
                        .setColor(getColor(R.color.blue_text_color)).getSpannable())
                .append(new SpannableTextBuilder.StyledText(getString(R.string.login_protocol_tip_5)).getSpannable());
        contentView.setText(builder.getBuilder());
        setOnClickListener(confirmButton, declineButton);
        setCancelable(false);
        // The animation style set last, here, is the one in effect when the dialog shows.
        setAnimStyle(AnimAction.ANIM_IOS);
    }

    private static void openUserAgreement(Context context, View view) {
        WebViewActivity.open(context, AppAgreements.getServiceAgreement());
    }

    private static void openPrivacyPolicy(Context context, View view) {
        WebViewActivity.open(context, AppAgreements.getPrivacyPolicy());
    }

    /**
     * Only the decline button is handled here; the confirm button's action comes from
     * setConfirmListener.
     */
    @Override
    public void onClick(View view) {
        if (view == declineButton) {
            dismiss();
            ActivityStack.getInstance().finishAllActivities();
        }
    }

    /**
     * A null listener is ignored, leaving the confirm button as the constructor wired it.
     */
    public AgreementDialog setConfirmListener(View.OnClickListener listener) {
        if (listener != null && confirmButton != null) {
            confirmButton.setOnClickListener(listener);
        }
        return this;
    }
}
