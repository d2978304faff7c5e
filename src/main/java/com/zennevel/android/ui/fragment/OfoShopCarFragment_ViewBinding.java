/*
 * Binds the fragment's annotated view fields to views found under the given root view. Clicks on
 * the action button and the coupon strip go to onBindClick through debouncing listeners. unbind
 * clears every bound field and both listeners, and it can succeed only once.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OfoShopCarFragment_ViewBinding implements Unbinder {
  private OfoShopCarFragment target;

  /**
   * Kept so that unbind can detach the click listener after the target's field has been cleared.
   */
  private View btnActionView;

  private View couponView;

  @UiThread
  public OfoShopCarFragment_ViewBinding(final OfoShopCarFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, naming the field in the
    // message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.mCheckboxAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'mCheckboxAll'", AppCompatCheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_bind_company, "field 'mBtnAction' and method 'onBindClick'");
    target.mBtnAction = Utils.castView(view, R.id.tv_bind_company, "field 'mBtnAction'", AppCompatTextView.class);
    btnActionView = view;
    // The debouncing listener ignores clicks that arrive while a previous click is still being
    // handled, so one tap cannot settle or delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
    target.mLayoutPriceAll = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'mLayoutPriceAll'", LinearLayout.class);
    target.mTvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPriceAll'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_coupon, "field 'mLayoutCouponGet' and method 'onBindClick'");
    target.mLayoutCouponGet = view;
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfoShopCarFragment target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mStatusLayout = null;
    target.mRecyclerView = null;
    target.mCheckboxAll = null;
    target.mBtnAction = null;
    target.mLayoutBottom = null;
    target.mLayoutPriceAll = null;
    target.mTvPriceAll = null;
    target.mLayoutCouponGet = null;

    // Both listeners are removed so the views no longer hold references back to the fragment.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    couponView.setOnClickListener(null);
    couponView = null;
  }
}
