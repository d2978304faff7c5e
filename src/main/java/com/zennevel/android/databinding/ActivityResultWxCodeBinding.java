/*
 * Implements ViewBinding for a result screen whose root is a LinearLayout, returning the private
 * rootView field from getRoot.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityResultWxCodeBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }
}
