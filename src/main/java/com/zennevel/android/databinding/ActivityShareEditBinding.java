/*
 * Binds the share-edit screen: bind takes the inflated LinearLayout root, finds six required
 * children by id, and stores them with the root in final fields for the screen to use directly.
 * Lookups run in a fixed order, and the first absent id ends the walk with a NullPointerException
 * naming that id; no binding is built on failure.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.widget.layout.WrapRecyclerView;

public final class ActivityShareEditBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatEditText etShareText;

    /**
     * Typed only as View, so any view class with id view_divider satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final WrapRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Arguments are matched by position and rootView and contentLayout share the LinearLayout
     * type, so keep bind's call aligned with this order.
     */
    private ActivityShareEditBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
            @NonNull AppCompatEditText etShareText, @NonNull WrapRecyclerView recyclerView,
            @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView textView,
            @NonNull View divider) {
        this.rootView = rootView;
        this.button = button;
        this.etShareText = etShareText;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.textView = textView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareEditBinding bind(@NonNull View rootView) {
        // A missing required child breaks out to the error below.
        int id;
        missingId: {
            // Field names differ from ids: button_confirm feeds button, edit_text feeds
            // etShareText, and tag_layout feeds contentLayout.
            id = R.id.button_confirm;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.edit_text;
            AppCompatEditText etShareText = ViewBindings.findChildViewById(rootView, id);
            if (etShareText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tag_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.text_view;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups, so a non-LinearLayout root with
            // every child present fails with ClassCastException.
            return new ActivityShareEditBinding((LinearLayout) rootView, button, etShareText,
                    recyclerView, contentLayout, textView, divider);
        }
        // Example: with recycler_view absent, id is R.id.recycler_view, tag_layout and the later
        // ids are never looked up, and the message names recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
