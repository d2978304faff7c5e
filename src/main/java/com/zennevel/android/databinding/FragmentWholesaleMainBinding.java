/*
 * Holds only a LinearLayout root field, which getRoot returns directly; the class declares no
 * child view fields and no factory methods.
 */
package com.zennevel.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentWholesaleMainBinding implements ViewBinding {

    /*包裹内容*/
    @NonNull
    private LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
