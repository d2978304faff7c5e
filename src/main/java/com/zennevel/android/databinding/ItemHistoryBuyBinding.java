/*
 * Implements ViewBinding whose root is itself an AppCompatImageView, so the layout is a single
 * image with no child views exposed.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for item_history_buy.xml. */
public final class ItemHistoryBuyBinding implements ViewBinding {
    @NonNull
    private AppCompatImageView rootLayout;

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootLayout;
    }
}
