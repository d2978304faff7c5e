/*
 * Binds a LinearLayout root holding a submit button, four text inputs, six WrapRecyclerView lists,
 * two sections, seven text labels, and a radio group with two radio buttons. bind looks up all
 * twenty-three child views by id in a fixed order, casts the root itself to LinearLayout for both
 * root and container, and passes everything in one call to the private constructor, whose fields
 * are final. The first id it cannot find ends the search with a NullPointerException naming it, so
 * a binding is only returned with every field set.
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

public final class FragmentRegisterCompanyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final AppCompatButton submitButton;
    /**
     * The root view itself, not a child lookup; it equals getRoot() on every binding this class
     * builds.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatEditText inputOne;
    @NonNull
    public final AppCompatEditText inputTwo;
    @NonNull
    public final AppCompatEditText inputThree;
    @NonNull
    public final AppCompatEditText inputFour;
    @NonNull
    public final WrapRecyclerView listOne;
    @NonNull
    public final WrapRecyclerView listTwo;
    @NonNull
    public final WrapRecyclerView listThree;
    @NonNull
    public final WrapRecyclerView listFour;
    @NonNull
    public final WrapRecyclerView listFive;
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final AppCompatTextView labelFive;
    /**
     * Found by id on its own. bind does not check that radioOne and radioTwo sit inside it, only
     * that each exists somewhere under the root.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatRadioButton radioOne;
    @NonNull
    public final AppCompatRadioButton radioTwo;
    @NonNull
    public final WrapRecyclerView listSix;
    @NonNull
    public final AppCompatTextView labelSix;
    @NonNull
    public final AppCompatTextView labelSeven;

    /**
     * Most parameters repeat a type, such as six WrapRecyclerView and seven AppCompatTextView, so
     * swapping two arguments here or in bind still compiles but wires the wrong views; keep both
     * orders matched to the fields.
     */
    private FragmentRegisterCompanyBinding(@NonNull LinearLayout root,
            @NonNull AppCompatButton submitButton, @NonNull LinearLayout container,
            @NonNull AppCompatEditText inputOne, @NonNull AppCompatEditText inputTwo,
            @NonNull AppCompatEditText inputThree, @NonNull AppCompatEditText inputFour,
            @NonNull WrapRecyclerView listOne, @NonNull WrapRecyclerView listTwo,
            @NonNull WrapRecyclerView listThree, @NonNull WrapRecyclerView listFour,
            @NonNull WrapRecyclerView listFive, @NonNull LinearLayout sectionOne,
            @NonNull LinearLayout sectionTwo, @NonNull AppCompatTextView labelOne,
            @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree,
            @NonNull AppCompatTextView labelFour, @NonNull AppCompatTextView labelFive,
            @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton radioOne,
            @NonNull AppCompatRadioButton radioTwo, @NonNull WrapRecyclerView listSix,
            @NonNull AppCompatTextView labelSix, @NonNull AppCompatTextView labelSeven) {
        this.root = root;
        this.submitButton = submitButton;
        this.container = container;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.radioGroup = radioGroup;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.listSix = listSix;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Expects the view inflated from the matching layout. With twenty-three lookups in one pass, a
     * failure reports only the first missing id, so fixing one can reveal the next on a later run.
     */
    @NonNull
    public static FragmentRegisterCompanyBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Lookup order decides which id is reported: if both inputTwo and labelSeven are missing,
        // the error names inputTwo.
        missingId: {
            id = R.id.submitButton;
            // findChildViewById searches rootView's descendants, never rootView itself, so an id
            // placed on the root element would not be found.
            AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The cast sits after the submitButton lookup, so a root of another type throws
            // ClassCastException only when submitButton is present; otherwise the missing-id error
            // comes first.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.inputOne;
            AppCompatEditText inputOne = ViewBindings.findChildViewById(rootView, id);
            if (inputOne == null) {
                break missingId;
            }

            id = R.id.inputTwo;
            AppCompatEditText inputTwo = ViewBindings.findChildViewById(rootView, id);
            if (inputTwo == null) {
                break missingId;
            }

            id = R.id.inputThree;
            AppCompatEditText inputThree = ViewBindings.findChildViewById(rootView, id);
            if (inputThree == null) {
                break missingId;
            }

            id = R.id.inputFour;
            AppCompatEditText inputFour = ViewBindings.findChildViewById(rootView, id);
            if (inputFour == null) {
                break missingId;
            }

            id = R.id.listOne;
            // The generic result is cast at this assignment, so the view under this id must be a
            // WrapRecyclerView or a subclass, or a ClassCastException is thrown here.
            WrapRecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
            if (listOne == null) {
                break missingId;
            }

            id = R.id.listTwo;
            WrapRecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
            if (listTwo == null) {
                break missingId;
            }

            id = R.id.listThree;
            WrapRecyclerView listThree = ViewBindings.findChildViewById(rootView, id);
            if (listThree == null) {
                break missingId;
            }

            id = R.id.listFour;
            WrapRecyclerView listFour = ViewBindings.findChildViewById(rootView, id);
            if (listFour == null) {
                break missingId;
            }

            id = R.id.listFive;
            WrapRecyclerView listFive = ViewBindings.findChildViewById(rootView, id);
            if (listFive == null) {
                break missingId;
            }

            id = R.id.sectionOne;
            // sectionOne and sectionTwo are fetched from the root directly, not through each
            // other, so nesting among them does not affect bind.
            LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
            if (sectionOne == null) {
                break missingId;
            }

            id = R.id.sectionTwo;
            LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
            if (sectionTwo == null) {
                break missingId;
            }

            id = R.id.labelOne;
            AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.labelTwo;
            AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.labelThree;
            AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.labelFour;
            AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = R.id.labelFive;
            AppCompatTextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            // A plain RadioGroup rather than an AppCompat type, unlike the buttons below; the
            // declared type must match the view's class in the layout, or the assignment throws
            // ClassCastException.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioOne;
            // Like every lookup here, this returns the first descendant of rootView with the id;
            // the RadioGroup above is not used as the search root.
            AppCompatRadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
            if (radioOne == null) {
                break missingId;
            }

            id = R.id.radioTwo;
            AppCompatRadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
            if (radioTwo == null) {
                break missingId;
            }

            id = R.id.listSix;
            WrapRecyclerView listSix = ViewBindings.findChildViewById(rootView, id);
            if (listSix == null) {
                break missingId;
            }

            id = R.id.labelSix;
            AppCompatTextView labelSix = ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }

            id = R.id.labelSeven;
            AppCompatTextView labelSeven = ViewBindings.findChildViewById(rootView, id);
            if (labelSeven == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded; rootView is cast a second time
            // for root, giving the same object as container.
            return new FragmentRegisterCompanyBinding((LinearLayout) rootView, submitButton, container,
                    inputOne, inputTwo, inputThree, inputFour, listOne, listTwo, listThree,
                    listFour, listFive, sectionOne, sectionTwo, labelOne, labelTwo, labelThree,
                    labelFour, labelFive, radioGroup, radioOne, radioTwo, listSix, labelSix,
                    labelSeven);
        }
        // getResourceName converts the int id to its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers get either a fully populated binding or
        // this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
