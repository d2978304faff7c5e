/*
 * Keeps a RelativeLayout as a view binding root and returns the stored reference from the
 * ViewBinding getRoot override.
 */
package com.zennevel.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMainGalleryCardBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
