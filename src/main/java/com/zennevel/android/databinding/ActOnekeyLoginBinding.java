/*
 * Exposes the ConstraintLayout in rootView as the binding's root, the one method ViewBinding
 * requires; no child views are referenced.
 */
package com.zennevel.android.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActOnekeyLoginBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
