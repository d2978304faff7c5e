/*
 * Binds an inflated layout whose root is a LinearLayout. bind takes the already-inflated root
 * view, looks up each required child by resource id in a fixed order, and hands them all to the
 * private constructor, which stores them in public final fields that callers use directly. The
 * root is stored twice: as the private root that getRoot returns and as the public container
 * field. Because the fields are final, they keep referring to the views found at bind time.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.FloatingMoveLayout;
import com.zennevel.widget.layout.NestedViewPager;

public final class FragmentHomeBinding implements ViewBinding {

    /**
     * Same object as container; kept private so callers reach it through getRoot, typed as
     * LinearLayout rather than plain View.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final FloatingMoveLayout floatingMove;
    /**
     * Not a child lookup: bind casts the root view itself, so this field equals getRoot().
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final NestedViewPager viewPager;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument arrives
     * null.
     */
    private FragmentHomeBinding(@NonNull LinearLayout root, @NonNull FloatingMoveLayout floatingMove,
            @NonNull LinearLayout container, @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo, @NonNull FrameLayout frame,
            @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo,
            @NonNull LinearLayout layoutThree, @NonNull TextView textFirst,
            @NonNull TextView textSecond, @NonNull NestedViewPager viewPager) {
        this.root = root;
        this.floatingMove = floatingMove;
        this.container = container;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.frame = frame;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Expects a view inflated from the matching layout. Throws ClassCastException if rootView is
     * not a LinearLayout, and NullPointerException naming the first required id it cannot find, so
     * a layout edit that drops or renames one of these views fails here rather than at first use.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Each step sets id before searching; reaching the return below means every lookup
        // succeeded.
        missingId: {
            id = R.id.floatingMove;
            // findChildViewById searches only rootView's descendants, not rootView itself, and
            // returns null when none has the id.
            FloatingMoveLayout floatingMove = ViewBindings.findChildViewById(rootView, id);
            if (floatingMove == null) {
                break missingId;
            }
            // The cast comes after the first lookup, so with a root of another type a missing
            // floatingMove is still reported as a missing id rather than a ClassCastException.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.layoutOne;
            LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.layoutTwo;
            LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = R.id.layoutThree;
            LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
            if (layoutThree == null) {
                break missingId;
            }

            id = R.id.textFirst;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.textSecond;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast again for root, and it is the same object already passed as
            // container.
            return new FragmentHomeBinding((LinearLayout) rootView, floatingMove, container,
                    imageOne, imageTwo, frame, layoutOne, layoutTwo, layoutThree, textFirst,
                    textSecond, viewPager);
        }
        // getResourceName turns the int id into its readable package:type/entry name for the
        // message, and it throws Resources.NotFoundException instead if these resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returned, so bind never yields a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
