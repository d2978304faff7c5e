/*
 * Connects the view with id btn_sure to PasswordManagerActivity.onClick, and removes that listener
 * in unbind. The one-argument constructor searches the window's decor view. The listener is a
 * debouncing one, so taps that arrive in quick succession do not all reach onClick.
 */
package com.zennevel.android.ui.activity.user;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.R;

/**
 * Binds PasswordManagerActivity's @OnClick listener; it sets no fields.
 */
public final class PasswordManagerActivity_ViewBinding implements Unbinder {
    private PasswordManagerActivity target;

    private View viewButton;

    @UiThread
    public PasswordManagerActivity_ViewBinding(PasswordManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasswordManagerActivity_ViewBinding(final PasswordManagerActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the layout has no btn_sure; the string names the binding in
        // that error.
        viewButton = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
        viewButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target marks the binding as live, so a second unbind throws instead of touching views
        // that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewButton.setOnClickListener(null);
        viewButton = null;
    }
}
