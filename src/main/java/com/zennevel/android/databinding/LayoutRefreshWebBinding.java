/*
 * Connects a layout whose root is a MoveSwipeRefreshLayout to typed fields for its StatusLayout
 * and CommonWebView children. bind checks statusLayout first and then webView, and only the first
 * absent one is reported. The report is a NullPointerException naming that view's resource id. The
 * cast root is stored twice, as rootView and as refreshLayout, so both always refer to one view.
 */
package com.zennevel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.CommonWebView;
import com.zennevel.android.widget.MoveSwipeRefreshLayout;
import com.zennevel.android.widget.StatusLayout;

public final class LayoutRefreshWebBinding implements ViewBinding {
  @NonNull
  private final MoveSwipeRefreshLayout rootView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final MoveSwipeRefreshLayout refreshLayout;

  @NonNull
  public final CommonWebView webView;

  private LayoutRefreshWebBinding(@NonNull MoveSwipeRefreshLayout rootView,
      @NonNull StatusLayout statusLayout, @NonNull MoveSwipeRefreshLayout refreshLayout,
      @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @NonNull
  @Override
  public MoveSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshWebBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, and id then names the child that was null.
    missingId:
    {
      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // No lookup is done here; a root that is not a MoveSwipeRefreshLayout fails with
      // ClassCastException.
      MoveSwipeRefreshLayout refreshLayout = (MoveSwipeRefreshLayout) rootView;

      id = R.id.webView;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutRefreshWebBinding(refreshLayout, statusLayout, refreshLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
