/*
 * A view binding that holds only a ConstraintLayout root field, returned by getRoot; it has no
 * child views and no factory methods.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressSelfListBinding implements ViewBinding {

    /*包裹内容*/
    @NonNull
    private ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
