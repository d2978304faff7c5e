/*
 * Implements ViewBinding around a single RelativeLayout root, exposing no child views and
 * providing no inflate or bind factory.
 */
package com.zennevel.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for item_classify_left.xml. */
public final class ItemClassifyLeftBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
