/*
 * Binds a brand entry with a LinearLayout root and one required text view. inflate loads a fixed
 * layout resource and optionally attaches it to a parent, and bind finds brandText by fixed id and
 * stores it with the root.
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

/** ViewBinding for item_filter_brand_hot.xml. */
public final class ItemFilterBrandHotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView brandText;

    private ItemFilterBrandHotBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull AppCompatTextView brandText) {
        this.rootLayout = rootLayout;
        this.brandText = brandText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFilterBrandHotBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The view is created detached and added to parent only when attachToParent is true; the
        // parent must then be non-null or addView throws.
        View root = inflater.inflate(2131493079, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterBrandHotBinding bind(@NonNull View rootView) {
        // A missing brandText throws a NullPointerException with its resource name. A root that is
        // not a LinearLayout throws ClassCastException at the cast below.
        int viewId = 2131297703;
        AppCompatTextView brandText = ViewBindings.findChildViewById(rootView, viewId);
        if (brandText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        return new ItemFilterBrandHotBinding((LinearLayout) rootView, brandText);
    }

    @NonNull
    private static NullPointerException missingRequiredView(@NonNull View rootView, int viewId) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
