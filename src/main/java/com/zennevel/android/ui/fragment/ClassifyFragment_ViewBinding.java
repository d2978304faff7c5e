/*
 * Connects ClassifyFragment to its inflated view: it looks up the pager, the tab strip and the
 * status layout by id and stores them in the fragment's fields, and it routes clicks on the search
 * icon to onBindClick. unbind undoes all of this and can be called only once.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.widget.StatusLayout;
import com.zennevel.base.R;
import com.zennevel.widget.layout.NestedViewPager;
import com.zennevel.widget.tablayout.SlidingTabLayout;

public class ClassifyFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is how a second unbind is detected.
     */
    private ClassifyFragment target;

    /**
     * Kept only so that unbind can detach the click listener again.
     */
    private View viewIvSearch;

    @UiThread
    public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout or the view has another
        // type, so a mismatched layout fails here at bind time.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main_view, "field 'mViewPager'", NestedViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tb_main_tab, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.sl_main_status, "field 'mStatusLayout'", StatusLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onBindClick'");
        viewIvSearch = view;
        // The debouncing listener ignores a click that comes right after another, so a double tap
        // cannot open the search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.onBindClick(v);
         }
     });
        
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
        target.mStatusLayout = null;

        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
    }

}
