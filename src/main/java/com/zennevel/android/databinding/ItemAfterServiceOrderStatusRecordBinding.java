/*
 * Binds the item_after_service_order_status_record layout to its root ConstraintLayout, three
 * TextViews, and two plain Views with ids view_top_divider and view_bottom_divider. inflate
 * creates the tree and forwards it to bind. bind resolves the five ids in order and builds the
 * binding only when all of them are present.
 */
package com.zennevel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

public final class ItemAfterServiceOrderStatusRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  /**
   * Typed only as View, so the layout may use any view class for either divider without changing
   * this binding.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  private ItemAfterServiceOrderStatusRecordBinding(@NonNull ConstraintLayout root,
      @NonNull TextView titleText, @NonNull TextView timeText, @NonNull TextView contentText,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.root = root;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAfterServiceOrderStatusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root needed by bind; attaching, when
    // requested, is done by addView.
    View root = inflater.inflate(R.layout.item_after_service_order_status_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterServiceOrderStatusRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A null lookup breaks out of this block with id still naming that view, which the lines after
    // the block turn into the error message.
    missingId: {
      id = R.id.text_record_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_record_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemAfterServiceOrderStatusRecordBinding((ConstraintLayout) rootView, titleText,
          timeText, contentText, topDivider, bottomDivider);
    }
    // For example, if only view_bottom_divider is missing, four lookups pass, id is
    // R.id.view_bottom_divider, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
