/*
 * Binds the item_submit_percent layout to three typed fields: two text views, percent and value,
 * and the LinearLayout valuePer. inflate builds the tree and hands its root to bind. bind looks up
 * the ids in the order percent, value, value_per and passes the views, with the root cast to
 * ConstraintLayout, to the private constructor. If any view is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

public final class ItemSubmitPercentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView percent;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final LinearLayout valuePer;

  private ItemSubmitPercentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView percent, @NonNull AppCompatTextView value,
      @NonNull LinearLayout valuePer) {
    this.rootView = rootView;
    this.percent = percent;
    this.value = value;
    this.valuePer = valuePer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because the root is attached solely by the
    // addView below when attachToParent is true; a null parent in that case throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_submit_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitPercentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path can report which of the three ids failed.
    int id;
    missingId: {
      id = R.id.percent;
      AppCompatTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_per;
      // The view under value_per must be a LinearLayout; any other class throws ClassCastException
      // on this assignment rather than breaking out.
      LinearLayout valuePer = ViewBindings.findChildViewById(rootView, id);
      if (valuePer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemSubmitPercentBinding((ConstraintLayout) rootView, percent, value, valuePer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
