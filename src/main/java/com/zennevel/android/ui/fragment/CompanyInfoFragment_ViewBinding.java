/*
 * Wires the submit button of CompanyInfoFragment to onBindClick and binds no fields. unbind
 * detaches that listener and can be called only once.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.base.R;

public final class CompanyInfoFragment_ViewBinding implements Unbinder {
    private CompanyInfoFragment target;

    /**
     * Kept so that unbind can remove the click listener from the submit button.
     */
    private View viewSubComp;

    @UiThread
    public CompanyInfoFragment_ViewBinding(final CompanyInfoFragment target, View source) {
        this.target = target;

        View view;
        // The submit button is required, so a layout without it fails at bind time.
        view = Utils.findRequiredView(source, R.id.submit_button, "method 'onBindClick'");
        viewSubComp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.onBindClick(v);
         }
     });
        
    }

    @Override
    public void unbind() {
        CompanyInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        viewSubComp.setOnClickListener(null);
        viewSubComp = null;
    }

}
