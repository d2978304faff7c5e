/*
 * Fills three fields of ClassifySubManFragment, the left list, the vertical pager and the status
 * layout, by id. It registers no click handlers, so unbind only clears the fields.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.widget.NoScollVerticalViewPager;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.base.R;
import com.zennevel.widget.layout.WrapRecyclerView;

public final class ClassifySubManFragment_ViewBinding implements Unbinder {
    private ClassifySubManFragment target;

    @UiThread
    public ClassifySubManFragment_ViewBinding(ClassifySubManFragment target, View source) {
        this.target = target;

        // Optional lookups leave a field null when its id is absent from the layout, so the
        // fragment has to allow null for these views.
        target.mLeftRecyclerView = Utils.findOptionalViewAsType(source, R.id.rv_classify_man_list, "field 'mLeftRecyclerView'", WrapRecyclerView.class);
        target.mViewPager = Utils.findOptionalViewAsType(source, R.id.vp_classify_man_list, "field 'mViewPager'", NoScollVerticalViewPager.class);
        target.mStatusLayout = Utils.findOptionalViewAsType(source, R.id.sl_main_status, "field 'mStatusLayout'", StatusLayout.class);
    }

    @Override
    public void unbind() {
        ClassifySubManFragment target = this.target;
        // Once the target is cleared, calling unbind again is an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mLeftRecyclerView = null;
        target.mViewPager = null;
        target.mStatusLayout = null;
    }
}
