/*
 * Creates and binds the item layout adapter_item_recharge_type. inflate builds the view tree and
 * hands it to bind. bind resolves three required children, two images and a text view, and wraps
 * them together with the root. layoutContent is never looked up: it is the root LinearLayout
 * itself, so it and getRoot return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

public final class AdapterItemRechargeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AppCompatImageView layoutImage;

  @NonNull
  public final AppCompatImageView layoutSelect;

  @NonNull
  public final AppCompatTextView layoutText;

  private AdapterItemRechargeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull AppCompatImageView layoutImage,
      @NonNull AppCompatImageView layoutSelect, @NonNull AppCompatTextView layoutText) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutImage = layoutImage;
    this.layoutSelect = layoutSelect;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with parent but with attach set to false lets the parent supply layout parameters
   * without adding the view; addView runs only when attachToParent is true. parent may be null
   * only when attachToParent is false, because otherwise addView is called on it.
   */
  @NonNull
  public static AdapterItemRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_recharge_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRechargeTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root, so no id lookup can fail for it; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout layoutContent = (LinearLayout) rootView;

      // Example: if layoutImage and layoutSelect are found but layoutText is not, id is
      // R.id.layoutText at the break and the thrown message names that resource.
      id = R.id.layoutImage;
      AppCompatImageView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      AppCompatImageView layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layoutText;
      AppCompatTextView layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      return new AdapterItemRechargeTypeBinding((LinearLayout) rootView, layoutContent, layoutImage,
          layoutSelect, layoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
