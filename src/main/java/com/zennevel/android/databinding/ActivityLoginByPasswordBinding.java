/*
 * Binds an inflated layout with a LinearLayout root to fifteen public fields: fourteen come from
 * id lookups, and formLayout is the root itself. Among them are a password field inside a
 * TextInputLayout, a radio group with three buttons, a verification code view and two nested
 * bindings. bind resolves ids in field order, casting the root for formLayout between the second
 * and third lookups, and throws a NullPointerException naming the first missing id. Two lookups
 * yield plain Views that go to LayoutProtocolPrivateBinding.bind and LayoutTitleBarBinding.bind,
 * whose exceptions propagate. The constructor is reached only when every lookup succeeds.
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

import com.google.android.material.textfield.TextInputLayout;
import com.zennevel.android.R;
import com.zennevel.android.widget.AreaMobileView;
import com.zennevel.android.widget.VerificationCodeView;
import com.zennevel.widget.view.SmartTextView;

public final class ActivityLoginByPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AreaMobileView areaMobileView;

  @NonNull
  public final AppCompatButton loginButton;

  /**
   * Same object as getRoot(), taken by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * A nested binding built by LayoutProtocolPrivateBinding.bind from the view under
   * R.id.protocol_binding.
   */
  @NonNull
  public final LayoutProtocolPrivateBinding protocolBinding;

  /**
   * Found under R.id.login_title_bar, not the title_bar id used by ActivityFilterBinding, and then
   * wrapped by LayoutTitleBarBinding.bind.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final AppCompatRadioButton radioOne;

  @NonNull
  public final AppCompatRadioButton radioTwo;

  @NonNull
  public final AppCompatRadioButton radioThree;

  /**
   * The group and its three buttons are looked up separately by id; bind does not check how they
   * are nested.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView forgotText;

  @NonNull
  public final SmartTextView agreementText;

  @NonNull
  public final SmartTextView privacyText;

  @NonNull
  public final VerificationCodeView codeView;

  private ActivityLoginByPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AreaMobileView areaMobileView, @NonNull AppCompatButton loginButton,
      @NonNull LinearLayout formLayout, @NonNull AppCompatEditText passwordInput,
      @NonNull TextInputLayout passwordLayout, @NonNull LayoutProtocolPrivateBinding protocolBinding,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull AppCompatRadioButton radioOne,
      @NonNull AppCompatRadioButton radioTwo, @NonNull AppCompatRadioButton radioThree,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView forgotText,
      @NonNull SmartTextView agreementText, @NonNull SmartTextView privacyText,
      @NonNull VerificationCodeView codeView) {
    this.rootView = rootView;
    this.areaMobileView = areaMobileView;
    this.loginButton = loginButton;
    this.formLayout = formLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.protocolBinding = protocolBinding;
    this.titleBar = titleBar;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioGroup = radioGroup;
    this.forgotText = forgotText;
    this.agreementText = agreementText;
    this.privacyText = privacyText;
    this.codeView = codeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.area_mobile_view;
      AreaMobileView areaMobileView = ViewBindings.findChildViewById(rootView, id);
      if (areaMobileView == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // This cast runs after two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when area_mobile_view and login_button were both found; if either
      // is missing, the missing-view error comes first.
      LinearLayout formLayout = (LinearLayout) rootView;

      id = R.id.password_input;
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // An included layout: it is found as a plain View, null-checked, and turned into a nested
      // binding before the next lookup begins.
      id = R.id.protocol_binding;
      View protocolBinding = ViewBindings.findChildViewById(rootView, id);
      if (protocolBinding == null) {
        break missingId;
      }
      LayoutProtocolPrivateBinding binding_protocolBinding = LayoutProtocolPrivateBinding.bind(protocolBinding);

      id = R.id.login_title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.radio_one;
      AppCompatRadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radio_two;
      AppCompatRadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.radio_three;
      AppCompatRadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.forgot_text;
      AppCompatTextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      SmartTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      SmartTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.code_view;
      VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      // The same root is cast again here; this cannot fail, because the earlier cast for
      // formLayout has already succeeded.
      return new ActivityLoginByPasswordBinding((LinearLayout) rootView, areaMobileView,
          loginButton, formLayout, passwordInput, passwordLayout, binding_protocolBinding,
          binding_titleBar, radioOne, radioTwo, radioThree, radioGroup, forgotText, agreementText,
          privacyText, codeView);
    }
    // Example: with radio_two absent, radio_one passes, id becomes R.id.radio_two, the break lands
    // here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
