/*
 * Binds eight views of the inflated layout to the fragment's package-visible fields by id, and
 * clears them again later. The constructor must run once the layout exists, because
 * findRequiredViewAsType throws an exception naming the field when an id is missing or its view is
 * of another type. unbind nulls every field so the fragment keeps no views after its layout is
 * gone, and a second call throws because the first one cleared target.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.FilterMoreTextView;
import com.zennevel.android.widget.FilterSortTextView;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WholesaleMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is how a repeated unbind is
   * detected.
   */
  private WholesaleMainFragment target;

  @UiThread
  public WholesaleMainFragment_ViewBinding(WholesaleMainFragment target, View source) {
    this.target = target;

    target.mFilterBrand = Utils.findRequiredViewAsType(source, R.id.filter_brand, "field 'mFilterBrand'", FilterMoreTextView.class);
    target.mFilterClassify = Utils.findRequiredViewAsType(source, R.id.filter_classify, "field 'mFilterClassify'", FilterMoreTextView.class);
    target.mFilterSortStartPrice = Utils.findRequiredViewAsType(source, R.id.filter_sort_start_price, "field 'mFilterSortStartPrice'", FilterSortTextView.class);
    target.mFilterSource = Utils.findRequiredViewAsType(source, R.id.filter_source, "field 'mFilterSource'", FilterMoreTextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_wholesale_list, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholesaleMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the exception above.
    this.target = null;

    target.mFilterBrand = null;
    target.mFilterClassify = null;
    target.mFilterSortStartPrice = null;
    target.mFilterSource = null;
    target.mRefreshLayout = null;
    target.mStatusLayout = null;
    target.mRecyclerView = null;
    target.mTitleBar = null;
  }
}
