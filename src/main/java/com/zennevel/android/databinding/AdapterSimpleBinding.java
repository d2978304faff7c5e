/*
 * Inflates or binds the adapter_simple layout, a RelativeLayout that holds one required text view,
 * infoView. Callers reach infoView through the binding instead of searching the tree.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

public final class AdapterSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView infoView;

  private AdapterSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView infoView) {
    this.rootView = rootView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the view is added to it only when attachToParent
    // is true; a null parent then needs attachToParent false.
    View root = inflater.inflate(R.layout.adapter_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The block has one lookup, so a break always leaves id at R.id.infoView and the message
      // names it.
      id = R.id.infoView;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The cast runs only after infoView is found, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AdapterSimpleBinding((RelativeLayout) rootView, infoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
