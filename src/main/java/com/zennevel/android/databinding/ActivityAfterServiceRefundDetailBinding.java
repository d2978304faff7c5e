/*
 * Holds typed references into one inflated layout: its ConstraintLayout root, which doubles as
 * contentLayout, and thirty-four descendants found by resource id, one of them wrapped in a nested
 * LayoutTitleBarBinding. bind walks the ids in a fixed order. The first lookup that returns null
 * ends the walk and becomes a NullPointerException naming that id, so a layout that matches only
 * in part never yields an instance. All ids but one are numeric literals, and the scroll view's
 * comes from the base module's R class. App and library widgets are found and cast exactly like
 * framework views.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.base.R;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.view.CircleImageView;
import com.zennevel.widget.view.CornersLayout;

/**
 * Every field is final and set once by the private constructor; after a successful bind none is
 * null, so callers need no null checks.
 */
public final class ActivityAfterServiceRefundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView refundAmountText;

  @NonNull
  public final ConstraintLayout firstSectionLayout;

  @NonNull
  public final ConstraintLayout secondSectionLayout;

  /**
   * Holds the nested binding, not the title bar View; that View is handed to
   * LayoutTitleBarBinding.bind and not kept as a field here.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CornersLayout cornersLayout;

  @NonNull
  public final LinearLayout leftInfoLayout;

  @NonNull
  public final LinearLayout rightInfoLayout;

  @NonNull
  public final WrapRecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView refundWayText;

  @NonNull
  public final TextView refundAccountText;

  @NonNull
  public final TextView refundTimeText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final AppCompatTextView orderNoText;

  @NonNull
  public final AppCompatTextView copyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ExpandableCheckBox expandCheckBox;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView detailActionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerHintText;

  /**
   * Only stores its arguments. Many parameters share the type TextView or AppCompatTextView, so a
   * swapped pair in the call from bind would still compile and put views in the wrong fields. The
   * parameter list, the assignments and the return call in bind must stay in the same order.
   */
  private ActivityAfterServiceRefundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatTextView refundAmountText, @NonNull ConstraintLayout firstSectionLayout,
      @NonNull ConstraintLayout secondSectionLayout, @NonNull LayoutTitleBarBinding titleBar,
      @NonNull AppCompatImageView iconImage, @NonNull CircleImageView avatarImage,
      @NonNull CornersLayout cornersLayout, @NonNull LinearLayout leftInfoLayout,
      @NonNull LinearLayout rightInfoLayout, @NonNull WrapRecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull TextView reasonText,
      @NonNull TextView refundWayText, @NonNull TextView refundAccountText,
      @NonNull TextView refundTimeText, @NonNull AppCompatTextView statusText,
      @NonNull TextView amountText, @NonNull TextView couponText, @NonNull TextView freightText,
      @NonNull TextView totalText, @NonNull TextView remarkText,
      @NonNull AppCompatTextView orderNoText, @NonNull AppCompatTextView copyText,
      @NonNull TextView timeText, @NonNull TextView priceText, @NonNull TextView countText,
      @NonNull TextView noteText, @NonNull TextView tipText,
      @NonNull ExpandableCheckBox expandCheckBox, @NonNull AppCompatTextView actionText,
      @NonNull AppCompatTextView detailActionText, @NonNull TextView footerText,
      @NonNull TextView footerHintText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.refundAmountText = refundAmountText;
    this.firstSectionLayout = firstSectionLayout;
    this.secondSectionLayout = secondSectionLayout;
    this.titleBar = titleBar;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.cornersLayout = cornersLayout;
    this.leftInfoLayout = leftInfoLayout;
    this.rightInfoLayout = rightInfoLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.reasonText = reasonText;
    this.refundWayText = refundWayText;
    this.refundAccountText = refundAccountText;
    this.refundTimeText = refundTimeText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.couponText = couponText;
    this.freightText = freightText;
    this.totalText = totalText;
    this.remarkText = remarkText;
    this.orderNoText = orderNoText;
    this.copyText = copyText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.countText = countText;
    this.noteText = noteText;
    this.tipText = tipText;
    this.expandCheckBox = expandCheckBox;
    this.actionText = actionText;
    this.detailActionText = detailActionText;
    this.footerText = footerText;
    this.footerHintText = footerHintText;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterServiceRefundDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the view that was not found.
    int id;
    missingId: {
      // The root is cast once and reused as contentLayout, so both fields refer to the same view;
      // a root of another type throws ClassCastException before any lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Each lookup is checked before the next one starts, so when several views are missing only
      // the earliest in this sequence is reported; once that view is present, the next failure may
      // name a different id.
      id = 2131296467;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131296468;
      AppCompatTextView refundAmountText = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountText == null) {
        break missingId;
      }

      // A view found under this id must be a ConstraintLayout or a subclass of it; another class
      // throws ClassCastException at the assignment instead of breaking out.
      id = 2131296556;
      ConstraintLayout firstSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionLayout == null) {
        break missingId;
      }

      id = 2131296561;
      ConstraintLayout secondSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionLayout == null) {
        break missingId;
      }

      // Same title bar id as in the return goods and tab layouts. The nested bind runs in the
      // middle of this sequence, so an exception from it also skips every later lookup.
      id = 2131296825;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = 2131296856;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296861;
      // Custom widgets such as CircleImageView are located and cast by findChildViewById the same
      // way as framework views.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296934;
      CornersLayout cornersLayout = ViewBindings.findChildViewById(rootView, id);
      if (cornersLayout == null) {
        break missingId;
      }

      id = 2131297035;
      LinearLayout leftInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftInfoLayout == null) {
        break missingId;
      }

      id = 2131297047;
      LinearLayout rightInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightInfoLayout == null) {
        break missingId;
      }

      // Same id as the recycler view in the return goods and status record layouts.
      id = 2131297402;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from com.zennevel.base.R, not a literal value. Renaming or removing it in that
      // module changes this lookup.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The success layout binds this id as an ImageView, while here it must be a TextView. Each
      // holder therefore fits only its own layout, and a view of the wrong class fails with
      // ClassCastException, not the missing-view message.
      id = 2131297633;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = 2131297634;
      TextView refundWayText = ViewBindings.findChildViewById(rootView, id);
      if (refundWayText == null) {
        break missingId;
      }

      id = 2131297677;
      TextView refundAccountText = ViewBindings.findChildViewById(rootView, id);
      if (refundAccountText == null) {
        break missingId;
      }

      id = 2131297678;
      TextView refundTimeText = ViewBindings.findChildViewById(rootView, id);
      if (refundTimeText == null) {
        break missingId;
      }

      id = 2131297682;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Adding a view means adding a lookup here with its own break, a field, a constructor
      // parameter and an argument in the return call, all at matching positions and types; leaving
      // out the null check would let a null reach a @NonNull field.
      id = 2131297687;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131297688;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = 2131297689;
      TextView freightText = ViewBindings.findChildViewById(rootView, id);
      if (freightText == null) {
        break missingId;
      }

      id = 2131297699;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = 2131297706;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = 2131297709;
      AppCompatTextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = 2131297710;
      AppCompatTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = 2131297713;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131297714;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131297715;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131297716;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131297719;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131297725;
      // If the view under this id in the layout is not an ExpandableCheckBox, the failure is a
      // ClassCastException at this line, not a missing-view error.
      ExpandableCheckBox expandCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (expandCheckBox == null) {
        break missingId;
      }

      id = 2131297726;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131297737;
      AppCompatTextView detailActionText = ViewBindings.findChildViewById(rootView, id);
      if (detailActionText == null) {
        break missingId;
      }

      id = 2131297740;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Final lookup; passing it means all thirty-four ids resolved and every constructor argument
      // is non-null.
      id = 2131297742;
      TextView footerHintText = ViewBindings.findChildViewById(rootView, id);
      if (footerHintText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; binding_titleBar, not the raw
      // title bar View, fills the titleBar slot.
      return new ActivityAfterServiceRefundDetailBinding((ConstraintLayout) rootView, contentLayout,
          headerText, refundAmountText, firstSectionLayout, secondSectionLayout, binding_titleBar,
          iconImage, avatarImage, cornersLayout, leftInfoLayout, rightInfoLayout, recyclerView,
          scrollView, reasonText, refundWayText, refundAccountText, refundTimeText, statusText,
          amountText, couponText, freightText, totalText, remarkText, orderNoText, copyText,
          timeText, priceText, countText, noteText, tipText, expandCheckBox, actionText,
          detailActionText, footerText, footerHintText);
    }
    // Reached only through a break; id then holds the value assigned just before the failed
    // lookup, including R.id.scrollView's value when the scroll view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
