/*
 * Connects the twelve view fields of a WholesaleOrderAdapter row holder to the views inside the
 * row's root view, casting each to its declared widget type, and clears them again on unbind. The
 * constructor must run on the row's root view before the holder reads any of these fields. After
 * unbind those fields are null, and unbind may be called only once.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.CountdownTimeView;
import com.zennevel.widget.layout.WrapRecyclerView;

public final class WholesaleOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were set; it becomes null after unbind, which is how a second unbind call
   * is detected.
   */
  private WholesaleOrderAdapter.ViewHolder target;

  @UiThread
  public WholesaleOrderAdapter$ViewHolder_ViewBinding(WholesaleOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // requested class; the quoted field name appears in that error.
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", AppCompatTextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", AppCompatTextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", AppCompatTextView.class);
    target.mTvMarkAction = Utils.findRequiredViewAsType(source, R.id.tv_mark_action, "field 'mTvMarkAction'", CountdownTimeView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.mTvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'mTvPriceAll'", AppCompatTextView.class);
    target.mTvPriceDeposit = Utils.findRequiredViewAsType(source, R.id.tv_price_deposit, "field 'mTvPriceDeposit'", AppCompatTextView.class);
    target.mBtnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'mBtnAction'", AppCompatButton.class);
    target.mTvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'mTvBottomTip'", AppCompatTextView.class);
    target.mTvConfirmNumber = Utils.findRequiredViewAsType(source, R.id.tv_confirm_number, "field 'mTvConfirmNumber'", AppCompatTextView.class);
    target.mTvFutureNumber = Utils.findRequiredViewAsType(source, R.id.tv_future_number, "field 'mTvFutureNumber'", AppCompatTextView.class);
    target.mLayoutLayer = Utils.findRequiredViewAsType(source, R.id.layout_Layer, "field 'mLayoutLayer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WholesaleOrderAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even if clearing is interrupted,
    // this binding no longer counts as active.
    this.target = null;

    target.mTvOrderNumber = null;
    target.mTvCopy = null;
    target.mTvState = null;
    target.mTvMarkAction = null;
    target.mRecyclerView = null;
    target.mTvPriceAll = null;
    target.mTvPriceDeposit = null;
    target.mBtnAction = null;
    target.mTvBottomTip = null;
    target.mTvConfirmNumber = null;
    target.mTvFutureNumber = null;
    target.mLayoutLayer = null;
  }
}
