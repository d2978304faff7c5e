/*
 * Binds the simple goods card's image, name and price views to the holder by ID.
 * findRequiredViewAsType fails when a view is missing or has the wrong type. unbind nulls the
 * fields and throws if it runs twice.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.base.R;

public final class WholesaleSimpleGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WholesaleSimpleGoodsAdapter.ViewHolder target;

  @UiThread
  public WholesaleSimpleGoodsAdapter$ViewHolder_ViewBinding(WholesaleSimpleGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", AppCompatImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WholesaleSimpleGoodsAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGood = null;
    target.mTvName = null;
    target.mTvPrice = null;
  }
}
