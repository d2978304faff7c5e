/*
 * Binds a row whose ConstraintLayout root holds one required CheckBox. inflate loads a fixed
 * layout resource and optionally attaches it, and bind finds the CheckBox by fixed id and wraps it
 * with the root.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for item_filter_address.xml. */
public final class ItemFilterAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    private ItemFilterAddressBinding(@NonNull ConstraintLayout rootLayout, @NonNull CheckBox checkBox) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFilterAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated detached, with the parent used only for layout parameters. When attachToParent
        // is true, the parent must be non-null for addView.
        View root = inflater.inflate(2131493078, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterAddressBinding bind(@NonNull View rootView) {
        // If the CheckBox is absent, bind throws a NullPointerException naming it. A root that is
        // not a ConstraintLayout instead throws ClassCastException at the cast below.
        int viewId = 2131296529;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, viewId);
        if (checkBox == null) {
            throw missingRequiredView(rootView, viewId);
        }
        return new ItemFilterAddressBinding((ConstraintLayout) rootView, checkBox);
    }

    @NonNull
    private static NullPointerException missingRequiredView(@NonNull View rootView, int viewId) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
