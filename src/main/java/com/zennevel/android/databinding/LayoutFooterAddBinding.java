package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zennevel.android.widget.SquareView;

/**
 * Binding whose only member is a SquareView root, returned by getRoot; it declares no fields for
 * child views.
 */
public final class LayoutFooterAddBinding implements ViewBinding {

    @NonNull
    private SquareView rootView;

    @NonNull
    @Override
    public SquareView getRoot() {
        return rootView;
    }

}
