/*
 * Binds the item_after_service_order layout to typed references: its root ConstraintLayout,
 * twenty-two child views, and one nested LayoutLineBinding built from the child with id line_bind.
 * inflate builds the view tree from a LayoutInflater and passes it to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves each id in a fixed order, wraps the line_bind
 * view in its own binding, and calls the private constructor only after every lookup has
 * succeeded. Several fields have names that differ from the ids they are read from, so when
 * editing the layout, match it against the id used in bind rather than the field name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.CountdownTimeView;
import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.widget.view.CornersLayout;

public final class ItemAfterServiceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final CountdownTimeView countdownView;

  /**
   * Holds the binding object created for the line_bind child, not the child view itself.
   */
  @NonNull
  public final LayoutLineBinding lineBinding;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CornersLayout cornersLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout rowFirst;

  @NonNull
  public final LinearLayout rowSecond;

  @NonNull
  public final LinearLayout rowThird;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final ExpandableCheckBox expandCheckBox;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Reached only from bind, after all twenty-three lookups have returned non-null values; each
   * argument is stored unchanged in the field of the same name.
   */
  private ItemAfterServiceOrderBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView codeText,
      @NonNull AppCompatTextView dateText, @NonNull CountdownTimeView countdownView,
      @NonNull LayoutLineBinding lineBinding, @NonNull AppCompatImageView imageView,
      @NonNull CornersLayout cornersLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout rowFirst, @NonNull LinearLayout rowSecond,
      @NonNull LinearLayout rowThird, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView quantityText, @NonNull AppCompatTextView totalText,
      @NonNull AppCompatTextView discountText, @NonNull AppCompatTextView feeText,
      @NonNull AppCompatTextView noteText, @NonNull ExpandableCheckBox expandCheckBox,
      @NonNull AppCompatTextView infoText, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView actionText,
      @NonNull AppCompatTextView footerText) {
    this.root = root;
    this.nameText = nameText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.countdownView = countdownView;
    this.lineBinding = lineBinding;
    this.imageView = imageView;
    this.cornersLayout = cornersLayout;
    this.contentLayout = contentLayout;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.feeText = feeText;
    this.noteText = noteText;
    this.expandCheckBox = expandCheckBox;
    this.infoText = infoText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAfterServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts, not
    // parent; when attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_after_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterServiceOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed check breaks out of this block with id set to the id that failed; only a run in
    // which every lookup succeeds reaches the return at the end of the block.
    missingId: {
      id = R.id.text_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.text_code;
      AppCompatTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.text_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.countdown_view;
      CountdownTimeView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed on to LayoutLineBinding.bind rather than
      // stored directly.
      id = R.id.line_bind;
      View lineBind = ViewBindings.findChildViewById(rootView, id);
      if (lineBind == null) {
        break missingId;
      }
      // The included layout's own children are resolved by LayoutLineBinding; this method's error
      // path reports line_bind only when the view itself is absent.
      LayoutLineBinding lineBinding = LayoutLineBinding.bind(lineBind);

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_corners;
      CornersLayout cornersLayout = ViewBindings.findChildViewById(rootView, id);
      if (cornersLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_first;
      LinearLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
      if (rowFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayout rowSecond = ViewBindings.findChildViewById(rootView, id);
      if (rowSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      LinearLayout rowThird = ViewBindings.findChildViewById(rootView, id);
      if (rowThird == null) {
        break missingId;
      }

      // priceText is read from the id text_title and quantityText from text_subtitle. The same ids
      // are used by item_after_service_apply_return_goods, and that causes no clash because
      // findChildViewById only searches under rootView.
      id = R.id.text_title;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.text_total;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // discountText is read from text_status, while the field named statusText is filled further
      // down from text_service_status.
      id = R.id.text_status;
      AppCompatTextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.text_fee;
      AppCompatTextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.text_note;
      AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.checkbox_expand;
      ExpandableCheckBox expandCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (expandCheckBox == null) {
        break missingId;
      }

      // infoText is the view with id text_label, and footerText below is the view with id
      // text_value.
      id = R.id.text_label;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.text_service_status;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.text_action;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.text_value;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root throws
      // ClassCastException here after all lookups have passed.
      return new ItemAfterServiceOrderBinding((ConstraintLayout) rootView, nameText, codeText,
          dateText, countdownView, lineBinding, imageView, cornersLayout, contentLayout, rowFirst,
          rowSecond, rowThird, priceText, quantityText, totalText, discountText, feeText, noteText,
          expandCheckBox, infoText, statusText, timeText, actionText, footerText);
    }
    // For example, if text_fee is absent, fifteen lookups have passed, id equals R.id.text_fee,
    // and the message ends with its qualified name, in the form package:id/text_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
