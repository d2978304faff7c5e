/*
 * Binds the my-messages screen (我的消息). bind takes a root view that is already inflated, finds the
 * title bar and the refresh layout under it by resource ID, and wraps each in its own binding. It
 * then passes everything to the private constructor, so a caller only ever gets an instance whose
 * fields are all set. The root view must be a ConstraintLayout; it is kept both as root and as
 * container, so those two fields point at the same view.
 */
package com.zennevel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 我的消息
 */
public final class ActivityMineMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LayoutRefreshLayoutBinding refreshLayout;

  private ActivityMineMessageBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull ConstraintLayout container,
      @NonNull LayoutRefreshLayoutBinding refreshLayout) {
    this.root = root;
    this.titleBar = titleBar;
    this.container = container;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMineMessageBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup finds nothing, break leaves this block with id still set to the ID just
    // searched, so the exception below names the first missing view in the order titleBar,
    // refreshLayout.
    missingId: {
      id = 2131296825;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131297160;
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      LayoutRefreshLayoutBinding binding_refreshLayout = LayoutRefreshLayoutBinding.bind(refreshLayout);

      return new ActivityMineMessageBinding((ConstraintLayout) rootView, binding_titleBar, container,
          binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
