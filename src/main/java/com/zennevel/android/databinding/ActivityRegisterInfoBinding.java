/*
 * Binds the register-info screen's views: bind takes an already inflated root, treats the root
 * itself as the content layout, and looks up the tab strip and the view pager by id. The resulting
 * object keeps those references in final fields so callers reach each view without further
 * lookups, and getRoot hands back the same root. bind needs a LinearLayout root that contains both
 * children, otherwise it throws.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.widget.layout.NoScrollViewPager;
import com.zennevel.widget.tablayout.SegmentTabLayout;

public final class ActivityRegisterInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SegmentTabLayout tabLayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    private ActivityRegisterInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull SegmentTabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterInfoBinding bind(@NonNull View rootView) {
        // A missing required child breaks out to the error below.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view error below.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.tab_layout;
            SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityRegisterInfoBinding((LinearLayout) rootView, contentLayout, tabLayout,
                    viewPager);
        }
        // Example: with no tab_layout child, id still holds R.id.tab_layout, so the message names
        // that id, in the form <package>:id/tab_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
