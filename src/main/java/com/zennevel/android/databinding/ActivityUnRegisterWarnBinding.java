/*
 * Collects nine required child views of a screen rooted in a LinearLayout into final fields, so
 * callers can reach them without searching the tree again. bind resolves each child by id in order
 * and passes them all to the private constructor once every one is present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. getRoot returns the view that bind
 * was given.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;

public final class ActivityUnRegisterWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this from the view with id R.id.agreementView, not from an id named after the
   * field.
   */
  @NonNull
  public final AppCompatTextView accountTextView;

  @NonNull
  public final AppCompatImageView checkImageView;

  @NonNull
  public final View titleView;

  @NonNull
  public final AppCompatTextView tvComTextView;

  @NonNull
  public final AppCompatTextView tvContactTextView;

  @NonNull
  public final AppCompatTextView tvPriStatusTextView;

  @NonNull
  public final AppCompatTextView tvSecStatusTextView;

  /**
   * bind fills this from the view with id R.id.tvCompleteView.
   */
  @NonNull
  public final AppCompatTextView tvStatus01TextView;

  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * Called only from bind once every lookup has succeeded, so no field is left unset.
   */
  private ActivityUnRegisterWarnBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accountTextView, @NonNull AppCompatImageView checkImageView,
      @NonNull View titleView, @NonNull AppCompatTextView tvComTextView,
      @NonNull AppCompatTextView tvContactTextView, @NonNull AppCompatTextView tvPriStatusTextView,
      @NonNull AppCompatTextView tvSecStatusTextView,
      @NonNull AppCompatTextView tvStatus01TextView, @NonNull AppCompatTextView timeTextView) {
    this.rootView = rootView;
    this.accountTextView = accountTextView;
    this.checkImageView = checkImageView;
    this.titleView = titleView;
    this.tvComTextView = tvComTextView;
    this.tvContactTextView = tvContactTextView;
    this.tvPriStatusTextView = tvPriStatusTextView;
    this.tvSecStatusTextView = tvSecStatusTextView;
    this.tvStatus01TextView = tvStatus01TextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnRegisterWarnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If this first lookup fails, id still holds R.id.agreementView, so the error message names
      // agreementView even though the field is accountTextView.
      id = R.id.agreementView;
      AppCompatTextView accountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTextView == null) {
        break missingId;
      }

      id = R.id.checkImageView;
      AppCompatImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvComTextView;
      AppCompatTextView tvComTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvComTextView == null) {
        break missingId;
      }

      id = R.id.tvContactTextView;
      AppCompatTextView tvContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTextView == null) {
        break missingId;
      }

      id = R.id.tvPriStatusTextView;
      AppCompatTextView tvPriStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPriStatusTextView == null) {
        break missingId;
      }

      id = R.id.tvSecStatusTextView;
      AppCompatTextView tvSecStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSecStatusTextView == null) {
        break missingId;
      }

      // The layout must contain a view with id tvCompleteView for this field to bind; the error on
      // failure names tvCompleteView, not tvStatus01TextView.
      id = R.id.tvCompleteView;
      AppCompatTextView tvStatus01TextView = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus01TextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast comes after all nine lookups, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityUnRegisterWarnBinding((LinearLayout) rootView, accountTextView,
          checkImageView, titleView, tvComTextView, tvContactTextView, tvPriStatusTextView,
          tvSecStatusTextView, tvStatus01TextView, timeTextView);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
