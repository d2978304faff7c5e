/*
 * Implements ViewBinding for the splash screen, whose root is a RelativeLayout returned by getRoot
 * from the private rootView field.
 */
package com.zennevel.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }
}
