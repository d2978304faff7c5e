/*
 * Binding for a layout whose root view is itself the line. bind wraps any non-null view, storing
 * it as both the root and the line field.
 */
package com.zennevel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View line;

    private LayoutLineBinding(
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
    public static LayoutLineBinding bind(@NonNull View rootView) {
        // An explicit check is needed because the @NonNull annotation is not enforced at runtime,
        // so a null would otherwise be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        View line = rootView;
        return new LayoutLineBinding(rootView, line);
    }
}
