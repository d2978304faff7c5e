/*
 * Connects the seven view fields of a ProductChannelAdapter.ViewHolder to their views in the
 * channel row layout, and nulls them on unbind. mRecyclerView must already be bound when the
 * holder's constructor sets up its layout manager and adapter, so a missing or wrongly typed view
 * there fails on creation.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.base.R;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.view.CircleImageView;

public class ProductChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductChannelAdapter.ViewHolder target;

  @UiThread
  public ProductChannelAdapter$ViewHolder_ViewBinding(ProductChannelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", AppCompatTextView.class);
    target.mIvChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'mIvChannel'", CircleImageView.class);
    target.mTvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'mTvChannel'", AppCompatTextView.class);
    target.mTvExpect = Utils.findRequiredViewAsType(source, R.id.tv_expect, "field 'mTvExpect'", AppCompatTextView.class);
    // The nested size list is type-checked as WrapRecyclerView, the type the holder declares for
    // it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtnBuy'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductChannelAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mTvTag = null;
    target.mIvChannel = null;
    target.mTvChannel = null;
    target.mTvExpect = null;
    target.mRecyclerView = null;
    target.mBtnBuy = null;
  }
}
