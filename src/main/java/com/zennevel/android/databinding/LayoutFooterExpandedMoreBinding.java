package com.zennevel.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that holds only the RelativeLayout root of its layout and returns it from getRoot; child
 * views are not exposed.
 */
public final class LayoutFooterExpandedMoreBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
