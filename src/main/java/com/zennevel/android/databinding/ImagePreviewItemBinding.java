/*
 * A view binding whose root field is a PhotoView, returned directly by getRoot; it has no other
 * views and no bind method.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;

public final class ImagePreviewItemBinding implements ViewBinding {

    /*包裹内容*/
    @NonNull
    private PhotoView root;

    @NonNull
    @Override
    public PhotoView getRoot() {
        return root;
    }
}
