/*
 * Connects MessageFragment to its view by sending clicks on fl_edit_bg to onBindClick through a
 * debouncing listener. It binds no fields, so unbind only detaches that listener and clears the
 * stored references, and it throws if called a second time.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.base.R;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    /**
     * Kept so that unbind can detach the listener.
     */
    private View viewEditBg;

    @UiThread
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup, so a layout without fl_edit_bg fails at bind time.
        view = Utils.findRequiredView(source, R.id.fl_edit_bg, "method 'onBindClick'");
        viewEditBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.onBindClick(v);
         }
     });
        
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind throw.
        this.target = null;


        viewEditBg.setOnClickListener(null);
        viewEditBg = null;
    }

}
