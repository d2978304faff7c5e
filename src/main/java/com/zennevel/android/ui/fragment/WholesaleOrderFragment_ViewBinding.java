/*
 * Binds the three views WholesaleOrderFragment marks with @BindView to its fields by id and nulls
 * them again on unbind; none of them gets a click listener.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WholesaleOrderFragment_ViewBinding implements Unbinder {
  private WholesaleOrderFragment target;

  @UiThread
  public WholesaleOrderFragment_ViewBinding(WholesaleOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds a view of another type, so the layout must
    // contain all three.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_wholesale_order_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.srl_wholesale_order_status, "field 'mStatusLayout'", StatusLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholesaleOrderFragment target = this.target;
    // unbind can be used once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mStatusLayout = null;
    target.mRecyclerView = null;
  }
}
