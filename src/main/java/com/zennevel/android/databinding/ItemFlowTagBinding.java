/*
 * Implements ViewBinding around a single ConstraintLayout root, exposing no child view fields and
 * offering no inflate or bind factory.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for item_flow_tag.xml. */
public final class ItemFlowTagBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
