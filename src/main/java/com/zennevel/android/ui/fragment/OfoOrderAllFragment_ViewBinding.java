/*
 * Binds OfoOrderAllFragment's tab layout and view pager by id from the inflated source view,
 * checking each view's type. unbind nulls both fields and may be called only once.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.widget.layout.NestedViewPager;
import com.zennevel.widget.tablayout.SlidingTabLayout;

public class OfoOrderAllFragment_ViewBinding implements Unbinder {
    private OfoOrderAllFragment target;

    @UiThread
    public OfoOrderAllFragment_ViewBinding(OfoOrderAllFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if either id is missing or the view has another type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'mViewPager'", NestedViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfoOrderAllFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
