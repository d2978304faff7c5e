/*
 * Holds typed references to the views of a screen whose root is a LinearLayout, built by bind from
 * a view tree that is already inflated. bind looks up thirteen required children by id in a fixed
 * order. Only when every one is found does it call the private constructor, which stores them in
 * final fields. getRoot then hands back the root so the caller can use it as the content view. A
 * missing child stops binding with a NullPointerException that names that child's resource.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUnRegisterResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView agreementView;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references;
   * statusGroup works the same way.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group statusGroup;

  @NonNull
  public final AppCompatImageView statusImageView;

  @NonNull
  public final LinearLayout submitButton;

  @NonNull
  public final View titleView;

  @NonNull
  public final SmartRefreshLayout tlRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCompleteView;

  @NonNull
  public final AppCompatTextView tvStatus01View;

  @NonNull
  public final AppCompatTextView tvStatus02View;

  @NonNull
  public final AppCompatTextView tvStatusPaymentView;

  @NonNull
  public final AppCompatTextView tvStatusResultView;

  @NonNull
  public final AppCompatTextView tvStatusTextView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field is set
   * once and holds a found view.
   */
  private ActivityUnRegisterResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView agreementView, @NonNull Group contentGroup,
      @NonNull Group statusGroup, @NonNull AppCompatImageView statusImageView,
      @NonNull LinearLayout submitButton, @NonNull View titleView,
      @NonNull SmartRefreshLayout tlRefreshLayout, @NonNull AppCompatTextView tvCompleteView,
      @NonNull AppCompatTextView tvStatus01View, @NonNull AppCompatTextView tvStatus02View,
      @NonNull AppCompatTextView tvStatusPaymentView,
      @NonNull AppCompatTextView tvStatusResultView,
      @NonNull AppCompatTextView tvStatusTextView) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.contentGroup = contentGroup;
    this.statusGroup = statusGroup;
    this.statusImageView = statusImageView;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.tlRefreshLayout = tlRefreshLayout;
    this.tvCompleteView = tvCompleteView;
    this.tvStatus01View = tvStatus01View;
    this.tvStatus02View = tvStatus02View;
    this.tvStatusPaymentView = tvStatusPaymentView;
    this.tvStatusResultView = tvStatusResultView;
    this.tvStatusTextView = tvStatusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding for rootView or throws; nothing is inflated here, so rootView must already
   * contain the layout's views.
   */
  @NonNull
  public static ActivityUnRegisterResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each search so that, after a break, it still names the view that
      // was not found. Example: if agreementView and contentGroup are found but statusGroup is
      // not, the break leaves id equal to R.id.statusGroup and the message names that resource.
      id = R.id.agreementView;
      AppCompatTextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.statusGroup;
      Group statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      AppCompatImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tlRefreshLayout;
      SmartRefreshLayout tlRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCompleteView;
      AppCompatTextView tvCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteView == null) {
        break missingId;
      }

      id = R.id.tvStatus01View;
      AppCompatTextView tvStatus01View = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus01View == null) {
        break missingId;
      }

      id = R.id.tvStatus02View;
      AppCompatTextView tvStatus02View = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus02View == null) {
        break missingId;
      }

      id = R.id.tvStatusPaymentView;
      AppCompatTextView tvStatusPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPaymentView == null) {
        break missingId;
      }

      id = R.id.tvStatusResultView;
      AppCompatTextView tvStatusResultView = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusResultView == null) {
        break missingId;
      }

      id = R.id.tvStatusTextView;
      AppCompatTextView tvStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTextView == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      return new ActivityUnRegisterResultBinding((LinearLayout) rootView, agreementView,
          contentGroup, statusGroup, statusImageView, submitButton, titleView, tlRefreshLayout,
          tvCompleteView, tvStatus01View, tvStatus02View, tvStatusPaymentView, tvStatusResultView,
          tvStatusTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message, and only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
