/*
 * Gives typed, non-null access to the parts of an inflated layout whose root is a
 * ConstraintLayout: ten descendant views and one nested title bar binding. Callers pass an already
 * inflated view to bind, which looks each id up in a fixed order. It then builds the nested
 * binding, and only after every lookup succeeds does it cast the root and call the private
 * constructor. If any lookup returns null, bind stops at that id and throws, so a returned
 * instance has every field set.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.CountdownTimeView;
import com.zennevel.android.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCashierBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CountdownTimeView countdownTimeView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * A nested binding, not a View, built by LayoutTitleBarBinding.bind from the view found under
   * R.id.title_bar.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * Private, so instances come only from bind, which calls it after every argument has been found
   * non-null.
   */
  private ActivityCashierBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull CountdownTimeView countdownTimeView, @NonNull AppCompatTextView textView,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull StatusLayout statusLayout,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView totalText) {
    this.rootView = rootView;
    this.button = button;
    this.countdownTimeView = countdownTimeView;
    this.textView = textView;
    this.titleBar = titleBar;
    this.statusLayout = statusLayout;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself. Lookups
   * run in field order, so when several views are missing the exception names the first in that
   * order: a layout lacking both first_text and total_text reports first_text.
   */
  @NonNull
  public static ActivityCashierBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.countdown_time_view;
      CountdownTimeView countdownTimeView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimeView == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The found view goes to LayoutTitleBarBinding.bind, and any exception from that call leaves
      // bind directly instead of through the break below.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_text;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_text;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // raises ClassCastException instead of the missing-view error.
      return new ActivityCashierBinding((ConstraintLayout) rootView, button, countdownTimeView,
          textView, binding_titleBar, statusLayout, contentLayout, firstText, secondText,
          refreshLayout, recyclerView, totalText);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a package:type/entry name, such as one ending in id/total_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
