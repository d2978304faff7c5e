/*
 * A view binding whose only member is a FrameLayout root field, returned by getRoot; it declares
 * no child views or factory methods.
 */
package com.zennevel.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImagePreviewActivityBinding implements ViewBinding {

    /*包裹内容*/
    @NonNull
    private FrameLayout root;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
