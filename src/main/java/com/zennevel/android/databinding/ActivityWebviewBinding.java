/*
 * Binds a LinearLayout root and its single CommonWebView child, and fails at once when the layout
 * lacks the web view.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.CommonWebView;

/**
 * The web page screen: its root and the web view under the title bar.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;
  @NonNull
  public final CommonWebView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // With only one required child, bind checks it directly instead of using a labelled block; a
    // missing view throws NullPointerException with the resource name of R.id.webView.
    int id = R.id.webView;
    CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs after the web view is found, so a root of another type fails with
    // ClassCastException, not with the missing-view error.
    return new ActivityWebviewBinding((LinearLayout) rootView, webView);
  }
}
