/*
 * Binds the views of the item_ofo_order_list_detail layout to typed fields, so callers can reach
 * each child without their own findViewById calls. inflate builds the view tree and passes its
 * root to bind. bind looks up twenty-two children by id in a fixed order and passes them, with the
 * root, to the private constructor. Every field is final and is set once there. If the layout
 * lacks any of these ids, bind throws a NullPointerException naming the first id it could not
 * find, so a partly filled instance is never returned.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ItemOfoOrderListDetailBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it is given to LinearLayout before
   * this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout contents;

  @NonNull
  public final CornersLayout corners;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoTag;

  @NonNull
  public final AppCompatTextView itemAmount;

  @NonNull
  public final AppCompatTextView itemCode;

  @NonNull
  public final AppCompatTextView itemDate;

  @NonNull
  public final AppCompatTextView itemDiscount;

  @NonNull
  public final AppCompatTextView itemFreight;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemNum;

  @NonNull
  public final AppCompatTextView itemPay;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final AppCompatTextView itemRemark;

  @NonNull
  public final AppCompatTextView itemSpec;

  @NonNull
  public final AppCompatTextView itemStatus;

  @NonNull
  public final AppCompatTextView itemTotal;

  @NonNull
  public final ExpandableCheckBox orderCheck;

  @NonNull
  public final AppCompatTextView payMore;

  @NonNull
  public final AppCompatTextView protectNow;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null and so upholds the NonNull marks.
   */
  private ItemOfoOrderListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView add, @NonNull CircleImageView avatar,
      @NonNull ConstraintLayout contents, @NonNull CornersLayout corners,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoTag,
      @NonNull AppCompatTextView itemAmount, @NonNull AppCompatTextView itemCode,
      @NonNull AppCompatTextView itemDate, @NonNull AppCompatTextView itemDiscount,
      @NonNull AppCompatTextView itemFreight, @NonNull AppCompatTextView itemName,
      @NonNull AppCompatTextView itemNum, @NonNull AppCompatTextView itemPay,
      @NonNull AppCompatTextView itemPrice, @NonNull AppCompatTextView itemRemark,
      @NonNull AppCompatTextView itemSpec, @NonNull AppCompatTextView itemStatus,
      @NonNull AppCompatTextView itemTotal, @NonNull ExpandableCheckBox orderCheck,
      @NonNull AppCompatTextView payMore, @NonNull AppCompatTextView protectNow) {
    this.rootView = rootView;
    this.add = add;
    this.avatar = avatar;
    this.contents = contents;
    this.corners = corners;
    this.infoLayout = infoLayout;
    this.infoTag = infoTag;
    this.itemAmount = itemAmount;
    this.itemCode = itemCode;
    this.itemDate = itemDate;
    this.itemDiscount = itemDiscount;
    this.itemFreight = itemFreight;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemPay = itemPay;
    this.itemPrice = itemPrice;
    this.itemRemark = itemRemark;
    this.itemSpec = itemSpec;
    this.itemStatus = itemStatus;
    this.itemTotal = itemTotal;
    this.orderCheck = orderCheck;
    this.payMore = payMore;
    this.protectNow = protectNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is always inflated with attach set to false, so parent only supplies layout
   * parameters for it; the root is then added by hand when attachToParent is true.
   */
  @NonNull
  public static ItemOfoOrderListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ofo_order_list_detail, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfoOrderListDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id of the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below it. The block can
    // only be left normally through its final return, so the code after it runs only on a missing
    // view.
    missingId: {
      id = R.id.add;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of taking the break.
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

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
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

      id = R.id.item_code;
      AppCompatTextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      // The after-sales detail button, which the order detail screen listens on.
      id = R.id.tvLookDetail;
      // Field and id names differ here: the itemDate field is filled from the view with id
      // tvLookDetail.
      AppCompatTextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_discount;
      AppCompatTextView itemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pickup;
      // The itemFreight field is filled from the view with id tv_pickup.
      AppCompatTextView itemFreight = ViewBindings.findChildViewById(rootView, id);
      if (itemFreight == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      AppCompatTextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      // The after-sales apply button, which the order detail screen listens on.
      id = R.id.tvService;
      // The itemPay field is filled from the view with id tvService.
      AppCompatTextView itemPay = ViewBindings.findChildViewById(rootView, id);
      if (itemPay == null) {
        break missingId;
      }

      id = R.id.item_price;
      AppCompatTextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_remark;
      AppCompatTextView itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_spec;
      AppCompatTextView itemSpec = ViewBindings.findChildViewById(rootView, id);
      if (itemSpec == null) {
        break missingId;
      }

      id = R.id.tv_logistics_see;
      // The itemStatus field is filled from the view with id tv_logistics_see;
      // ItemOfoOrderSubBinding looks up item_status for its field of the same name.
      AppCompatTextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_total;
      AppCompatTextView itemTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTotal == null) {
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

      // Reached only when all twenty-two lookups succeed. The cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new ItemOfoOrderListDetailBinding((LinearLayout) rootView, add, avatar, contents,
          corners, infoLayout, infoTag, itemAmount, itemCode, itemDate, itemDiscount, itemFreight,
          itemName, itemNum, itemPay, itemPrice, itemRemark, itemSpec, itemStatus, itemTotal,
          orderCheck, payMore, protectNow);
    }
    // Reached only after a break. Turns the numeric id into its full name, for example
    // "com.zennevel.android:id/item_spec".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the ids after it in the order are never
    // looked up once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
