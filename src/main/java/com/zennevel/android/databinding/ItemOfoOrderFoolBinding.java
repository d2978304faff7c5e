/*
 * Binds the item_ofo_order_fool layout, whose root is a ConstraintLayout, to typed fields for its
 * text views, countdown view, containers, a constraint Group, a divider and two action texts.
 * inflate creates the tree detached, optionally adds it to the parent and passes the root to bind.
 * bind looks up each child, wraps the included line layout in its own binding, and only then calls
 * the private constructor. Every field is final, so one instance serves for the life of its
 * inflated view.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.CountdownTimeView;

/**
 * View binding for R.layout.item_ofo_order_fool. Twelve children are exposed as final fields.
 * lineBinding is a nested binding for an included layout rather than a single view.
 */
public final class ItemOfoOrderFoolBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts its argument to ConstraintLayout only after all
     * children are found, so a root of another type fails at the very end.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView amountText;

    /**
     * Project-specific CountdownTimeView; the view with ID countdownView must be of that type for
     * the cast in bind to succeed.
     */
    @NonNull
    public final CountdownTimeView countdownView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Holds a LayoutLineBinding built from the view with ID lineBinding, so the included layout's
     * children are reached through this object rather than through a plain view.
     */
    @NonNull
    public final LayoutLineBinding lineBinding;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Kept as a plain View with no cast, so a view of any type with ID divider is accepted.
     */
    @NonNull
    public final View divider;
    /**
     * Field names differ from the resource IDs: btnAction1 is looked up with tv_ofo_cancel and
     * btnAction2 with tv_ofo_confirm.
     */
    @NonNull
    public final AppCompatTextView btnAction1;
    @NonNull
    public final AppCompatTextView btnAction2;

    /**
     * Only bind calls this constructor, after every lookup has returned a non-null view, which
     * keeps the NonNull promises on the fields.
     */
    private ItemOfoOrderFoolBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatTextView titleText,
                                    @NonNull AppCompatTextView timeText,
                                    @NonNull AppCompatTextView amountText,
                                    @NonNull CountdownTimeView countdownView,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull LayoutLineBinding lineBinding,
                                    @NonNull LinearLayout listLayout,
                                    @NonNull Group group,
                                    @NonNull AppCompatTextView statusText,
                                    @NonNull View divider,
                                    @NonNull AppCompatTextView btnAction1,
                                    @NonNull AppCompatTextView btnAction2) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.countdownView = countdownView;
        this.contentLayout = contentLayout;
        this.lineBinding = lineBinding;
        this.listLayout = listLayout;
        this.group = group;
        this.statusText = statusText;
        this.divider = divider;
        this.btnAction1 = btnAction1;
        this.btnAction2 = btnAction2;
    }

    /**
     * Resolves the twelve required children in constructor order. It returns only when all are
     * present and otherwise throws with the first missing ID's resource name.
     */
    @NonNull
    public static ItemOfoOrderFoolBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched, so the exception after the labeled block can name where
        // the chain stopped.
        int id;
        // Execution leaves this block without returning only when a lookup returned null, and then
        // continues at the resource name lookup below.
        missingId:
        {
            id = R.id.titleText;
            // The search runs beneath rootView; if a view with this ID has another type, the cast
            // raises ClassCastException instead of the missing-view error.
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText != null) {
                id = R.id.timeText;
                AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.timeText);
                if (timeText != null) {
                    id = R.id.amountText;
                    AppCompatTextView amountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.amountText);
                    if (amountText != null) {
                        id = R.id.countdownView;
                        CountdownTimeView countdownView = (CountdownTimeView) ViewBindings.findChildViewById(rootView, R.id.countdownView);
                        if (countdownView != null) {
                            id = R.id.contentLayout;
                            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
                            if (contentLayout != null) {
                                id = R.id.lineBinding;
                                // Fetched untyped, because the included layout's root is passed to
                                // its own binding class instead of being cast here.
                                View lineBinding = ViewBindings.findChildViewById(rootView, R.id.lineBinding);
                                if (lineBinding != null) {
                                    // id keeps the value R.id.lineBinding during this call, and
                                    // listLayout is not searched until it returns; anything it
                                    // throws leaves this method before the remaining lookups.
                                    LayoutLineBinding binding_lineBinding = LayoutLineBinding.bind(lineBinding);
                                    id = R.id.listLayout;
                                    LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.listLayout);
                                    if (listLayout != null) {
                                        id = R.id.group;
                                        Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.group);
                                        if (group != null) {
                                            id = R.id.statusText;
                                            AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.statusText);
                                            if (statusText != null) {
                                                id = R.id.divider;
                                                View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                                                if (divider != null) {
                                                    // If this view were absent, the error message would
                                                    // name tv_ofo_cancel rather than btnAction1.
                                                    id = R.id.tv_ofo_cancel;
                                                    AppCompatTextView btnAction1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_ofo_cancel);
                                                    if (btnAction1 != null) {
                                                        id = R.id.tv_ofo_confirm;
                                                        AppCompatTextView btnAction2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_ofo_confirm);
                                                        if (btnAction2 != null) {
                                                            // Arguments follow the constructor order and pass
                                                            // the nested binding, not the raw included view, as
                                                            // lineBinding.
                                                            return new ItemOfoOrderFoolBinding((ConstraintLayout) rootView,
                                                                    titleText, timeText,
                                                                    amountText, countdownView, contentLayout, binding_lineBinding,
                                                                    listLayout, group, statusText,
                                                                    divider, btnAction1, btnAction2);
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
                }
            }
        }
        // Example: with titleText through divider all found and tv_ofo_cancel absent, id equals
        // R.id.tv_ofo_cancel, and getResourceName returns its package-qualified name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException, so a partly filled binding never reaches a caller.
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
    public static ItemOfoOrderFoolBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attach) {
        // attachToRoot is false, so the inflater does not attach the view itself; parent, if any,
        // only shapes the layout parameters.
        View rootView = inflater.inflate(R.layout.item_ofo_order_fool, parent, false);
        // addView is called on parent, so passing attach as true needs a non-null parent.
        if (attach) {
            parent.addView(rootView);
        }
        // bind sees the same root either way, because its lookups search below rootView and ignore
        // the parent.
        return bind(rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
