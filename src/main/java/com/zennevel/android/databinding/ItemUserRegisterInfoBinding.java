/*
 * Binds the views of the item_user_register_info layout to typed fields so callers can reach them
 * without repeated lookups. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by ID in a fixed order, wraps the line child in its own
 * LayoutLinePaddingHBinding, and returns a binding whose root and infoLayout are the same
 * LinearLayout. If a required child is absent, bind stops at the first missing ID and throws a
 * NullPointerException naming that ID's resource.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

public final class ItemUserRegisterInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout container;

    /**
     * Nested binding for the included line view; its line field is that included view itself.
     */
    @NonNull
    public final LayoutLinePaddingHBinding linePaddingBinding;


    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final AppCompatTextView textFirst;

    @NonNull
    public final AppCompatTextView textSecond;

    @NonNull
    public final AppCompatTextView textThird;

    @NonNull
    public final AppCompatTextView textFourth;

    /**
     * Parameter order differs from the field order above, with imageView before container. bind
     * passes arguments by position, so any change here must be mirrored there.
     */
    private ItemUserRegisterInfoBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imageView,
            @NonNull RelativeLayout container,
            @NonNull LayoutLinePaddingHBinding linePaddingBinding,
            @NonNull LinearLayout infoLayout,
            @NonNull AppCompatTextView textFirst,
            @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView textThird, @NonNull AppCompatTextView textFourth) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
        this.linePaddingBinding = linePaddingBinding;
        this.infoLayout = infoLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params,
        // while attachment is left to the check below. A true attachToParent therefore needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.item_user_register_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemUserRegisterInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // was not found. The error below therefore reports the first absent view in lookup order:
        // a missing text_register_third yields its resource name even if text_register_fourth is
        // also absent.
        missingId:
        {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.linePaddingBinding;
            View linePaddingBinding = ViewBindings.findChildViewById(rootView, id);
            if (linePaddingBinding == null) {
                break missingId;
            }

            // The nested binding only wraps the view already found, so no further lookup happens
            // here.
            LayoutLinePaddingHBinding linePaddingBinding1 = LayoutLinePaddingHBinding.bind(linePaddingBinding);

            // The root itself serves as infoLayout, so the layout's root must be a LinearLayout or
            // this cast throws ClassCastException.
            LinearLayout infoLayout = (LinearLayout) rootView;

            id = R.id.text_register_first;
            AppCompatTextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.text_register_second;
            AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }
            id = R.id.text_register_third;
            AppCompatTextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }
            id = R.id.text_register_fourth;
            AppCompatTextView textFourth = ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

            // infoLayout is passed twice: once as the root returned by getRoot and once as the
            // infoLayout field.
            return new ItemUserRegisterInfoBinding(infoLayout, imageView, container, linePaddingBinding1, infoLayout, textFirst, textSecond, textThird, textFourth
            );
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name, so the message identifies the layout entry that lacks the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
