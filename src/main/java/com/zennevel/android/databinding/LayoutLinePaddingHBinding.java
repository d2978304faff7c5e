/*
 * Binding for a single-view layout: bind stores the given view as both root and line.
 * ItemUserRegisterInfoBinding nests this binding for its included line view.
 */
package com.zennevel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutLinePaddingHBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View line;

    private LayoutLinePaddingHBinding(
            @NonNull View rootView,
            @NonNull View line) {
        this.rootView = rootView;
        this.line = line;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLinePaddingHBinding bind(@NonNull View rootView) {
        // The @NonNull annotation does not stop a null at runtime, so it is rejected here with a
        // named exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens, because the root is the line; getRoot and line therefore return
        // the same view.
        View line = rootView;
        return new LayoutLinePaddingHBinding(rootView, line);
    }
}
