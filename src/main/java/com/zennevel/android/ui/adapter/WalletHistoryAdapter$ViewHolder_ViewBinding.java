/*
 * Binds the four text fields of a wallet history row holder to views in its row, and clears them
 * on unbind. unbind nulls the fields and drops the holder, so it may succeed only once per
 * binding.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;

public final class WalletHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks this binding as spent.
   */
  private WalletHistoryAdapter.ViewHolder holder;

  @UiThread
  public WalletHistoryAdapter$ViewHolder_ViewBinding(WalletHistoryAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    // Each lookup throws if source lacks the id or the view is not an AppCompatTextView.
    holder.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", AppCompatTextView.class);
    holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    holder.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AppCompatTextView.class);
    holder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WalletHistoryAdapter.ViewHolder holder = this.holder;
    // A repeated unbind call fails here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mTvDate = null;
    holder.mTvTitle = null;
    holder.mTvAmount = null;
    holder.mTvTime = null;
  }
}
