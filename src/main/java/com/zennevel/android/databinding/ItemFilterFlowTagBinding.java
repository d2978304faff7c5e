/*
 * Binds a filter tag row. inflate loads a fixed layout resource and optionally attaches it, and
 * bind resolves an image, a text view and a LinearLayout by fixed ids under the ConstraintLayout
 * root. The checks run in that order, and the first missing view ends binding with a
 * NullPointerException that names it. The finished holder is immutable, and getRoot returns the
 * view passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for item_filter_flow_tag.xml. */
public final class ItemFilterFlowTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final LinearLayout tagLayout;

    private ItemFilterFlowTagBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull AppCompatImageView icon,
                                     @NonNull AppCompatTextView labelText,
                                     @NonNull LinearLayout tagLayout) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.labelText = labelText;
        this.tagLayout = tagLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFilterFlowTagBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated with attachToRoot false so the parent supplies only layout parameters.
        // Attaching happens on the next line and needs a non-null parent.
        View root = inflater.inflate(2131493081, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterFlowTagBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup so the exception reports the view being sought.
        // For instance, if labelText is absent, tagLayout is never searched.
        int viewId = 2131296843;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, viewId);
        if (icon == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131296845;
        AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, viewId);
        if (labelText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297537;
        LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (tagLayout == null) {
            throw missingRequiredView(rootView, viewId);
        }
        // The root is cast only after all three children are found, so a root of the wrong type
        // throws ClassCastException rather than a missing-view error.
        return new ItemFilterFlowTagBinding((ConstraintLayout) rootView, icon, labelText, tagLayout);
    }

    @NonNull
    private static NullPointerException missingRequiredView(@NonNull View rootView, int viewId) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
