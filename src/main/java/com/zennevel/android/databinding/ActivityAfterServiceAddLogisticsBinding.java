/*
 * Gives typed access to the views of a layout rooted at a LinearLayoutCompat. bind casts the given
 * view to that root type, then looks up sixteen child views by resource id in a fixed order, with
 * one nested null check per lookup. Only when all sixteen are found does it call the private
 * constructor, which stores them in final fields; otherwise it throws a NullPointerException
 * naming the first id not found. The root is passed for both rootView and container, so those two
 * are the same view.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.widget.view.CircleImageView;
import com.zennevel.widget.view.CornersLayout;

/**
 * Instances come only from bind, since the constructor is private, so every field holds a view
 * that passed bind's null checks.
 */
public final class ActivityAfterServiceAddLogisticsBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ExpandableCheckBox checkBox;
    /**
     * Not looked up by id: bind fills it with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final CornersLayout cornersLayout;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * inputEdit comes from id 2131297700 and inputEdit2 from the last lookup in bind, id
     * 2131297741.
     */
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final EditText inputEdit2;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView valueText;
    /**
     * Kept private and exposed only through getRoot; holds the same object as container.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Parameters are matched to fields by position, and their order differs from the field
     * declarations, so the call in bind must keep exactly this order; for example, the ninth
     * argument, the view found with id 2131297682, becomes labelText.
     */
    private ActivityAfterServiceAddLogisticsBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatImageView appCompatImageView, @NonNull CircleImageView circleImageView, @NonNull CornersLayout cornersLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView2, @NonNull EditText editText, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull TextView textView3, @NonNull ExpandableCheckBox expandableCheckBox, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull EditText editText2) {
        this.rootView = linearLayoutCompat;
        this.container = linearLayoutCompat2;
        this.button = appCompatButton;
        this.imageView = appCompatImageView;
        this.avatarView = circleImageView;
        this.cornersLayout = cornersLayout;
        this.linearLayout = linearLayout;
        this.hintText = textView;
        this.labelText = appCompatTextView;
        this.valueText = textView2;
        this.inputEdit = editText;
        this.actionText = appCompatTextView2;
        this.subtitleText = appCompatTextView3;
        this.statusText = textView3;
        this.checkBox = expandableCheckBox;
        this.footerText = appCompatTextView4;
        this.noteText = appCompatTextView5;
        this.inputEdit2 = editText2;
    }

    @NonNull
    public static ActivityAfterServiceAddLogisticsBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another type fails here with
        // ClassCastException instead of the missing-view exception.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        // i holds the id of the view being looked up, reported if it is missing
        int i = 2131296458;
        // ViewBindings.findChildViewById returns null when nothing below the root carries the id,
        // which each null check tests; a view that has the id but a different class fails the cast
        // with ClassCastException instead.
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296458);
        if (appCompatButton != null) {
            // Each id is written to i before its own lookup, so a failed lookup leaves i naming
            // that id; for example, if the button is found but this view is missing, i is
            // 2131296856 when the throw is reached.
            i = 2131296856;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296856);
            if (appCompatImageView != null) {
                i = 2131296861;
                CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, 2131296861);
                if (circleImageView != null) {
                    i = 2131296934;
                    CornersLayout cornersLayout = (CornersLayout) ViewBindings.findChildViewById(view, 2131296934);
                    if (cornersLayout != null) {
                        i = 2131297047;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297047);
                        if (linearLayout != null) {
                            i = 2131297681;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297681);
                            if (textView != null) {
                                i = 2131297682;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297682);
                                if (appCompatTextView != null) {
                                    i = 2131297698;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297698);
                                    if (textView2 != null) {
                                        i = 2131297700;
                                        EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131297700);
                                        if (editText != null) {
                                            i = 2131297709;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297709);
                                            if (appCompatTextView2 != null) {
                                                i = 2131297710;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297710);
                                                if (appCompatTextView3 != null) {
                                                    i = 2131297716;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297716);
                                                    if (textView3 != null) {
                                                        i = 2131297725;
                                                        // The view with this id must be an
                                                        // ExpandableCheckBox or a subclass of it, or the
                                                        // cast throws.
                                                        ExpandableCheckBox expandableCheckBox = (ExpandableCheckBox) ViewBindings.findChildViewById(view, 2131297725);
                                                        if (expandableCheckBox != null) {
                                                            i = 2131297726;
                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297726);
                                                            if (appCompatTextView4 != null) {
                                                                i = 2131297737;
                                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297737);
                                                                if (appCompatTextView5 != null) {
                                                                    i = 2131297741;
                                                                    // Last lookup; the constructor call below is reached
                                                                    // only if all sixteen were non-null.
                                                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, 2131297741);
                                                                    if (editText2 != null) {
                                                                        // The root is passed twice, first as rootView and
                                                                        // then as container.
                                                                        return new ActivityAfterServiceAddLogisticsBinding(linearLayoutCompat, linearLayoutCompat, appCompatButton, appCompatImageView, circleImageView, cornersLayout, linearLayout, textView, appCompatTextView, textView2, editText, appCompatTextView2, appCompatTextView3, textView3, expandableCheckBox, appCompatTextView4, appCompatTextView5, editText2);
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
                }
            }
        }
        // Reached only when a lookup returned null, since every successful path returns above; i
        // then holds the failing id, and getResourceName turns it into the resource's full name
        // for the message, throwing Resources.NotFoundException itself if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view originally passed to bind, typed as LinearLayoutCompat.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
