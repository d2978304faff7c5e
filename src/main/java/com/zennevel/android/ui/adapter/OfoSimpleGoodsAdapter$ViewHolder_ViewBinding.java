/*
 * Connects the image, name and price fields of an OfoSimpleGoodsAdapter.ViewHolder to their views
 * in the row layout, and nulls them again on unbind. Each lookup is required and type-checked, so
 * a missing id or a wrong view type fails here and not later in onBindView.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.base.R;

public final class OfoSimpleGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfoSimpleGoodsAdapter.ViewHolder target;

  @UiThread
  public OfoSimpleGoodsAdapter$ViewHolder_ViewBinding(OfoSimpleGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", AppCompatImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OfoSimpleGoodsAdapter.ViewHolder target = this.target;
    // Dropping target before clearing the fields makes a repeated unbind throw instead of quietly
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGood = null;
    target.mTvName = null;
    target.mTvPrice = null;
  }
}
