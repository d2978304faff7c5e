package com.zennevel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding holding only its layout's root View, returned by getRoot; it declares no fields for
 * child views.
 */
public final class LayoutLineVDpBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
