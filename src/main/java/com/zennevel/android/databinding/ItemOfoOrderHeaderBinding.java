package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

/**
 * View binding for R.layout.item_ofo_order_header, with a LinearLayout root and three required
 * text children held as final fields.
 */
public final class ItemOfoOrderHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView statusText;

    private ItemOfoOrderHeaderBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatTextView titleText,
                                      @NonNull AppCompatTextView dateText,
                                      @NonNull AppCompatTextView statusText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Finds titleText, dateText and statusText in that order. It returns only if all three exist
     * and otherwise throws naming the first one absent.
     */
    @NonNull
    public static ItemOfoOrderHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Setting id before each lookup makes the error report the view that actually failed.
            id = R.id.titleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText != null) {
                id = R.id.dateText;
                AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.dateText);
                if (dateText != null) {
                    id = R.id.statusText;
                    AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.statusText);
                    if (statusText != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new ItemOfoOrderHeaderBinding((LinearLayout) rootView, titleText,
                                dateText, statusText);
                    }
                }
            }
        }
        // The resource name, not the raw number, goes into the message. Lookup of an unknown ID
        // throws here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout and binds the resulting
     * root view to the specified Binding object.
     *
     * @param inflater the LayoutInflater used to create the View.
     * @param parent   an optional parent view to be used for the new View's LayoutParams.
     * @param attach   true to attach the newly created View to parent, false otherwise.
     * @return a Binding object that represents the newly created View.
     */
    @NonNull
    public static ItemOfoOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attach) {
        // parent only provides LayoutParams. Attaching happens separately, so attach=true requires
        // a non-null parent.
        View rootView = inflater.inflate(R.layout.item_ofo_order_header, parent, false);
        if (attach) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
