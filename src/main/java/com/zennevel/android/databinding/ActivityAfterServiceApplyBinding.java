/*
 * Gives typed access to the views of a layout rooted at a ConstraintLayout, including two nested
 * layouts that get their own binding objects. bind casts the given view to the root type and looks
 * up twenty-five children by resource id in a fixed order. Two of them are handed straight to
 * LayoutTitleBarBinding.bind and LayoutLineBinding.bind, and the rest are cast to their widget
 * types. If every lookup succeeds, the private constructor stores the views and nested bindings in
 * final fields; the first lookup that returns null ends the method with a NullPointerException
 * naming that id.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zennevel.android.widget.ExpandLayout;
import com.zennevel.widget.layout.WrapRecyclerView;

/**
 * Built only through bind, because the constructor is private, so every field is a view or nested
 * binding that bind found.
 */
public final class ActivityAfterServiceApplyBinding implements ViewBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final WrapRecyclerView gridView;
    /**
     * Same object as rootView, because bind supplies the root for both.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView statusText;
    /**
     * panelOne, panelTwo and panelThree come from ids 2131296557, 2131296558 and 2131296559,
     * looked up one after another right after the button.
     */
    @NonNull
    public final ConstraintLayout panelOne;
    @NonNull
    public final TextInputEditText inputEdit;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView noteText;
    /**
     * listView comes from id 2131297401 and gridView from 2131297402, the two WrapRecyclerView
     * lookups, in that order.
     */
    @NonNull
    public final WrapRecyclerView listView;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final ExpandLayout expandLayout;
    @NonNull
    public final LinearLayoutCompat sectionFour;
    @NonNull
    public final TextView timeText;
    /**
     * A nested binding, not a view; it was created by LayoutTitleBarBinding.bind from the child
     * view with id 2131296825.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    /**
     * A nested binding made by LayoutLineBinding.bind from the child view with id 2131296828.
     */
    @NonNull
    public final LayoutLineBinding lineDivider;
    /**
     * sectionOne to sectionFour come from ids 2131297040, 2131297044, 2131297049 and 2131297050;
     * sectionTwo is a plain LinearLayout, while the other three are LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat sectionOne;
    @NonNull
    public final ConstraintLayout panelThree;
    @NonNull
    public final ConstraintLayout panelTwo;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final LinearLayoutCompat sectionThree;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView hintText;
    /**
     * Private and exposed through getRoot; the same object as container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments are matched to fields by position, and the parameter names are shifted from the
     * local names in bind. bind passes the root in both of the first two slots, so its local
     * constraintLayout2, found with id 2131296557, arrives here as constraintLayout3 and becomes
     * panelOne, while bind's constraintLayout3 and constraintLayout4 become panelTwo and
     * panelThree. Reordering either list without the other would put views in the wrong fields, or
     * fail to compile where the types differ.
     */
    private ActivityAfterServiceApplyBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatButton appCompatButton, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5, @NonNull TextInputEditText textInputEditText, @NonNull TextView textView, @NonNull ExpandLayout expandLayout, @NonNull LayoutTitleBarBinding layoutTitleBarBinding, @NonNull LayoutLineBinding layoutLineBinding, @NonNull ImageView imageView, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayout linearLayout, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull WrapRecyclerView wrapRecyclerView, @NonNull WrapRecyclerView wrapRecyclerView2, @NonNull TextInputLayout textInputLayout, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ImageView imageView2, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.submitButton = appCompatButton;
        this.panelOne = constraintLayout3;
        this.panelTwo = constraintLayout4;
        this.panelThree = constraintLayout5;
        this.inputEdit = textInputEditText;
        this.hintText = textView;
        this.expandLayout = expandLayout;
        this.titleBar = layoutTitleBarBinding;
        this.lineDivider = layoutLineBinding;
        this.arrowImage = imageView;
        this.sectionOne = linearLayoutCompat;
        this.sectionTwo = linearLayout;
        this.sectionThree = linearLayoutCompat2;
        this.sectionFour = linearLayoutCompat3;
        this.listView = wrapRecyclerView;
        this.gridView = wrapRecyclerView2;
        this.inputLayout = textInputLayout;
        this.infoText = textView2;
        this.noteText = textView3;
        this.priceText = textView4;
        this.statusText = textView5;
        this.iconImage = imageView2;
        this.nameText = textView6;
        this.timeText = textView7;
        this.detailText = textView8;
    }

    @NonNull
    public static ActivityAfterServiceApplyBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than the missing-view exception.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i holds the id of the view being looked up, reported if it is missing
        int i = 2131296458;
        // findChildViewById returns null when nothing below the root has this id; a view with the
        // id but another class throws ClassCastException at the cast instead of reaching the throw
        // below.
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296458);
        if (appCompatButton != null) {
            // i is set just before each lookup, so a failed lookup leaves i holding that lookup's
            // own id; for example, if the button is found but this layout is not, the message
            // names 2131296557.
            i = 2131296557;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296557);
            if (constraintLayout2 != null) {
                i = 2131296558;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296558);
                if (constraintLayout3 != null) {
                    i = 2131296559;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296559);
                    if (constraintLayout4 != null) {
                        i = 2131296669;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296669);
                        if (textInputEditText != null) {
                            i = 2131296691;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296691);
                            if (textView != null) {
                                i = 2131296696;
                                // The view with this id must be an ExpandLayout or a subclass of
                                // it, or the cast throws ClassCastException.
                                ExpandLayout expandLayout = (ExpandLayout) ViewBindings.findChildViewById(view, 2131296696);
                                if (expandLayout != null) {
                                    i = 2131296825;
                                    // Kept as a plain View and passed whole to
                                    // LayoutTitleBarBinding.bind, which builds the nested binding
                                    // from it.
                                    View findChildViewById = ViewBindings.findChildViewById(view, 2131296825);
                                    if (findChildViewById != null) {
                                        // The nested bind runs at once, before the remaining
                                        // lookups; any exception it throws passes straight out of
                                        // this method and skips the message built below.
                                        LayoutTitleBarBinding bind = LayoutTitleBarBinding.bind(findChildViewById);
                                        i = 2131296828;
                                        View findChildViewById2 = ViewBindings.findChildViewById(view, 2131296828);
                                        if (findChildViewById2 != null) {
                                            // Same pattern as the title bar: the found view is
                                            // wrapped by LayoutLineBinding.bind right away, and
                                            // only the resulting binding is kept.
                                            LayoutLineBinding bind2 = LayoutLineBinding.bind(findChildViewById2);
                                            i = 2131296850;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296850);
                                            if (imageView != null) {
                                                i = 2131297040;
                                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131297040);
                                                if (linearLayoutCompat != null) {
                                                    i = 2131297044;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297044);
                                                    if (linearLayout != null) {
                                                        i = 2131297049;
                                                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131297049);
                                                        if (linearLayoutCompat2 != null) {
                                                            i = 2131297050;
                                                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131297050);
                                                            if (linearLayoutCompat3 != null) {
                                                                i = 2131297401;
                                                                // First of two WrapRecyclerView lookups; this one
                                                                // becomes listView and the next, id 2131297402,
                                                                // becomes gridView.
                                                                WrapRecyclerView wrapRecyclerView = (WrapRecyclerView) ViewBindings.findChildViewById(view, 2131297401);
                                                                if (wrapRecyclerView != null) {
                                                                    i = 2131297402;
                                                                    WrapRecyclerView wrapRecyclerView2 = (WrapRecyclerView) ViewBindings.findChildViewById(view, 2131297402);
                                                                    if (wrapRecyclerView2 != null) {
                                                                        i = 2131297636;
                                                                        // Material TextInputLayout, kept separate from the
                                                                        // TextInputEditText found earlier with id
                                                                        // 2131296669, which is stored as inputEdit.
                                                                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131297636);
                                                                        if (textInputLayout != null) {
                                                                            i = 2131297671;
                                                                            // textView2 through textView5 become infoText,
                                                                            // noteText, priceText and statusText, in that order.
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297671);
                                                                            if (textView2 != null) {
                                                                                i = 2131297672;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297672);
                                                                                if (textView3 != null) {
                                                                                    i = 2131297673;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131297673);
                                                                                    if (textView4 != null) {
                                                                                        i = 2131297674;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131297674);
                                                                                        if (textView5 != null) {
                                                                                            i = 2131297675;
                                                                                            // An ImageView in the middle of the TextView run; it
                                                                                            // is passed as the constructor's imageView2 and
                                                                                            // stored as iconImage.
                                                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131297675);
                                                                                            if (imageView2 != null) {
                                                                                                i = 2131297680;
                                                                                                // textView6 to textView8 become nameText, timeText
                                                                                                // and detailText.
                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131297680);
                                                                                                if (textView6 != null) {
                                                                                                    i = 2131297711;
                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131297711);
                                                                                                    if (textView7 != null) {
                                                                                                        i = 2131297712;
                                                                                                        // Last of the twenty-five lookups; the constructor
                                                                                                        // call below is reached only if every one was
                                                                                                        // non-null.
                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131297712);
                                                                                                        if (textView8 != null) {
                                                                                                            // The root is passed twice, and then bind and bind2,
                                                                                                            // the nested title bar and line bindings, go in the
                                                                                                            // positions the constructor expects after
                                                                                                            // expandLayout.
                                                                                                            return new ActivityAfterServiceApplyBinding(constraintLayout, constraintLayout, appCompatButton, constraintLayout2, constraintLayout3, constraintLayout4, textInputEditText, textView, expandLayout, bind, bind2, imageView, linearLayoutCompat, linearLayout, linearLayoutCompat2, linearLayoutCompat3, wrapRecyclerView, wrapRecyclerView2, textInputLayout, textView2, textView3, textView4, textView5, imageView2, textView6, textView7, textView8);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, since every path where all succeed returns
        // above; getResourceName converts the failing id in i to its resource name for the
        // message, and itself throws Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view originally passed to bind, the same object as container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
