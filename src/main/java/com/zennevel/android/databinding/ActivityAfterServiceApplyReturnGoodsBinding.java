/*
 * Holds typed references into one inflated layout: its ConstraintLayout root, which doubles as
 * contentLayout, and seven descendants found by resource id, one of them wrapped in a nested
 * LayoutTitleBarBinding. Instances come only from the static bind method. It walks the ids in a
 * fixed order and either returns a fully populated, immutable holder or throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.widget.layout.WrapRecyclerView;

public final class ActivityAfterServiceApplyReturnGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  /**
   * Stores the nested binding rather than the title bar View itself; the View is passed to
   * LayoutTitleBarBinding.bind and not kept as a field here.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout pickerLayout;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final WrapRecyclerView recyclerView;

  private ActivityAfterServiceApplyReturnGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatButton submitButton,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatCheckBox agreeCheckBox,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull RelativeLayout pickerLayout,
      @NonNull LinearLayoutCompat infoLayout, @NonNull WrapRecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.descriptionText = descriptionText;
    this.agreeCheckBox = agreeCheckBox;
    this.titleBar = titleBar;
    this.pickerLayout = pickerLayout;
    this.infoLayout = infoLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterServiceApplyReturnGoodsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the view that was not found.
    int id;
    missingId: {
      // The root is cast once and reused as contentLayout, so the two fields point to the same
      // view; a root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131296459;
      // findChildViewById returns null when no view under the root carries this id, which breaks
      // out; a view that exists but has another class throws ClassCastException at this assignment
      // instead.
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131296460;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131296543;
      AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = 2131296825;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only once the title bar view was found; nothing here catches what the nested bind
      // throws, so any exception from it leaves this method as is.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = 2131296928;
      RelativeLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = 2131297042;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131297402;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAfterServiceApplyReturnGoodsBinding((ConstraintLayout) rootView,
          contentLayout, submitButton, descriptionText, agreeCheckBox, binding_titleBar,
          pickerLayout, infoLayout, recyclerView);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view, using its resource name instead of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
