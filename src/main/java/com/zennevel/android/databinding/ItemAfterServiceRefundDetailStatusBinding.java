/*
 * Binds the item_after_service_refund_detail_status layout to its LinearLayoutCompat root, a
 * LinearLayout with id layout_row, an ImageView, a TextView and two plain divider Views. Instances
 * come from inflate or bind; bind checks the five ids in order and constructs the binding only
 * once each one has resolved. The root is a LinearLayoutCompat rather than a ConstraintLayout, and
 * getRoot returns that type.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

public final class ItemAfterServiceRefundDetailStatusBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  private ItemAfterServiceRefundDetailStatusBinding(@NonNull LinearLayoutCompat root,
      @NonNull LinearLayout rowLayout, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.root = root;
    this.rowLayout = rowLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemAfterServiceRefundDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent, so the
    // cast in bind applies to the right view.
    View root = inflater.inflate(R.layout.item_after_service_refund_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterServiceRefundDetailStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Ids here carry a refund prefix, for example text_refund_title, and are looked up under
    // rootView only; a null result breaks out with id kept for the message.
    missingId: {
      id = R.id.layout_row;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.text_refund_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_refund_top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view_refund_bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayoutCompat, even
      // when all five children were found.
      return new ItemAfterServiceRefundDetailStatusBinding((LinearLayoutCompat) rootView, rowLayout,
          iconImage, titleText, topDivider, bottomDivider);
    }
    // For example, a missing image_icon stops the checks after layout_row, and the message names
    // image_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
