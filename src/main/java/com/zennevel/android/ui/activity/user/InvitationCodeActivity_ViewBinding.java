/*
 * Wires InvitationCodeActivity's three @BindView fields and sends clicks on the next button and
 * the no-invitation text to onBindClick. The one-argument constructor binds against the window's
 * decor view. Each clickable view is also kept in its own field so unbind can detach its listener
 * after the target fields are cleared. DebouncingOnClickListener lets one click through and then
 * drops clicks on debounced views until its posted reset runs.
 */
package com.zennevel.android.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.R;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
    private InvitationCodeActivity target;

    private View viewBtnNext;
    private View viewNoInvitation;

    @UiThread
    public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener. The description names both, so a
        // missing id reports which binding failed.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onBindClick'");
        // castView throws if the found view is not an AppCompatButton.
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        target.mEtInvitation = Utils.findRequiredViewAsType(source, R.id.et_invitation, "field 'mEtInvitation'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_no_invitation, "field 'mNoInvitationText' and method 'onBindClick'");
        target.mNoInvitationText = Utils.castView(view, R.id.tv_no_invitation, "field 'mNoInvitationText'", AppCompatTextView.class);
        viewNoInvitation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvitationCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call throw.
        this.target = null;

        target.mBtnNext = null;
        target.mEtInvitation = null;
        target.mNoInvitationText = null;

        // Removing the listeners drops the anonymous classes, which hold the activity through the
        // captured target.
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewNoInvitation.setOnClickListener(null);
        viewNoInvitation = null;
    }
}
