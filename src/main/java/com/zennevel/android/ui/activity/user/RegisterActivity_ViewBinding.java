/*
 * Wires RegisterActivity's checkbox to its onCheckedChanged, and four views to its onClick; unbind
 * removes all of these listeners. Views are looked up under the given source view, or under the
 * window's decor view for the one-argument constructor.
 */
package com.zennevel.android.ui.activity.user;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.R;

/**
 * Binds RegisterActivity's @OnCheckedChanged and @OnClick listeners; it sets no fields.
 */
public final class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View viewCheckbox;
    private View[] viewClicks;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the view is missing; the cast below needs the checkbox to be
        // a CompoundButton.
        viewCheckbox = Utils.findRequiredView(source, R.id.checkbox, "method 'onCheckedChanged'");
        ((CompoundButton) viewCheckbox).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.onCheckedChanged(button, isChecked);
            }
        });
        // The click views are kept in one array in this order, so unbind can clear them in a loop.
        // A new click id only needs adding here.
        int[] ids = {R.id.submit_button, R.id.back_image, R.id.agreementTextView, R.id.privacyPolicyTextView};
        viewClicks = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            viewClicks[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            // Each view gets its own debouncing listener, and each one passes the clicked view to
            // target.onClick.
            viewClicks[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // A second unbind throws here, before anything else is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ((CompoundButton) viewCheckbox).setOnCheckedChangeListener(null);
        viewCheckbox = null;
        for (View view : viewClicks) {
            view.setOnClickListener(null);
        }
        viewClicks = null;
    }
}
