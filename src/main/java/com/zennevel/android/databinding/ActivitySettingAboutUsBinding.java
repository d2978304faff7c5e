/*
 * Satisfies the ViewBinding contract for an about-us settings page by returning its private
 * LinearLayout rootView field from getRoot.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingAboutUsBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }
}
