/*
 * Binds a brand entry whose LinearLayout root holds one required text view. inflate loads a fixed
 * layout resource and optionally attaches it, and bind locates brandText by fixed id and wraps it
 * with the root.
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

/** ViewBinding for item_filter_brand_hot_2.xml. */
public final class ItemFilterBrandHot2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView brandText;

    private ItemFilterBrandHot2Binding(@NonNull LinearLayout rootLayout,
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
    public static ItemFilterBrandHot2Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout parameters. addView runs only
        // when attachToParent is true, and then needs a non-null parent.
        View root = inflater.inflate(2131493080, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterBrandHot2Binding bind(@NonNull View rootView) {
        // ItemFilterBrandHotBinding looks up this same child id, though the layout inflated above
        // differs, so either binding can wrap a LinearLayout root containing that id. A missing
        // view throws a NullPointerException naming it.
        int viewId = 2131297703;
        AppCompatTextView brandText = ViewBindings.findChildViewById(rootView, viewId);
        if (brandText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        return new ItemFilterBrandHot2Binding((LinearLayout) rootView, brandText);
    }

    @NonNull
    private static NullPointerException missingRequiredView(@NonNull View rootView, int viewId) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
