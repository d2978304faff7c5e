/*
 * Binds a cost-summary section. inflate loads a fixed layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind resolves a WrapRecyclerView, a header LinearLayout and
 * three text views by fixed id. The root LinearLayout is held both privately for getRoot and
 * publicly as container, so the two fields are one view. Binding fails fast with a
 * NullPointerException on the first required view it cannot find.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.widget.layout.WrapRecyclerView;

/** ViewBinding for item_cost_detail_info.xml. */
public final class ItemCostDetailInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final WrapRecyclerView recyclerView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView payableText;

    private ItemCostDetailInfoBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull WrapRecyclerView recyclerView,
                                      @NonNull LinearLayout headerLayout,
                                      @NonNull LinearLayout container,
                                      @NonNull AppCompatTextView totalText,
                                      @NonNull AppCompatTextView discountText,
                                      @NonNull AppCompatTextView payableText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.container = container;
        this.totalText = totalText;
        this.discountText = discountText;
        this.payableText = payableText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCostDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The view is inflated detached, with the parent used only for layout parameters, and is
        // added afterwards only when attachToParent is true. A null parent in that case makes
        // addView throw.
        View root = inflater.inflate(2131493074, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCostDetailInfoBinding bind(@NonNull View rootView) {
        // viewId holds the id currently being searched, so missingRequiredView can name exactly
        // the view that was absent. Each lookup searches below the root and never matches the root
        // itself.
        int viewId;
        viewId = 2131296800;
        WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
        if (recyclerView == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131296925;
        LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (headerLayout == null) {
            throw missingRequiredView(rootView, viewId);
        }
        // container is not looked up; it is the root cast to LinearLayout. A root of another type
        // throws ClassCastException here, after the recycler and header checks but before the text
        // views.
        LinearLayout container = (LinearLayout) rootView;
        viewId = 2131297020;
        AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, viewId);
        if (totalText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297381;
        AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, viewId);
        if (discountText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297693;
        AppCompatTextView payableText = ViewBindings.findChildViewById(rootView, viewId);
        if (payableText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        return new ItemCostDetailInfoBinding((LinearLayout) rootView,
                recyclerView,
                headerLayout,
                container,
                totalText,
                discountText,
                payableText);
    }

    /**
     * getResourceName converts the numeric id into its full resource name for the exception text.
     */
    @NonNull
    private static NullPointerException missingRequiredView(@NonNull View rootView, int viewId) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
