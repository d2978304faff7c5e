/*
 * Binds ClassifyBrandFragment's list, side bar and status layout from the inflated view, and
 * clears them again in unbind; each binding allows exactly one unbind.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.view.MyWaveSideBar;

/**
 * 类别、品牌
 */
public class ClassifyBrandFragment_ViewBinding implements Unbinder {
    private ClassifyBrandFragment target;

    @UiThread
    public ClassifyBrandFragment_ViewBinding(ClassifyBrandFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or its view has another type, so the
        // layout must contain all three views.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", WrapRecyclerView.class);
        target.mSideBar = Utils.findRequiredViewAsType(source, R.id.mSideBar, "field 'mSideBar'", MyWaveSideBar.class);
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.mStatusLayout, "field 'mStatusLayout'", StatusLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ClassifyBrandFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSideBar = null;
        target.mStatusLayout = null;
    }
}
