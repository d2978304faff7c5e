/*
 * Binds an inflated LinearLayout root holding an icon, a search bar with its text input, a
 * FloatingMoveLayout, a frame and an included refresh-web section. bind finds each child by id,
 * wraps the included section with LayoutRefreshWebBinding.bind, and passes everything to the
 * private constructor. The first id it cannot find ends the search with a NullPointerException
 * that names that id.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.FloatingMoveLayout;

public final class FragmentOfoHomeWebBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final FloatingMoveLayout floatingMove;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ConstraintLayout searchBar;
    /**
     * Same object as the private root, because bind casts rootView for both.
     */
    @NonNull
    public final LinearLayout container;
    /**
     * A nested binding rather than a view: callers reach the included layout's views through it,
     * and it is built from the view found under R.id.refreshWeb.
     */
    @NonNull
    public final LayoutRefreshWebBinding refreshWeb;
    @NonNull
    public final FrameLayout frame;

    private FragmentOfoHomeWebBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView icon,
            @NonNull FloatingMoveLayout floatingMove, @NonNull AppCompatEditText searchInput,
            @NonNull ConstraintLayout searchBar, @NonNull LinearLayout container,
            @NonNull LayoutRefreshWebBinding refreshWeb, @NonNull FrameLayout frame) {
        this.root = root;
        this.icon = icon;
        this.floatingMove = floatingMove;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
        this.container = container;
        this.refreshWeb = refreshWeb;
        this.frame = frame;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOfoHomeWebBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Lookups run icon, floatingMove, searchInput, searchBar, refreshWeb, frame; when several
        // views are missing, only the first in this order is reported.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.floatingMove;
            FloatingMoveLayout floatingMove = ViewBindings.findChildViewById(rootView, id);
            if (floatingMove == null) {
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

            // This cast comes after four lookups, so a root of another type throws
            // ClassCastException only after icon, floatingMove, searchInput and searchBar have all
            // been found.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.refreshWeb;
            // Kept as a plain View; its typed children come from the nested bind below.
            View refreshWeb = ViewBindings.findChildViewById(rootView, id);
            if (refreshWeb == null) {
                break missingId;
            }
            // If the nested bind throws, that exception leaves this method before frame is
            // checked.
            LayoutRefreshWebBinding binding_refreshWeb = LayoutRefreshWebBinding.bind(refreshWeb);

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            return new FragmentOfoHomeWebBinding((LinearLayout) rootView, icon, floatingMove,
                    searchInput, searchBar, container, binding_refreshWeb, frame);
        }
        // The message carries the readable resource name from getResourceName rather than the raw
        // int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
