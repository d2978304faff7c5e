/*
 * Binds the TabLayout and NestedViewPager fields of OrderListActivity to their views by id, and
 * clears them again on unbind.
 */
package com.zennevel.android.ui.activity.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zennevel.android.R;
import com.zennevel.widget.layout.NestedViewPager;

public class OrderListActivity_ViewBinding implements Unbinder {

    private OrderListActivity target;

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity target) {
        // Uses the window's decor view as the root, so both ids are searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has another type, so a layout
        // without these ids fails at bind time.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_table, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mViewPager'", NestedViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListActivity target = this.target;
        // target is nulled below, so a second unbind call ends here with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
