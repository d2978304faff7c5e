/*
 * Holds a SquareRelativeLayout from the picture library as a view binding root and returns it
 * through the ViewBinding getRoot method.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ItemImageListBinding implements ViewBinding {
    @NonNull
    private SquareRelativeLayout rootView;

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }
}
