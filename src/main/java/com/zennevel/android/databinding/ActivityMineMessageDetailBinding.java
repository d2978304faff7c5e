/*
 * Binds the message detail screen (消息详情). bind looks up the title bar, two text views and a
 * CommonWebView under an inflated ConstraintLayout root, and wraps the title bar in its own
 * binding. It returns an instance only when every view was found. As in the messages screen, root
 * and container are one and the same view object.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.widget.CommonWebView;

/**
 * 消息详情
 */
public final class ActivityMineMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final CommonWebView webView;

  private ActivityMineMessageDetailBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutTitleBarBinding titleBar, @NonNull ConstraintLayout container,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull CommonWebView webView) {
    this.root = root;
    this.titleBar = titleBar;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMineMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: titleBar, firstText, secondText, webView. The first that comes
    // back null breaks out with id holding its ID, and later views are not searched.
    missingId: {
      id = 2131296825;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131297787;
      // findChildViewById is generic, so the TextView type comes from this assignment; a view of
      // another class under this ID would fail here with a ClassCastException rather than
      // returning null.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297854;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131298057;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMineMessageDetailBinding((ConstraintLayout) rootView, binding_titleBar,
          container, firstText, secondText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
