/*
 * Connects the fragment's eight view fields to its inflated layout and disconnects them later. The
 * constructor looks up each id in source and casts it to the field's type, throwing when a view is
 * missing or has another type. unbind sets the same fields and the stored target to null, so the
 * fragment stops holding its views.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.FilterMoreTextView;
import com.zennevel.android.widget.FilterSortTextView;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WholesaleDetailMainFragment_ViewBinding implements Unbinder {
  private WholesaleDetailMainFragment target;

  @UiThread
  public WholesaleDetailMainFragment_ViewBinding(WholesaleDetailMainFragment target, View source) {
    this.target = target;

    target.mFilterBrand = Utils.findRequiredViewAsType(source, R.id.fl_brand, "field 'mFilterBrand'", FilterMoreTextView.class);
    target.mFilterClassify = Utils.findRequiredViewAsType(source, R.id.fl_classify, "field 'mFilterClassify'", FilterMoreTextView.class);
    target.mFilterStartPrice = Utils.findRequiredViewAsType(source, R.id.mf_start_price, "field 'mFilterStartPrice'", FilterSortTextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srlRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.layGoodsStatus, "field 'mStatusLayout'", StatusLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvWholesaleGoodList, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layFilter, "field 'mLayoutFilter'", LinearLayout.class);
    target.mIvCache = Utils.findRequiredViewAsType(source, R.id.iv_cache, "field 'mIvCache'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholesaleDetailMainFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterBrand = null;
    target.mFilterClassify = null;
    target.mFilterStartPrice = null;
    target.mRefreshLayout = null;
    target.mStatusLayout = null;
    target.mRecyclerView = null;
    target.mLayoutFilter = null;
    target.mIvCache = null;
  }
}
