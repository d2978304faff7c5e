/*
 * Routes LoginByPasswordActivity events without binding any fields on the target. A check change
 * on cb_agreement goes to onCheckedChanged, and clicks on six views all go to onClick. Each source
 * view is kept in a field so unbind can detach its listener. The field names do not follow the
 * ids: viewPassSee holds cb_agreement, viewToRegister holds tv_switch_type and viewPasswordSwitch
 * holds agreement_layout.
 */
package com.zennevel.android.ui.activity.user;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.R;

public final class LoginByPasswordActivity_ViewBinding implements Unbinder {
    private LoginByPasswordActivity target;

    private View viewPassSee;
    private View viewLoginCommit;
    private View viewToRegister;
    private View viewForgetPassword;
    private View viewServiceAgreement;
    private View viewPrivacyAgreement;
    private View viewPasswordSwitch;

    @UiThread
    public LoginByPasswordActivity_ViewBinding(LoginByPasswordActivity target) {
        // Uses the decor view as the source, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginByPasswordActivity_ViewBinding(final LoginByPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. The cast below also needs cb_agreement to
        // be a CompoundButton, or it throws ClassCastException.
        view = Utils.findRequiredView(source, R.id.cb_agreement, "method 'onCheckedChanged'");
        viewPassSee = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckedChanged(button, isChecked);
            }
        });
        // All six click bindings call the same onClick, so the activity must tell them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        viewLoginCommit = view;
        // Each click view gets its own debouncing listener, but clicks are still filtered by the
        // shared debounce reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch_type, "method 'onClick'");
        viewToRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forgot_text, "method 'onClick'");
        viewForgetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
        viewServiceAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
        viewPrivacyAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // agreement_layout gets a click listener, not the check-change listener used for
        // cb_agreement.
        view = Utils.findRequiredView(source, R.id.agreement_layout, "method 'onClick'");
        viewPasswordSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before the listeners, so a second call throws instead of failing on
        // the nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        ((CompoundButton) viewPassSee).setOnCheckedChangeListener(null);
        // The check listener is removed through the same CompoundButton cast used when binding.
        viewPassSee = null;
        // Each click listener is removed and its view field nulled, so no anonymous listener keeps
        // the activity reachable.
        viewLoginCommit.setOnClickListener(null);
        viewLoginCommit = null;
        viewToRegister.setOnClickListener(null);
        viewToRegister = null;
        viewForgetPassword.setOnClickListener(null);
        viewForgetPassword = null;
        viewServiceAgreement.setOnClickListener(null);
        viewServiceAgreement = null;
        viewPrivacyAgreement.setOnClickListener(null);
        viewPrivacyAgreement = null;
        viewPasswordSwitch.setOnClickListener(null);
        viewPasswordSwitch = null;
    }
}
