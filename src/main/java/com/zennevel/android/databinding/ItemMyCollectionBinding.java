/*
 * Wraps the item_my_collection layout in a view binding whose root is a ConstraintLayout and whose
 * nine named children sit in final public fields. inflate builds the view tree without attaching
 * it, optionally adds it to the given parent, and then hands the root to bind. bind finds each
 * child by ID and calls the private constructor only once all nine are present. Callers then read
 * the fields directly, and no state changes after construction.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.widget.view.SmartTextView;

public final class ItemMyCollectionBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout, so a root of another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Uses the project's SmartTextView type, so the view with ID smartText must be that class or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final SmartTextView smartText;

    @NonNull
    public final AppCompatTextView priceText;

    /**
     * Private, so instances come only from bind, which checks that every argument is non-null
     * before calling it.
     */
    private ItemMyCollectionBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatCheckBox checkBox,
                                    @NonNull AppCompatImageView imageView,
                                    @NonNull RelativeLayout containerLayout,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull AppCompatTextView nameText,
                                    @NonNull AppCompatTextView dateText,
                                    @NonNull AppCompatTextView statusText,
                                    @NonNull SmartTextView smartText,
                                    @NonNull AppCompatTextView priceText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.smartText = smartText;
        this.priceText = priceText;
    }

    @NonNull
    public static ItemMyCollectionBinding bind(@NonNull View rootView) {
        // Set before each search, so when the chain stops it names the first view that was not
        // found.
        int id;
        // Any null result skips the rest of this labeled block and falls through to the exception
        // below; only a complete set of views reaches the return.
        missingId:
        {
            id = R.id.checkBox;
            // The lookup searches beneath rootView, and the cast throws ClassCastException if a
            // view with this ID exists but is not an AppCompatCheckBox.
            AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBox);
            if (checkBox != null) {
                id = R.id.imageView;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
                if (imageView != null) {
                    id = R.id.containerLayout;
                    RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.containerLayout);
                    if (containerLayout != null) {
                        id = R.id.contentLayout;
                        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
                        if (contentLayout != null) {
                            id = R.id.nameText;
                            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.nameText);
                            if (nameText != null) {
                                id = R.id.dateText;
                                AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.dateText);
                                if (dateText != null) {
                                    id = R.id.statusText;
                                    AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.statusText);
                                    if (statusText != null) {
                                        id = R.id.smartText;
                                        SmartTextView smartText = (SmartTextView) ViewBindings.findChildViewById(rootView, R.id.smartText);
                                        if (smartText != null) {
                                            id = R.id.priceText;
                                            AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.priceText);
                                            if (priceText != null) {
                                                // Reached only when all nine lookups succeeded; the
                                                // checks run in the constructor's parameter order.
                                                return new ItemMyCollectionBinding((ConstraintLayout) rootView,
                                                        checkBox, imageView,
                                                        containerLayout, contentLayout, nameText,
                                                        dateText, statusText,
                                                        smartText, priceText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if checkBox and imageView are found but containerLayout is not, id still equals
        // R.id.containerLayout, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException instead of returning a partly
        // filled binding.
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
    public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attach) {
        // Passing false keeps the inflater from attaching the view, while parent, when given,
        // still supplies the layout parameters.
        View rootView = inflater.inflate(R.layout.item_my_collection, parent, false);
        // When attach is true, parent must be non-null, because addView is called on it.
        if (attach) {
            parent.addView(rootView);
        }
        // The lookups run within the new root only, so adding it to parent does not change which
        // children are found.
        return bind(rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
