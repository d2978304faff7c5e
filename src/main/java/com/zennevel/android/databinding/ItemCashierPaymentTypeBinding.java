/*
 * Binds the cashier payment-method row. inflate loads a fixed layout resource, optionally adds it
 * to a parent, and passes the root to bind. bind looks up five required children by fixed id and
 * wraps them with the root in an immutable holder. If a child cannot be found, binding stops with
 * a NullPointerException that names the missing id's resource. The root is stored twice, as the
 * private rootLayout returned by getRoot and as the public container field, so both refer to the
 * same ConstraintLayout.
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

/** ViewBinding for item_cashier_payment_type.xml, the cashier payment-method row. */
public final class ItemCashierPaymentTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView paymentIcon;

    @NonNull
    public final AppCompatImageView selectionIcon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView valueText;

    private ItemCashierPaymentTypeBinding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull AppCompatImageView paymentIcon,
                                          @NonNull AppCompatImageView selectionIcon,
                                          @NonNull ConstraintLayout container,
                                          @NonNull AppCompatTextView nameText,
                                          @NonNull AppCompatTextView descriptionText,
                                          @NonNull AppCompatTextView valueText) {
        this.rootLayout = rootLayout;
        this.paymentIcon = paymentIcon;
        this.selectionIcon = selectionIcon;
        this.container = container;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCashierPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // adding the view. The view is attached on the next step only when asked, so with
        // attachToParent true the parent must be non-null or addView throws.
        View root = inflater.inflate(2131493070, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCashierPaymentTypeBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so when a check fails, missingRequiredView
        // reports the id of the view that was not found. The first missing view ends binding and
        // later ones are not searched.
        int viewId;
        viewId = 2131296900;
        AppCompatImageView paymentIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (paymentIcon == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131296906;
        AppCompatImageView selectionIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (selectionIcon == null) {
            throw missingRequiredView(rootView, viewId);
        }
        // No lookup here: container is the root itself, cast to ConstraintLayout. A root of
        // another type therefore fails with ClassCastException before any text view is checked.
        ConstraintLayout container = (ConstraintLayout) rootView;
        viewId = 2131297881;
        AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, viewId);
        if (nameText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297893;
        AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, viewId);
        if (descriptionText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297914;
        AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, viewId);
        if (valueText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        return new ItemCashierPaymentTypeBinding((ConstraintLayout) rootView,
                paymentIcon,
                selectionIcon,
                container,
                nameText,
                descriptionText,
                valueText);
    }

    /**
     * getResourceName turns the numeric id into its full resource name for the exception message.
     */
    @NonNull
    private static NullPointerException missingRequiredView(@NonNull View rootView, int viewId) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
