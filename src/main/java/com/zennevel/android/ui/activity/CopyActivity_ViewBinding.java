/*
 * ButterKnife-style binder for CopyActivity that binds no views. Every constructor chain ends in
 * the Context overload, which does nothing, and unbind is empty.
 */
package com.zennevel.android.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class CopyActivity_ViewBinding implements Unbinder {

    @UiThread
    public CopyActivity_ViewBinding(CopyActivity target) {
        // An Activity is a Context, not a View, so this calls the Context overload.
        this(target, target);
    }

    @Deprecated
    @UiThread
    public CopyActivity_ViewBinding(CopyActivity target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public CopyActivity_ViewBinding(CopyActivity target, Context context) {

    }

    @Override
    @CallSuper
    public void unbind() {

    }
}
