/*
 * Connects an inflated layout whose root is a SmartRefreshLayout to typed fields for its
 * StatusLayout and WrapRecyclerView children. bind looks up each required child by resource id in
 * a fixed order and stops at the first one not found. It then turns that id into its resource name
 * for the NullPointerException message. The root view fills both rootView and refreshLayout, so
 * getRoot and refreshLayout return the same object.
 */
package com.zennevel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennevel.android.R;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * SmartRefreshLayout 布局视图绑定类
 *
 */
public final class LayoutRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;          // 根视图

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WrapRecyclerView recyclerView;

  private LayoutRefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull StatusLayout statusLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull WrapRecyclerView recyclerView) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child jump straight to the error path while id still holds
    // the failing id. For example, a null recyclerView leaves id equal to R.id.recyclerView.
    missingId:
    {
      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException, not the missing-id error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.recyclerView;
      WrapRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutRefreshLayoutBinding(refreshLayout, statusLayout, refreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
