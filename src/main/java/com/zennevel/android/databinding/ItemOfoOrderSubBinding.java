/*
 * Binds the views of the item_ofo_order_sub layout to typed fields. It uses the same inflate, bind
 * and constructor path as the order list detail binding, but has a ConstraintLayout root and
 * thirteen children. It has no info_layout, item_code, item_name, item_num, item_price,
 * item_remark or item_total lookups, and it adds item_sub_price. bind either returns an instance
 * with every field set or throws a NullPointerException naming the first id it could not find.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.widget.view.CircleImageView;
import com.zennevel.widget.view.CornersLayout;

public final class ItemOfoOrderSubBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it is given to ConstraintLayout
   * before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout contents;

  @NonNull
  public final CornersLayout corners;

  @NonNull
  public final TextView infoTag;

  @NonNull
  public final AppCompatTextView itemAmount;

  @NonNull
  public final AppCompatTextView itemDiscount;

  @NonNull
  public final AppCompatTextView itemSpec;

  @NonNull
  public final AppCompatTextView itemStatus;

  @NonNull
  public final AppCompatTextView itemSubPrice;

  @NonNull
  public final ExpandableCheckBox orderCheck;

  @NonNull
  public final AppCompatTextView payMore;

  @NonNull
  public final AppCompatTextView protectNow;

  /**
   * Private, so instances come only from bind, which passes only views it found and checked
   * against null.
   */
  private ItemOfoOrderSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView add, @NonNull CircleImageView avatar,
      @NonNull ConstraintLayout contents, @NonNull CornersLayout corners,
      @NonNull TextView infoTag, @NonNull AppCompatTextView itemAmount,
      @NonNull AppCompatTextView itemDiscount, @NonNull AppCompatTextView itemSpec,
      @NonNull AppCompatTextView itemStatus, @NonNull AppCompatTextView itemSubPrice,
      @NonNull ExpandableCheckBox orderCheck, @NonNull AppCompatTextView payMore,
      @NonNull AppCompatTextView protectNow) {
    this.rootView = rootView;
    this.add = add;
    this.avatar = avatar;
    this.contents = contents;
    this.corners = corners;
    this.infoTag = infoTag;
    this.itemAmount = itemAmount;
    this.itemDiscount = itemDiscount;
    this.itemSpec = itemSpec;
    this.itemStatus = itemStatus;
    this.itemSubPrice = itemSubPrice;
    this.orderCheck = orderCheck;
    this.payMore = payMore;
    this.protectNow = protectNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfoOrderSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout parameters fitting it, while attach is kept false
    // so the root is added only by the explicit addView. A null parent with attachToParent true
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_ofo_order_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfoOrderSubBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still identifies the missing
    // view for the error message.
    int id;
    missingId: {
      id = R.id.add;
      // Lookups search the descendants of rootView. A match whose class differs from the declared
      // type throws ClassCastException here rather than breaking out.
      AppCompatImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contents;
      ConstraintLayout contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.corners;
      CornersLayout corners = ViewBindings.findChildViewById(rootView, id);
      if (corners == null) {
        break missingId;
      }

      id = R.id.info_tag;
      TextView infoTag = ViewBindings.findChildViewById(rootView, id);
      if (infoTag == null) {
        break missingId;
      }

      id = R.id.item_amount;
      AppCompatTextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_discount;
      AppCompatTextView itemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscount == null) {
        break missingId;
      }

      id = R.id.item_spec;
      AppCompatTextView itemSpec = ViewBindings.findChildViewById(rootView, id);
      if (itemSpec == null) {
        break missingId;
      }

      // This binding looks up item_status for itemStatus, where the order list detail binding uses
      // tv_logistics_see.
      id = R.id.item_status;
      AppCompatTextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_sub_price;
      AppCompatTextView itemSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSubPrice == null) {
        break missingId;
      }

      id = R.id.order_check;
      ExpandableCheckBox orderCheck = ViewBindings.findChildViewById(rootView, id);
      if (orderCheck == null) {
        break missingId;
      }

      id = R.id.pay_more;
      AppCompatTextView payMore = ViewBindings.findChildViewById(rootView, id);
      if (payMore == null) {
        break missingId;
      }

      id = R.id.protect_now;
      AppCompatTextView protectNow = ViewBindings.findChildViewById(rootView, id);
      if (protectNow == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new ItemOfoOrderSubBinding((ConstraintLayout) rootView, add, avatar, contents, corners,
          infoTag, itemAmount, itemDiscount, itemSpec, itemStatus, itemSubPrice, orderCheck,
          payMore, protectNow);
    }
    // Only a missing view reaches here. The name takes the form
    // "com.zennevel.android:id/item_sub_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
