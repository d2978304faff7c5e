/*
 * Implements ViewBinding around a single ConstraintLayout root, with no child view fields and no
 * inflate or bind factory method.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** ViewBinding for item_coupon_all.xml. */
public final class ItemCouponAllBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
