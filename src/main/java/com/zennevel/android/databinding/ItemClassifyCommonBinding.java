/*
 * Implements ViewBinding around a single LinearLayout root, with no child view fields and no
 * inflate or bind factory.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for item_classify_common.xml. */
public final class ItemClassifyCommonBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
