/*
 * Binds the my-collections screen (我的收藏). bind finds a label, a check box, the refresh layout, the
 * title bar, a RelativeLayout content area and a SmartTextView under a LinearLayout root, wrapping
 * the refresh layout and title bar in their own bindings. Every view is required; the first one
 * not found stops the lookup, and its resource name goes into a NullPointerException. The root
 * itself is kept only as root, with no second field for it.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.widget.view.SmartTextView;

/**
 * 我的收藏
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LayoutRefreshLayoutBinding refreshLayout;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SmartTextView smartText;

  private ActivityMyCollectionBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView label,
      @NonNull AppCompatCheckBox checkBox, @NonNull LayoutRefreshLayoutBinding refreshLayout,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull RelativeLayout contentLayout,
      @NonNull SmartTextView smartText) {
    this.root = root;
    this.label = label;
    this.checkBox = checkBox;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.smartText = smartText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after any break, it still names the view whose
    // search just failed.
    missingId: {
      id = 2131296470;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131296545;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296825;
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // refreshLayout and titleBar are stored as bindings, not as raw views, so callers reach
      // their children through those bindings' fields.
      LayoutRefreshLayoutBinding binding_refreshLayout = LayoutRefreshLayoutBinding.bind(refreshLayout);

      id = 2131296831;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      id = 2131296952;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297685;
      SmartTextView smartText = ViewBindings.findChildViewById(rootView, id);
      if (smartText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a root of
      // another type throws ClassCastException only when every view was found.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, label, checkBox,
          binding_refreshLayout, binding_titleBar, contentLayout, smartText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
