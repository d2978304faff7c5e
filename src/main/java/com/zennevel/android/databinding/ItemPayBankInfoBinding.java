/*
 * Binds the two text views of the item_pay_bank_info layout to the bankName and bankNumber fields.
 * inflate builds the tree from the layout and hands its root to bind. bind looks up both ids in
 * order and passes them, with the root cast to LinearLayout, to the private constructor. If either
 * view is missing, bind throws a NullPointerException naming the first absent id, so no instance
 * is built with a missing field.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

public final class ItemPayBankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bankName;

  @NonNull
  public final AppCompatTextView bankNumber;

  private ItemPayBankInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bankName, @NonNull AppCompatTextView bankNumber) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the root is added to parent only through the addView call
    // that follows.
    View root = inflater.inflate(R.layout.item_pay_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBankInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names whichever of the two ids was not found.
    int id;
    missingId: {
      id = R.id.bank_name;
      AppCompatTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_number;
      AppCompatTextView bankNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankNumber == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemPayBankInfoBinding((LinearLayout) rootView, bankName, bankNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
