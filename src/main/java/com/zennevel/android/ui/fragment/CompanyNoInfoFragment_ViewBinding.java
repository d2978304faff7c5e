/*
 * Routes clicks from five views of CompanyNoInfoFragment, a button and four txZp views, to one
 * onBindClick method, which has to tell them apart by view id. unbind detaches all five listeners
 * and can be called only once.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.base.R;

public final class CompanyNoInfoFragment_ViewBinding implements Unbinder {
    private CompanyNoInfoFragment target;

    /**
     * Each of these five fields keeps one clicked view so that unbind can detach its listener.
     */
    private View viewSubComp;

    private View viewLicense;

    private View viewOrgCode;

    private View viewLegalPerson;

    private View viewLinkMan;

    @UiThread
    public CompanyNoInfoFragment_ViewBinding(final CompanyNoInfoFragment target, View source) {
        this.target = target;

        View view;
        // The local view is reused for each lookup, and each result is copied to its own field
        // before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.button, "method 'onBindClick'");
        viewSubComp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.onBindClick(v);
         }
     });
        // Every txZp view is required and gets its own debouncing listener, so repeated taps on
        // one view are dropped without affecting the others.
        view = Utils.findRequiredView(source, R.id.txZp, "method 'onBindClick'");
        viewLicense = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.onBindClick(v);
         }
     });
        view = Utils.findRequiredView(source, R.id.txZp2, "method 'onBindClick'");
        viewOrgCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.onBindClick(v);
         }
     });
        view = Utils.findRequiredView(source, R.id.txZp3, "method 'onBindClick'");
        viewLegalPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.onBindClick(v);
         }
     });
        view = Utils.findRequiredView(source, R.id.txZp4, "method 'onBindClick'");
        viewLinkMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.onBindClick(v);
         }
     });
        
    }

    @Override
    public void unbind() {
        CompanyNoInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Each of the five stored views drops its listener and its reference, in the same order
        // they were bound.
        viewSubComp.setOnClickListener(null);
        viewSubComp = null;
        viewLicense.setOnClickListener(null);
        viewLicense = null;
        viewOrgCode.setOnClickListener(null);
        viewOrgCode = null;
        viewLegalPerson.setOnClickListener(null);
        viewLegalPerson = null;
        viewLinkMan.setOnClickListener(null);
        viewLinkMan = null;
    }

}
