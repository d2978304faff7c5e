/*
 * Binds a list row built on a LinearLayout root. inflate loads a fixed layout resource and
 * optionally attaches it, then bind finds four required descendants by fixed id: two nested
 * LinearLayouts, an image and a text view. It stores them with the root in a holder that is
 * immutable once built, and getRoot returns the same view bind received. A missing descendant
 * aborts binding with a NullPointerException naming it.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for item_classify_common_sub.xml. */
public final class ItemClassifyCommonSubBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemClassifyCommonSubBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull LinearLayout headerLayout,
                                         @NonNull AppCompatImageView iconImage,
                                         @NonNull LinearLayout contentLayout,
                                         @NonNull AppCompatTextView tvName) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemClassifyCommonSubBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters. addView on the
        // next line does the attaching, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131493072, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassifyCommonSubBinding bind(@NonNull View rootView) {
        // Lookups run in declaration order and each reuses viewId, so the exception names the
        // first absent view. For example, if iconImage is missing, contentLayout and tvName are
        // never looked up.
        int viewId;
        viewId = 2131296266;
        LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (headerLayout == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131296907;
        AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, viewId);
        if (iconImage == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297041;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (contentLayout == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297858;
        AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, viewId);
        if (tvName == null) {
            throw missingRequiredView(rootView, viewId);
        }
        // Casting the root to LinearLayout happens only after every child check has passed. A
        // wrongly typed root therefore surfaces as ClassCastException rather than a missing-view
        // error.
        return new ItemClassifyCommonSubBinding((LinearLayout) rootView,
                headerLayout,
                iconImage,
                contentLayout,
                tvName);
    }

    @NonNull
    private static NullPointerException missingRequiredView(@NonNull View rootView, int viewId) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
