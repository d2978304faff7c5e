/*
 * Binds three views of an AddressSelfListActivity into its fields and clears them again on unbind.
 * The views are looked up by id inside a source view. The one-argument constructor uses the
 * window's decor view as that source, so it can only run after the activity's content view is set.
 */
package com.zennevel.android.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddressSelfListActivity_ViewBinding implements Unbinder {
    private AddressSelfListActivity target;

    @UiThread
    public AddressSelfListActivity_ViewBinding(AddressSelfListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressSelfListActivity_ViewBinding(AddressSelfListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.hl_status, "field 'mStatusLayout'", StatusLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'mRecyclerView'", WrapRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressSelfListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call fails the null check above
        // instead of running twice.
        this.target = null;

        target.mRefreshLayout = null;
        target.mStatusLayout = null;
        target.mRecyclerView = null;
    }
}
