/*
 * Binds a ConstraintLayout root and five descendants: a button, an image and three text views.
 * bind resolves their ids in a fixed order and returns the holder only when all five are found;
 * the first missing id becomes a NullPointerException naming it.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAfterServiceApplySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  private ActivityAfterServiceApplySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatButton button,
      @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.button = button;
    this.imageView = imageView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterServiceApplySuccessBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the view that was not found.
    int id;
    missingId: {
      // Root and contentLayout are one object; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131296466;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The refund detail layout binds this same id as a TextView, while here it must be an
      // ImageView. Each holder therefore fits only its own layout, and a view of the wrong class
      // fails with ClassCastException rather than the missing-view message.
      id = 2131297633;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297634;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297635;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Last check; only after it passes does control reach the return, so no field of a returned
      // holder is null.
      id = 2131297721;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new ActivityAfterServiceApplySuccessBinding((ConstraintLayout) rootView, contentLayout,
          button, imageView, titleText, messageText, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
