/*
 * Binds DiscernResultActivity's three view fields to views in its layout by id and clears them
 * again on unbind. Each lookup is required, so a missing id or a wrong view type fails at bind
 * time instead of leaving a null field.
 */
package com.zennevel.android.ui.activity.one;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiscernResultActivity_ViewBinding implements Unbinder {

    private DiscernResultActivity target;

    @UiThread
    public DiscernResultActivity_ViewBinding(DiscernResultActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiscernResultActivity_ViewBinding(DiscernResultActivity target, View source) {
        this.target = target;


        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", WrapRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscernResultActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mStatusLayout = null;
        target.mRecyclerView = null;
    }
}
