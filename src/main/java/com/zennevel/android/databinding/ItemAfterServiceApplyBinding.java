/*
 * Binds one list item layout with an image, a CornersLayout, six text labels and an
 * ExpandableCheckBox, and gives callers final, typed references to each. inflate creates the view
 * from R.layout.item_after_service_apply, adds it to the parent only when asked, and then passes
 * it to bind. bind resolves the children by id in a fixed order, and the first missing one aborts
 * with a NullPointerException naming its resource; otherwise the private constructor stores them
 * all.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.widget.view.CornersLayout;

public final class ItemAfterServiceApplyBinding implements ViewBinding {

    /*包裹内容*/
    @NonNull
    private final ConstraintLayout root;

    /*图片*/
    @NonNull
    public final AppCompatImageView image;

    /**
     * This field is filled from the id R.id.getCornersLayout, not from an id matching the field
     * name, so renaming that id in the layout means changing the lookup in bind as well.
     */
    @NonNull
    public final CornersLayout cornersLayout;

    /*标签*/
    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    /*多选*/
    @NonNull
    public final ExpandableCheckBox checkBox;

    /*标签*/
    @NonNull
    public final AppCompatTextView labelFive;

    @NonNull
    public final AppCompatTextView labelSix;

    /**
     * bind is the only caller and passes only views that passed its null checks, so no field is
     * ever null in a built binding.
     */
    private ItemAfterServiceApplyBinding(@NonNull final ConstraintLayout root,
                                         @NonNull final AppCompatImageView image,
                                         @NonNull final CornersLayout cornersLayout,
                                         @NonNull final AppCompatTextView labelOne,
                                         @NonNull final AppCompatTextView labelTwo,
                                         @NonNull final AppCompatTextView labelThree,
                                         @NonNull final AppCompatTextView labelFour,
                                         @NonNull final ExpandableCheckBox checkBox,
                                         @NonNull final AppCompatTextView labelFive,
                                         @NonNull final AppCompatTextView labelSix) {
        this.root = root;
        this.image = image;
        this.cornersLayout = cornersLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.checkBox = checkBox;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false, so the returned view is the item root rather than the
     * parent; parent is still passed so the root gets layout params suited to it. When attach is
     * true the view is added by hand, so parent must not be null in that case, since addView is
     * called on it.
     */
    @NonNull
    public static ItemAfterServiceApplyBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup parent,
                                                        boolean attach) {
        final View view = inflater.inflate(R.layout.item_after_service_apply, parent, false);
        if (attach) {
            parent.addView(view);
        }
        // bind runs the same way whether or not the view was attached.
        return bind(view);
    }

    @NonNull
    public static ItemAfterServiceApplyBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so the failure message names the view that was
        // missing.
        int id = R.id.image;
        AppCompatImageView image = ViewBindings.findChildViewById(view, R.id.image);
        if (image != null) {
            id = R.id.getCornersLayout;
            CornersLayout cornersLayout = ViewBindings.findChildViewById(view, R.id.getCornersLayout);
            if (cornersLayout != null) {
                id = R.id.labelOne;
                AppCompatTextView labelOne = ViewBindings.findChildViewById(view, R.id.labelOne);
                if (labelOne != null) {
                    id = R.id.labelTwo;
                    AppCompatTextView labelTwo = ViewBindings.findChildViewById(view, R.id.labelTwo);
                    if (labelTwo != null) {
                        id = R.id.labelThree;
                        AppCompatTextView labelThree = ViewBindings.findChildViewById(view, R.id.labelThree);
                        if (labelThree != null) {
                            id = R.id.labelFour;
                            AppCompatTextView labelFour = ViewBindings.findChildViewById(view, R.id.labelFour);
                            if (labelFour != null) {
                                // The checkbox is looked up after the first four labels and before
                                // labelFive and labelSix, which matches the constructor's argument
                                // order.
                                id = R.id.checkBox;
                                ExpandableCheckBox checkBox = ViewBindings.findChildViewById(view, R.id.checkBox);
                                if (checkBox != null) {
                                    id = R.id.labelFive;
                                    AppCompatTextView labelFive = ViewBindings.findChildViewById(view, R.id.labelFive);
                                    if (labelFive != null) {
                                        id = R.id.labelSix;
                                        AppCompatTextView labelSix = ViewBindings.findChildViewById(view, R.id.labelSix);
                                        if (labelSix != null) {
                                            // The root is cast to ConstraintLayout only here,
                                            // after every lookup; a view of another type that has
                                            // all the ids fails with ClassCastException rather
                                            // than the missing-view error.
                                            return new ItemAfterServiceApplyBinding((ConstraintLayout) view, image, cornersLayout, labelOne, labelTwo,
                                                    labelThree, labelFour, checkBox, labelFive, labelSix);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if labelThree is absent, id still holds R.id.labelThree from the assignment
        // before its lookup, and the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
