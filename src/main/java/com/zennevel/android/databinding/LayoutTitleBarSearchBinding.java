/*
 * Binds a layout whose root is a TitleBar holding a ClearEditText search box and a LinearLayout
 * content area. bind finds searchEditText first, then contentLayout, and casts the root last. The
 * first child that is missing ends the method with a NullPointerException that names its resource.
 * The TitleBar root is passed as both rootView and titleBar.
 */
package com.zennevel.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.widget.titlebar.TitleBar;
import com.zennevel.widget.view.ClearEditText;

/**
 * TitleBar 带输入框布局视图绑定类
 *
 */
public final class LayoutTitleBarSearchBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;          // 根视图

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TitleBar titleBar;

  private LayoutTitleBarSearchBinding(@NonNull TitleBar rootView,
      @NonNull ClearEditText searchEditText, @NonNull LinearLayout contentLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  @Override
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarSearchBinding bind(@NonNull View rootView) {
    int id;
    // When both children are missing, the message names searchEditText, because it is checked
    // first and the break happens before contentLayout is searched.
    missingId:
    {
      id = R.id.searchEditText;
      ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast comes only after both lookups succeed, so a missing child is reported before a
      // wrong root type causes a ClassCastException.
      TitleBar titleBar = (TitleBar) rootView;

      return new LayoutTitleBarSearchBinding(titleBar, searchEditText, contentLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
