/*
 * Binds a LinearLayout root holding an icon, a search bar with its text input, and an included
 * refresh layout. bind finds each of these by id in that order, wraps the included one in a
 * LayoutRefreshLayoutBinding, and passes them all to the private constructor. The first missing id
 * stops the search with a NullPointerException naming it.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

public final class FragmentOneForOneBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ConstraintLayout searchBar;
    /**
     * Same object as root: bind casts rootView itself instead of looking up a child.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LayoutRefreshLayoutBinding refreshLayout;

    private FragmentOneForOneBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView icon,
            @NonNull AppCompatEditText searchInput, @NonNull ConstraintLayout searchBar,
            @NonNull LinearLayout container, @NonNull LayoutRefreshLayoutBinding refreshLayout) {
        this.root = root;
        this.icon = icon;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
        this.container = container;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOneForOneBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.searchInput;
            AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.searchBar;
            ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // The cast follows the icon, searchInput and searchBar lookups, so any of those that
            // is missing is reported before a wrong root type throws ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.refreshLayout;
            // Found as a plain View and then bound, so the refreshLayout field exposes the
            // included layout's children rather than the view itself.
            View refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            LayoutRefreshLayoutBinding binding_refreshLayout = LayoutRefreshLayoutBinding.bind(refreshLayout);

            // root and container receive the same rootView object.
            return new FragmentOneForOneBinding((LinearLayout) rootView, icon, searchInput, searchBar,
                    container, binding_refreshLayout);
        }
        // Reached only through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
