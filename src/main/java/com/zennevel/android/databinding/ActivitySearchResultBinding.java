/*
 * Binds the search-result screen, whose root is a StatusLayout: bind finds ten required children
 * by id, in a fixed order, and stores them with the root in final fields. Two of those children,
 * title_bar and refresh_layout, are wrapped in nested bindings, LayoutTitleBarSearchBinding and
 * LayoutRefreshLayoutBinding, instead of being stored as views. The root also fills the
 * statusLayout field, so getRoot and statusLayout return one object. The first id that cannot be
 * found stops the walk and is reported by resource name in a NullPointerException.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.FilterSortTextView;
import com.zennevel.android.widget.StatusLayout;

public final class ActivitySearchResultBinding implements ViewBinding {

    @NonNull
    private final StatusLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView emptyText;

    /**
     * The three FilterSortTextView fields come from ids filter_sort_first, filter_sort_second and
     * filter_sort_third, in that order.
     */
    @NonNull
    public final FilterSortTextView filterSortFirst;

    @NonNull
    public final FilterSortTextView filterSortSecond;

    @NonNull
    public final FilterSortTextView filterSortThird;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final LayoutRefreshLayoutBinding refreshLayout;

    /**
     * Same object as rootView, set by casting the root in bind.
     */
    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final LayoutTitleBarSearchBinding titleBar;

    @NonNull
    public final LinearLayout filterLayout;

    /**
     * Several parameters share a type (three FilterSortTextView, three LinearLayout), so arguments
     * passed in the wrong position would compile and bind the wrong views; keep bind's call in
     * step with this order.
     */
    private ActivitySearchResultBinding(@NonNull StatusLayout rootView,
            @NonNull FilterSortTextView filterSortFirst, @NonNull FilterSortTextView filterSortSecond,
            @NonNull FilterSortTextView filterSortThird, @NonNull AppCompatTextView emptyText,
            @NonNull ImageView icon, @NonNull LayoutTitleBarSearchBinding titleBar,
            @NonNull LayoutRefreshLayoutBinding refreshLayout, @NonNull LinearLayout contentLayout,
            @NonNull StatusLayout statusLayout, @NonNull LinearLayout filterLayout,
            @NonNull LinearLayout listLayout) {
        this.rootView = rootView;
        this.filterSortFirst = filterSortFirst;
        this.filterSortSecond = filterSortSecond;
        this.filterSortThird = filterSortThird;
        this.emptyText = emptyText;
        this.icon = icon;
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.statusLayout = statusLayout;
        this.filterLayout = filterLayout;
        this.listLayout = listLayout;
    }

    @Override
    @NonNull
    public StatusLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchResultBinding bind(@NonNull View rootView) {
        // A missing required child breaks out to the error below.
        int id;
        // Each id is assigned just before its lookup, so the error path reports the one that
        // failed.
        missingId: {
            id = R.id.filter_sort_first;
            FilterSortTextView filterSortFirst = ViewBindings.findChildViewById(rootView, id);
            if (filterSortFirst == null) {
                break missingId;
            }

            id = R.id.filter_sort_second;
            FilterSortTextView filterSortSecond = ViewBindings.findChildViewById(rootView, id);
            if (filterSortSecond == null) {
                break missingId;
            }

            id = R.id.filter_sort_third;
            FilterSortTextView filterSortThird = ViewBindings.findChildViewById(rootView, id);
            if (filterSortThird == null) {
                break missingId;
            }

            id = R.id.empty_text;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // title_bar is fetched as a plain View and passed to LayoutTitleBarSearchBinding.bind;
            // only the resulting binding is kept.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            LayoutTitleBarSearchBinding binding_titleBar = LayoutTitleBarSearchBinding.bind(titleBar);

            id = R.id.refresh_layout;
            // Same pattern as title_bar: the raw view is wrapped by
            // LayoutRefreshLayoutBinding.bind.
            View refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            LayoutRefreshLayoutBinding binding_refreshLayout = LayoutRefreshLayoutBinding.bind(refreshLayout);

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The cast comes after eight lookups, so a root that is not a StatusLayout throws
            // ClassCastException only once those children were all found; a missing one is
            // reported first.
            StatusLayout statusLayout = (StatusLayout) rootView;

            id = R.id.filter_layout;
            LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.list_layout;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            return new ActivitySearchResultBinding((StatusLayout) rootView, filterSortFirst,
                    filterSortSecond, filterSortThird, emptyText, icon, binding_titleBar,
                    binding_refreshLayout, contentLayout, statusLayout, filterLayout, listLayout);
        }
        // Worked case: if filter_sort_second is absent, id holds R.id.filter_sort_second, the
        // remaining eight lookups are skipped, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
