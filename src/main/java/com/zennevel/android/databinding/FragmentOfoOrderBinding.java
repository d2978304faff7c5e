/*
 * Binds a LinearLayout root whose only required child is an included refresh layout, wrapped in a
 * nested LayoutRefreshLayoutBinding. The root itself is exposed both through getRoot and as
 * contentLayout.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

public final class FragmentOfoOrderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LayoutRefreshLayoutBinding refreshLayout;

    private FragmentOfoOrderBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
            @NonNull LayoutRefreshLayoutBinding refreshLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOfoOrderBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even when refreshLayout is missing.
        LinearLayout contentLayout = (LinearLayout) rootView;

        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.refreshLayout;
            // This is the only lookup that can break the block, so the NullPointerException below
            // always names refreshLayout.
            View refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // The included view is bound as a nested binding; callers reach its children through
            // the refreshLayout field.
            LayoutRefreshLayoutBinding binding_refreshLayout = LayoutRefreshLayoutBinding.bind(refreshLayout);

            return new FragmentOfoOrderBinding((LinearLayout) rootView, contentLayout,
                    binding_refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
