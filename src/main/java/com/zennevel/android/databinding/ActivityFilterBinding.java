/*
 * Binds an inflated layout with a ConstraintLayout root, exposing nested containers, a title bar
 * binding, four WrapRecyclerView lists, an action row and a confirm TextView. bind casts the root
 * first, because contentLayout is that same root, and then resolves eleven ids in field order. A
 * lookup that returns null breaks out of the labelled block with id still set to the failed
 * lookup, so the thrown message names it. The private constructor is called only when all lookups
 * succeed, so every public field of a returned instance is non-null.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.widget.layout.WrapRecyclerView;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; set by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout sideLayout;

  @NonNull
  public final FrameLayout maskFrame;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * A nested binding built from the view under R.id.title_bar, not the View itself.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final WrapRecyclerView brandList;

  @NonNull
  public final WrapRecyclerView styleList;

  @NonNull
  public final WrapRecyclerView priceList;

  @NonNull
  public final WrapRecyclerView sortList;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView confirmText;

  private ActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout sideLayout,
      @NonNull FrameLayout maskFrame, @NonNull ConstraintLayout footerLayout,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull LinearLayout categoryLayout,
      @NonNull WrapRecyclerView brandList, @NonNull WrapRecyclerView styleList,
      @NonNull WrapRecyclerView priceList, @NonNull WrapRecyclerView sortList,
      @NonNull LinearLayout actionLayout, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.sideLayout = sideLayout;
    this.maskFrame = maskFrame;
    this.footerLayout = footerLayout;
    this.titleBar = titleBar;
    this.categoryLayout = categoryLayout;
    this.brandList = brandList;
    this.styleList = styleList;
    this.priceList = priceList;
    this.sortList = sortList;
    this.actionLayout = actionLayout;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all required children exist, and no missing-view message is
      // produced.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.side_layout;
      ConstraintLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = R.id.mask_frame;
      FrameLayout maskFrame = ViewBindings.findChildViewById(rootView, id);
      if (maskFrame == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // After the null check the found view goes to LayoutTitleBarBinding.bind; an exception there
      // skips the missing-id path below.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      // The four lists share one type and are matched only by id, so the layout's ids alone decide
      // which list lands in which field.
      id = R.id.brand_list;
      WrapRecyclerView brandList = ViewBindings.findChildViewById(rootView, id);
      if (brandList == null) {
        break missingId;
      }

      id = R.id.style_list;
      WrapRecyclerView styleList = ViewBindings.findChildViewById(rootView, id);
      if (styleList == null) {
        break missingId;
      }

      id = R.id.price_list;
      WrapRecyclerView priceList = ViewBindings.findChildViewById(rootView, id);
      if (priceList == null) {
        break missingId;
      }

      id = R.id.sort_list;
      WrapRecyclerView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      return new ActivityFilterBinding((ConstraintLayout) rootView, contentLayout, sideLayout,
          maskFrame, footerLayout, binding_titleBar, categoryLayout, brandList, styleList,
          priceList, sortList, actionLayout, confirmText);
    }
    // Example: if mask_frame is absent, side_layout has already passed, id holds R.id.mask_frame,
    // and the message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
