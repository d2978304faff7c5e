/*
 * Wraps an inflated company registration layout so callers get typed references to its button,
 * four edit texts, five WrapRecyclerViews, three LinearLayouts, fourteen labels and a three-button
 * radio group after one pass over the view tree. The static bind method resolves each required
 * child by resource id in a fixed order, and only when every lookup succeeds does it hand them all
 * to the private constructor. Every field is final; all except root are public, and root is
 * exposed through getRoot. The first missing id stops the lookups and raises a
 * NullPointerException naming that resource, so a binding either holds every view or is never
 * created.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.widget.layout.WrapRecyclerView;

/**
 * The constructor is private, so instances come only from bind, and the final fields never change
 * once it returns.
 */
public final class FragmentRegisterCompanyNoBinding implements ViewBinding {

    /*包裹内容*/
    @NonNull
    private final LinearLayout root;

    /*点击*/
    @NonNull
    public final AppCompatButton button;

    /**
     * Not a child lookup: bind fills this with the bound view itself, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout layout;

    /*内容*/
    @NonNull
    public final AppCompatEditText firstEditText;

    /**
     * Second of four text inputs; bind resolves the edit texts in first-to-fourth order, so a
     * missing one is reported before any recycler view is checked.
     */
    @NonNull
    public final AppCompatEditText secondEditText;

    /**
     * Third edit text, looked up under R.id.thirdEditText right after the second succeeds.
     */
    @NonNull
    public final AppCompatEditText thirdEditText;

    /**
     * Last of the four edit texts; once it is found, bind moves on to the numbered recycler views.
     */
    @NonNull
    public final AppCompatEditText fourthEditText;

    /**
     * First of four numbered WrapRecyclerViews, found under R.id.firstRecyclerView; bind only
     * locates the view, so any adapter or layout manager has to be set by the caller.
     */
    @NonNull
    public final WrapRecyclerView firstRecyclerView;

    /**
     * Second numbered list, resolved under R.id.secondRecyclerView once the first is found.
     */
    @NonNull
    public final WrapRecyclerView secondRecyclerView;

    /**
     * Third numbered list, resolved under R.id.thirdRecyclerView.
     */
    @NonNull
    public final WrapRecyclerView thirdRecyclerView;

    /**
     * Fourth numbered list; the separate recyclerView field is a fifth WrapRecyclerView that is
     * looked up much later, after the radio buttons.
     */
    @NonNull
    public final WrapRecyclerView fourthRecyclerView;

    /**
     * Child LinearLayout found under R.id.firstLayout, distinct from the layout field, which is
     * the root itself.
     */
    @NonNull
    public final LinearLayout firstLayout;

    /**
     * Second child LinearLayout, found under R.id.secondLayout immediately after firstLayout.
     */
    @NonNull
    public final LinearLayout secondLayout;

    /**
     * First of eight numbered text labels, resolved one by one in numeric order after the two
     * child layouts.
     */
    @NonNull
    public final AppCompatTextView firstLabel;

    /**
     * Resolved under R.id.secondLabel once firstLabel is found.
     */
    @NonNull
    public final AppCompatTextView secondLabel;

    /**
     * Resolved under R.id.thirdLabel once secondLabel is found.
     */
    @NonNull
    public final AppCompatTextView thirdLabel;

    /**
     * Resolved under R.id.fourthLabel once thirdLabel is found.
     */
    @NonNull
    public final AppCompatTextView fourthLabel;

    /**
     * Resolved under R.id.fifthLabel once fourthLabel is found.
     */
    @NonNull
    public final AppCompatTextView fifthLabel;

    /**
     * Resolved under R.id.sixthLabel once fifthLabel is found.
     */
    @NonNull
    public final AppCompatTextView sixthLabel;

    /**
     * Resolved under R.id.seventhLabel once sixthLabel is found.
     */
    @NonNull
    public final AppCompatTextView seventhLabel;

    /**
     * Last numbered label; after it, bind turns to the radio group.
     */
    @NonNull
    public final AppCompatTextView eighthLabel;

    /**
     * Radio group looked up before the three radio buttons; the group and each button are separate
     * lookups under the same root, so all four ids must be present.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Found by searching the whole bound view for R.id.firstRadioButton, not by indexing into
     * radioGroup.
     */
    @NonNull
    public final AppCompatRadioButton firstRadioButton;

    /**
     * Found under R.id.secondRadioButton after the first radio button.
     */
    @NonNull
    public final AppCompatRadioButton secondRadioButton;

    /**
     * Last radio button; the unnumbered recycler view follows it in lookup order.
     */
    @NonNull
    public final AppCompatRadioButton thirdRadioButton;

    /**
     * Fifth WrapRecyclerView, separate from the four numbered ones; it is looked up after the
     * radio buttons and before the extra labels.
     */
    @NonNull
    public final WrapRecyclerView recyclerView;

    /**
     * First of six extra labels, which are resolved last in bind; extraLabelSix is the final
     * lookup before the binding is built.
     */
    @NonNull
    public final AppCompatTextView extraLabelOne;

    /**
     * Resolved under R.id.extraLabelTwo after extraLabelOne.
     */
    @NonNull
    public final AppCompatTextView extraLabelTwo;

    /**
     * Resolved under R.id.extraLabelThree after extraLabelTwo.
     */
    @NonNull
    public final AppCompatTextView extraLabelThree;

    /**
     * Resolved under R.id.extraLabelFour after extraLabelThree.
     */
    @NonNull
    public final AppCompatTextView extraLabelFour;

    /**
     * Resolved under R.id.extraLabelFive after extraLabelFour.
     */
    @NonNull
    public final AppCompatTextView extraLabelFive;

    /**
     * Final required view; its lookup is the last check before the constructor runs.
     */
    @NonNull
    public final AppCompatTextView extraLabelSix;

    /**
     * Stores each argument in the field of the same name without checking it; bind is the only
     * caller here, and it passes only views it has already tested for null.
     */
    private FragmentRegisterCompanyNoBinding(@NonNull final LinearLayout root,
                                             @NonNull final AppCompatButton button,
                                             @NonNull final LinearLayout layout,
                                             @NonNull final AppCompatEditText firstEditText,
                                             @NonNull final AppCompatEditText secondEditText,
                                             @NonNull final AppCompatEditText thirdEditText,
                                             @NonNull final AppCompatEditText fourthEditText,
                                             @NonNull final WrapRecyclerView firstRecyclerView,
                                             @NonNull final WrapRecyclerView secondRecyclerView,
                                             @NonNull final WrapRecyclerView thirdRecyclerView,
                                             @NonNull final WrapRecyclerView fourthRecyclerView,
                                             @NonNull final LinearLayout firstLayout,
                                             @NonNull final LinearLayout secondLayout,
                                             @NonNull final AppCompatTextView firstLabel,
                                             @NonNull final AppCompatTextView secondLabel,
                                             @NonNull final AppCompatTextView thirdLabel,
                                             @NonNull final AppCompatTextView fourthLabel,
                                             @NonNull final AppCompatTextView fifthLabel,
                                             @NonNull final AppCompatTextView sixthLabel,
                                             @NonNull final AppCompatTextView seventhLabel,
                                             @NonNull final AppCompatTextView eighthLabel,
                                             @NonNull final RadioGroup radioGroup,
                                             @NonNull final AppCompatRadioButton firstRadioButton,
                                             @NonNull final AppCompatRadioButton secondRadioButton,
                                             @NonNull final AppCompatRadioButton thirdRadioButton,
                                             @NonNull final WrapRecyclerView recyclerView,
                                             @NonNull final AppCompatTextView extraLabelOne,
                                             @NonNull final AppCompatTextView extraLabelTwo,
                                             @NonNull final AppCompatTextView extraLabelThree,
                                             @NonNull final AppCompatTextView extraLabelFour,
                                             @NonNull final AppCompatTextView extraLabelFive,
                                             @NonNull final AppCompatTextView extraLabelSix) {
        // When called from bind, root and layout receive the same object, because both arguments
        // are the bound view cast to LinearLayout.
        this.root = root;
        this.button = button;
        this.layout = layout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthRecyclerView = fourthRecyclerView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.radioGroup = radioGroup;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.recyclerView = recyclerView;
        this.extraLabelOne = extraLabelOne;
        this.extraLabelTwo = extraLabelTwo;
        this.extraLabelThree = extraLabelThree;
        this.extraLabelFour = extraLabelFour;
        this.extraLabelFive = extraLabelFive;
        this.extraLabelSix = extraLabelSix;
    }

    /**
     * Returns the stored root, which for a binding built by bind is exactly the view passed to
     * bind.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The binding does not hold any other reference to the whole layout, so this is how
        // callers reach the root, for example to set it as a fragment's content view.
        return root;
    }

    /**
     * Resolves every required child of view and builds the binding. The cast to LinearLayout comes
     * only after button is found, so a view with no button gets the missing-view error even if it
     * is not a LinearLayout, while a view that has the button but is another type fails with
     * ClassCastException.
     */
    @NonNull
    public static FragmentRegisterCompanyNoBinding bind(@NonNull View view) {
        // id always holds the resource id of the lookup in progress, so when one returns null the
        // error path below can name exactly that view.
        int id = R.id.button;
        // findChildViewById returns null when no matching descendant exists, and each nested if
        // turns that null into a fall-through to the error path.
        AppCompatButton button = ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            // The root view itself becomes layout; the same cast is repeated later for the root
            // argument, so both fields refer to one object.
            LinearLayout layout = (LinearLayout) view;
            // From here each step follows the same pattern: record the id, search for it, and go
            // deeper only on a non-null result.
            id = R.id.firstEditText;
            AppCompatEditText firstEditText = ViewBindings.findChildViewById(view, R.id.firstEditText);
            if (firstEditText != null) {
                id = R.id.secondEditText;
                AppCompatEditText secondEditText = ViewBindings.findChildViewById(view, R.id.secondEditText);
                if (secondEditText != null) {
                    id = R.id.thirdEditText;
                    AppCompatEditText thirdEditText = ViewBindings.findChildViewById(view, R.id.thirdEditText);
                    if (thirdEditText != null) {
                        id = R.id.fourthEditText;
                        AppCompatEditText fourthEditText = ViewBindings.findChildViewById(view, R.id.fourthEditText);
                        if (fourthEditText != null) {
                            // The edit texts are done; the four numbered recycler views are
                            // resolved next.
                            id = R.id.firstRecyclerView;
                            WrapRecyclerView firstRecyclerView = ViewBindings.findChildViewById(view, R.id.firstRecyclerView);
                            if (firstRecyclerView != null) {
                                id = R.id.secondRecyclerView;
                                WrapRecyclerView secondRecyclerView = ViewBindings.findChildViewById(view, R.id.secondRecyclerView);
                                if (secondRecyclerView != null) {
                                    id = R.id.thirdRecyclerView;
                                    WrapRecyclerView thirdRecyclerView = ViewBindings.findChildViewById(view, R.id.thirdRecyclerView);
                                    if (thirdRecyclerView != null) {
                                        id = R.id.fourthRecyclerView;
                                        WrapRecyclerView fourthRecyclerView = ViewBindings.findChildViewById(view, R.id.fourthRecyclerView);
                                        if (fourthRecyclerView != null) {
                                            // The two child layouts come after the lists.
                                            id = R.id.firstLayout;
                                            LinearLayout firstLayout = ViewBindings.findChildViewById(view, R.id.firstLayout);
                                            if (firstLayout != null) {
                                                id = R.id.secondLayout;
                                                LinearLayout secondLayout = ViewBindings.findChildViewById(view, R.id.secondLayout);
                                                if (secondLayout != null) {
                                                    // The numbered labels are resolved next, first
                                                    // through eighth.
                                                    id = R.id.firstLabel;
                                                    AppCompatTextView firstLabel = ViewBindings.findChildViewById(view, R.id.firstLabel);
                                                    if (firstLabel != null) {
                                                        id = R.id.secondLabel;
                                                        AppCompatTextView secondLabel = ViewBindings.findChildViewById(view, R.id.secondLabel);
                                                        if (secondLabel != null) {
                                                            id = R.id.thirdLabel;
                                                            AppCompatTextView thirdLabel = ViewBindings.findChildViewById(view, R.id.thirdLabel);
                                                            if (thirdLabel != null) {
                                                                id = R.id.fourthLabel;
                                                                AppCompatTextView fourthLabel = ViewBindings.findChildViewById(view, R.id.fourthLabel);
                                                                if (fourthLabel != null) {
                                                                    id = R.id.fifthLabel;
                                                                    AppCompatTextView fifthLabel = ViewBindings.findChildViewById(view, R.id.fifthLabel);
                                                                    if (fifthLabel != null) {
                                                                        id = R.id.sixthLabel;
                                                                        AppCompatTextView sixthLabel = ViewBindings.findChildViewById(view, R.id.sixthLabel);
                                                                        if (sixthLabel != null) {
                                                                            id = R.id.seventhLabel;
                                                                            AppCompatTextView seventhLabel = ViewBindings.findChildViewById(view, R.id.seventhLabel);
                                                                            if (seventhLabel != null) {
                                                                                id = R.id.eighthLabel;
                                                                                AppCompatTextView eighthLabel = ViewBindings.findChildViewById(view, R.id.eighthLabel);
                                                                                if (eighthLabel != null) {
                                                                                    // The group is looked up before its buttons;
                                                                                    // reordering these blocks only changes which missing
                                                                                    // id is reported first.
                                                                                    id = R.id.radioGroup;
                                                                                    RadioGroup radioGroup = ViewBindings.findChildViewById(view, R.id.radioGroup);
                                                                                    if (radioGroup != null) {
                                                                                        // The buttons are searched for from the bound view,
                                                                                        // not through radioGroup, so a matching id anywhere
                                                                                        // under view satisfies the lookup.
                                                                                        id = R.id.firstRadioButton;
                                                                                        AppCompatRadioButton firstRadioButton = ViewBindings.findChildViewById(view, R.id.firstRadioButton);
                                                                                        if (firstRadioButton != null) {
                                                                                            id = R.id.secondRadioButton;
                                                                                            AppCompatRadioButton secondRadioButton = ViewBindings.findChildViewById(view, R.id.secondRadioButton);
                                                                                            if (secondRadioButton != null) {
                                                                                                id = R.id.thirdRadioButton;
                                                                                                AppCompatRadioButton thirdRadioButton = ViewBindings.findChildViewById(view, R.id.thirdRadioButton);
                                                                                                if (thirdRadioButton != null) {
                                                                                                    // The unnumbered recycler view sits between the
                                                                                                    // radio buttons and the extra labels in lookup
                                                                                                    // order.
                                                                                                    id = R.id.recyclerView;
                                                                                                    WrapRecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
                                                                                                    if (recyclerView != null) {
                                                                                                        // The six extra labels are the last group of
                                                                                                        // lookups.
                                                                                                        id = R.id.extraLabelOne;
                                                                                                        AppCompatTextView extraLabelOne = ViewBindings.findChildViewById(view, R.id.extraLabelOne);
                                                                                                        if (extraLabelOne != null) {
                                                                                                            id = R.id.extraLabelTwo;
                                                                                                            AppCompatTextView extraLabelTwo = ViewBindings.findChildViewById(view, R.id.extraLabelTwo);
                                                                                                            if (extraLabelTwo != null) {
                                                                                                                id = R.id.extraLabelThree;
                                                                                                                AppCompatTextView extraLabelThree = ViewBindings.findChildViewById(view, R.id.extraLabelThree);
                                                                                                                if (extraLabelThree != null) {
                                                                                                                    id = R.id.extraLabelFour;
                                                                                                                    AppCompatTextView extraLabelFour = ViewBindings.findChildViewById(view, R.id.extraLabelFour);
                                                                                                                    if (extraLabelFour != null) {
                                                                                                                        id = R.id.extraLabelFive;
                                                                                                                        AppCompatTextView extraLabelFive = ViewBindings.findChildViewById(view, R.id.extraLabelFive);
                                                                                                                        if (extraLabelFive != null) {
                                                                                                                            id = R.id.extraLabelSix;
                                                                                                                            AppCompatTextView extraLabelSix = ViewBindings.findChildViewById(view, R.id.extraLabelSix);
                                                                                                                            // Reaching this body means all thirty child lookups
                                                                                                                            // succeeded.
                                                                                                                            if (extraLabelSix != null) {
                                                                                                                                // view is cast to LinearLayout again for the root
                                                                                                                                // argument, so the first and third arguments are the
                                                                                                                                // same object.
                                                                                                                                return new FragmentRegisterCompanyNoBinding((LinearLayout) view, button, layout, firstEditText,
                                                                                                                                        secondEditText, thirdEditText, fourthEditText, firstRecyclerView, secondRecyclerView,
                                                                                                                                        thirdRecyclerView, fourthRecyclerView, firstLayout, secondLayout, firstLabel, secondLabel,
                                                                                                                                        thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel, radioGroup,
                                                                                                                                        firstRadioButton, secondRadioButton, thirdRadioButton, recyclerView, extraLabelOne, extraLabelTwo,
                                                                                                                                        extraLabelThree, extraLabelFour, extraLabelFive, extraLabelSix);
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's resource id. For
        // example, if thirdLabel is absent, id was last set to R.id.thirdLabel and getResourceName
        // yields a package:type/entry name ending in id/thirdLabel.
        String missingId = view.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result true; callers either
        // catch this or must make sure the layout contains every id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
