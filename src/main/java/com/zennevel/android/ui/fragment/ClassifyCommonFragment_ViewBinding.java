/*
 * Finds ClassifyCommonFragment's grid by id when the binding is created and clears that reference
 * on unbind; calling unbind twice throws IllegalStateException.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.widget.layout.WrapRecyclerView;

/**
 * 类别、普通
 */
public class ClassifyCommonFragment_ViewBinding implements Unbinder {

    private ClassifyCommonFragment target;

    @UiThread
    public ClassifyCommonFragment_ViewBinding(ClassifyCommonFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view found is not a WrapRecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", WrapRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyCommonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
