/*
 * Binds the password management screen (密码管理). bind finds an AreaMobileView, a button, an edit
 * text, a TextInputLayout, a text view and a VerificationCodeView under a LinearLayout root. It
 * builds the binding only when all six are present. root and container are the same view, cast
 * once for container partway through the lookups. The first view not found ends the search, and
 * its resource name goes into a NullPointerException.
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
import com.zennevel.android.widget.AreaMobileView;
import com.zennevel.android.widget.VerificationCodeView;

/**
 * 密码管理
 */
public final class ActivityPasswordManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AreaMobileView areaMobile;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final VerificationCodeView verificationCode;

  private ActivityPasswordManagerBinding(@NonNull LinearLayout root,
      @NonNull AreaMobileView areaMobile, @NonNull AppCompatButton button,
      @NonNull LinearLayout container, @NonNull AppCompatEditText editText,
      @NonNull TextInputLayout inputLayout, @NonNull AppCompatTextView textView,
      @NonNull VerificationCodeView verificationCode) {
    this.root = root;
    this.areaMobile = areaMobile;
    this.button = button;
    this.container = container;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.textView = textView;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPasswordManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves the ID of the view just searched for the
    // error message below.
    missingId: {
      id = 2131296373;
      AreaMobileView areaMobile = ViewBindings.findChildViewById(rootView, id);
      if (areaMobile == null) {
        break missingId;
      }

      id = 2131296510;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This cast sits between the button and edit text lookups, so a root that is not a
      // LinearLayout passes the first two checks and then throws ClassCastException here.
      final LinearLayout container = (LinearLayout) rootView;

      id = 2131296683;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131296983;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131297942;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131298019;
      // The VerificationCodeView type is taken from this assignment, because findChildViewById is
      // generic; a different view class under this ID fails with ClassCastException.
      VerificationCodeView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      return new ActivityPasswordManagerBinding((LinearLayout) rootView, areaMobile, button,
          container, editText, inputLayout, textView, verificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
