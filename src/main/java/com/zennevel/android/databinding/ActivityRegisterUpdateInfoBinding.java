/*
 * Binds the register-update-info screen: bind treats the inflated LinearLayout root as the content
 * layout and requires one FrameLayout child with id container, keeping both in final fields for
 * callers. A missing container makes bind throw with that id's resource name.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

public final class ActivityRegisterUpdateInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout container;

    private ActivityRegisterUpdateInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterUpdateInfoBinding bind(@NonNull View rootView) {
        // A missing required child breaks out to the error below.
        int id;
        missingId: {
            // contentLayout and rootView end up as the same object; this cast throws
            // ClassCastException before the lookup if the root is another view type.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new ActivityRegisterUpdateInfoBinding((LinearLayout) rootView, contentLayout,
                    container);
        }
        // Only reached through the break, so id is R.id.container here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
