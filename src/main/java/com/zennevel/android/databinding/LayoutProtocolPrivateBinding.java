/*
 * Maps a LinearLayout-rooted layout onto typed fields: a ConstraintLayout container, a check box,
 * an AppCompatTextView title and five SmartTextView text views. bind is the only way to build it.
 * bind looks up each child of an already inflated view by ID in a fixed order and returns the
 * binding. At the first ID it cannot find, bind throws a NullPointerException carrying that ID's
 * resource name. The root and layoutSecond always refer to the same view object.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.widget.view.SmartTextView;

public final class LayoutProtocolPrivateBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Set by bind to the root view itself, not to a separate child, so it shares every change made
     * through getRoot.
     */
    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final ConstraintLayout constraintContainer;

    @NonNull
    public final AppCompatCheckBox checkBox;


    @NonNull
    public final SmartTextView textFirst;

    @NonNull
    public final SmartTextView textSecond;

    @NonNull
    public final SmartTextView textThird;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SmartTextView textFourth;

    @NonNull
    public final SmartTextView textFifth;

    /**
     * Parameters run root, layoutSecond, container and check box, then the text views, with
     * titleText between textThird and textFourth. bind passes them by position, so reordering here
     * requires the same change there.
     */
    private LayoutProtocolPrivateBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutSecond,
            @NonNull ConstraintLayout constraintContainer,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull SmartTextView textFirst,
            @NonNull SmartTextView textSecond, @NonNull SmartTextView textThird, @NonNull AppCompatTextView titleText, @NonNull SmartTextView textFourth, @NonNull SmartTextView textFifth
    ) {
        this.rootView = rootView;
        this.layoutSecond = layoutSecond;
        this.constraintContainer = constraintContainer;
        this.checkBox = checkBox;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.titleText = titleText;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProtocolPrivateBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the lookup that failed. Lookups run constraintContainer,
        // checkBox, text_first, text_second, text_third, titleText, text_fourth, text_fifth, so a
        // missing checkBox is reported even if later views are also missing.
        missingId:
        {
            // The layout's root must be a LinearLayout; any other root type fails here with
            // ClassCastException before any lookup runs.
            LinearLayout linearLayout = (LinearLayout) rootView;
            id = R.id.constraintContainer;
            // These explicit casts fail with ClassCastException, not the missing-view error, when
            // a view with the ID exists but has another type.
            ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer == null) {
                break missingId;
            }

            id = R.id.checkBox;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.text_first;
            SmartTextView textFirst = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.text_second;
            SmartTextView textSecond = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.text_third;
            SmartTextView textThird = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }
            id = R.id.titleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.text_fourth;
            SmartTextView textFourth = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }
            id = R.id.text_fifth;
            SmartTextView textFifth = (SmartTextView) ViewBindings.findChildViewById(rootView, id);
            if (textFifth == null) {
                break missingId;
            }

            // rootView is passed both as the root returned by getRoot and as layoutSecond.
            return new LayoutProtocolPrivateBinding(linearLayout, (LinearLayout) rootView, constraintContainer, checkBox, textFirst, textSecond, textThird, titleText, textFourth, textFifth);
        }
        // Reached only through a break; it resolves the failing numeric ID to its resource name so
        // the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
