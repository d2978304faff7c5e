/*
 * Binds a coupon card. inflate loads a fixed layout resource, optionally attaches it to a parent,
 * and calls bind, which resolves fifteen required descendants of the ConstraintLayout root: a
 * divider, a guideline, three images, two panels, a nested ConstraintLayout and seven text views.
 * Every id but one is a fixed number; the guideline id is read from the base module's R class.
 * Lookups run one after another, and the first missing view stops binding with a
 * NullPointerException, so a constructed object has every field non-null.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.base.R;

/** ViewBinding for item_coupon.xml. */
public final class ItemCouponBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed as plain View, so any View subclass with this id is accepted; bind only checks that it
     * exists.
     */
    @NonNull
    public final View divider;

    /**
     * A Guideline is a ConstraintLayout helper used to position other children. bind requires it
     * to be present like any other view.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * The three image fields are resolved independently, and bind succeeds only if all of them are
     * present.
     */
    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView centerIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * leftPanel and rightPanel are LinearLayout containers inside the card, and bind requires
     * both.
     */
    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final ConstraintLayout badgeLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView originalPriceText;

    @NonNull
    public final AppCompatTextView expiryText;

    @NonNull
    public final AppCompatTextView usageText;

    @NonNull
    public final AppCompatTextView codeText;

    private ItemCouponBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull View divider,
                              @NonNull Guideline guideline,
                              @NonNull AppCompatImageView leftIcon,
                              @NonNull AppCompatImageView centerIcon,
                              @NonNull AppCompatImageView rightIcon,
                              @NonNull LinearLayout leftPanel,
                              @NonNull LinearLayout rightPanel,
                              @NonNull ConstraintLayout badgeLayout,
                              @NonNull AppCompatTextView titleText,
                              @NonNull AppCompatTextView subtitleText,
                              @NonNull AppCompatTextView priceText,
                              @NonNull AppCompatTextView originalPriceText,
                              @NonNull AppCompatTextView expiryText,
                              @NonNull AppCompatTextView usageText,
                              @NonNull AppCompatTextView codeText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.guideline = guideline;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.badgeLayout = badgeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.expiryText = expiryText;
        this.usageText = usageText;
        this.codeText = codeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated with attachToRoot false so the parent contributes only layout parameters. The
        // view is added afterwards if attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(2131493075, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View rootView) {
        // viewId is overwritten before each lookup, so when a check throws, the message names the
        // view being sought at that moment. With fifteen sequential checks, a card missing
        // codeText fails only after the other fourteen are found.
        int viewId;
        viewId = 2131296491;
        View divider = ViewBindings.findChildViewById(rootView, viewId);
        if (divider == null) {
            throw missingRequiredView(rootView, viewId);
        }
        // This id comes from com.zennevel.base.R rather than a literal, so it takes whatever value
        // that R assigns to guideline.
        viewId = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, viewId);
        if (guideline == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131296792;
        AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (leftIcon == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131296871;
        AppCompatImageView centerIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (centerIcon == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131296876;
        AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (rightIcon == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131296989;
        LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, viewId);
        if (leftPanel == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131296996;
        LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, viewId);
        if (rightPanel == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297011;
        // badgeLayout is a nested ConstraintLayout looked up by id, separate from the root.
        ConstraintLayout badgeLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (badgeLayout == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297580;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, viewId);
        if (titleText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297597;
        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
        if (subtitleText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297768;
        AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, viewId);
        if (priceText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        // priceText and originalPriceText are separate required views; bind does not relate their
        // contents and only checks that both exist.
        viewId = 2131297790;
        AppCompatTextView originalPriceText = ViewBindings.findChildViewById(rootView, viewId);
        if (originalPriceText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297799;
        AppCompatTextView expiryText = ViewBindings.findChildViewById(rootView, viewId);
        if (expiryText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297903;
        AppCompatTextView usageText = ViewBindings.findChildViewById(rootView, viewId);
        if (usageText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        viewId = 2131297964;
        AppCompatTextView codeText = ViewBindings.findChildViewById(rootView, viewId);
        if (codeText == null) {
            throw missingRequiredView(rootView, viewId);
        }
        // The root cast comes after all fifteen checks, so a root that is not a ConstraintLayout
        // throws ClassCastException only once every child has been found.
        return new ItemCouponBinding((ConstraintLayout) rootView,
                divider,
                guideline,
                leftIcon,
                centerIcon,
                rightIcon,
                leftPanel,
                rightPanel,
                badgeLayout,
                titleText,
                subtitleText,
                priceText,
                originalPriceText,
                expiryText,
                usageText,
                codeText);
    }

    /**
     * Resolves the numeric id to its resource name through the root's Resources, so the exception
     * text identifies the missing view.
     */
    @NonNull
    private static NullPointerException missingRequiredView(@NonNull View rootView, int viewId) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
