/*
 * Binds the user-registration form: bind walks the inflated root for nine required children, in
 * alphabetical order of their id names, and builds one object holding them in final fields. The
 * root itself doubles as formLayout, and the layout_protocol_private child is wrapped in a nested
 * LayoutProtocolPrivateBinding, so callers reach its views one level down. The first absent id
 * aborts the walk and is reported by resource name in a NullPointerException; later ids are not
 * checked. getRoot returns the same LinearLayout root that was passed to bind.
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

import com.google.android.material.textfield.TextInputLayout;
import com.zennevel.android.R;
import com.zennevel.android.widget.AreaMobileView;
import com.zennevel.android.widget.InvitationInputView;
import com.zennevel.android.widget.VerificationCodeView;
import com.zennevel.widget.view.SmartTextView;

public final class ActivityRegisterUserBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AreaMobileView areaMobileView;

    @NonNull
    public final AppCompatTextView agreementText;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final AppCompatEditText inputText;

    /**
     * Nested binding built from the layout_protocol_private child, not a view itself.
     */
    @NonNull
    public final LayoutProtocolPrivateBinding protocolBinding;

    @NonNull
    public final SmartTextView smartTextView;

    @NonNull
    public final VerificationCodeView verificationCodeView;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final InvitationInputView invitationInput;

    /**
     * Parameter order follows the order in which bind resolves the views, not the field
     * declaration order; since several parameters share a type, a swapped argument would still
     * compile and bind the wrong view.
     */
    private ActivityRegisterUserBinding(@NonNull LinearLayout rootView,
            @NonNull AreaMobileView areaMobileView, @NonNull AppCompatButton submitButton,
            @NonNull SmartTextView smartTextView, @NonNull LinearLayout formLayout,
            @NonNull AppCompatEditText inputText, @NonNull InvitationInputView invitationInput,
            @NonNull TextInputLayout textInputLayout, @NonNull LayoutProtocolPrivateBinding protocolBinding,
            @NonNull AppCompatTextView agreementText, @NonNull VerificationCodeView verificationCodeView) {
        this.rootView = rootView;
        this.areaMobileView = areaMobileView;
        this.submitButton = submitButton;
        this.smartTextView = smartTextView;
        this.formLayout = formLayout;
        this.inputText = inputText;
        this.invitationInput = invitationInput;
        this.textInputLayout = textInputLayout;
        this.protocolBinding = protocolBinding;
        this.agreementText = agreementText;
        this.verificationCodeView = verificationCodeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterUserBinding bind(@NonNull View rootView) {
        // A missing required child breaks out to the error below.
        int id;
        // Each step stores the id before its lookup so that, on break, the error below names
        // exactly the view that was absent.
        missingId: {
            id = R.id.area_mobile_view;
            AreaMobileView areaMobileView = ViewBindings.findChildViewById(rootView, id);
            if (areaMobileView == null) {
                break missingId;
            }

            // The view with id button is exposed as submitButton, and button_get as smartTextView.
            id = R.id.button;
            AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.button_get;
            SmartTextView smartTextView = ViewBindings.findChildViewById(rootView, id);
            if (smartTextView == null) {
                break missingId;
            }

            // The root cast sits mid-walk, so a wrong root type surfaces as ClassCastException
            // only after the first three children were found.
            LinearLayout formLayout = (LinearLayout) rootView;

            id = R.id.input_text;
            AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.invitation_input;
            InvitationInputView invitationInput = ViewBindings.findChildViewById(rootView, id);
            if (invitationInput == null) {
                break missingId;
            }

            id = R.id.layout_line;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.layout_protocol_private;
            // Kept as a plain View because it is handed straight to
            // LayoutProtocolPrivateBinding.bind, and only the returned binding is stored.
            View protocolBinding = ViewBindings.findChildViewById(rootView, id);
            if (protocolBinding == null) {
                break missingId;
            }
            LayoutProtocolPrivateBinding binding_protocolBinding = LayoutProtocolPrivateBinding.bind(protocolBinding);

            id = R.id.text_agreement;
            AppCompatTextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.verification_code;
            VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeView == null) {
                break missingId;
            }

            return new ActivityRegisterUserBinding((LinearLayout) rootView, areaMobileView,
                    submitButton, smartTextView, formLayout, inputText, invitationInput, textInputLayout,
                    binding_protocolBinding, agreementText, verificationCodeView);
        }
        // Worked case: if every child up to layout_line is present but layout_protocol_private is
        // absent, id equals R.id.layout_protocol_private, and text_agreement and verification_code
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
