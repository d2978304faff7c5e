/*
 * Binds the shop-bag row's views to the holder's fields by ID when constructed and clears them on
 * unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws if the ID is
 * absent from the row view or the view has another type; the quoted field name appears in that
 * error. unbind clears target first, so a second call fails with IllegalStateException instead of
 * clearing the fields twice.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.base.R;
import com.zennevel.android.widget.AmountView;
import com.zennevel.widget.layout.WrapRecyclerView;

public final class WholesaleShopBagAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private WholesaleShopBagAdapter.ViewHolder target;

  @UiThread
  public WholesaleShopBagAdapter$ViewHolder_ViewBinding(WholesaleShopBagAdapter.ViewHolder target,
                                                        View source) {
    this.target = target;

    // Lookups run in field order; the first missing or mistyped view aborts the constructor and
    // leaves the earlier fields already set.
    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", AppCompatTextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", AppCompatTextView.class);
    target.mLayoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mLayoutTag'", LinearLayout.class);
    target.mTvTagPrepare = Utils.findRequiredViewAsType(source, R.id.tv_tag_prepare, "field 'mTvTagPrepare'", AppCompatTextView.class);
    target.mTvTagTao = Utils.findRequiredViewAsType(source, R.id.tv_tag_tao, "field 'mTvTagTao'", AppCompatTextView.class);
    target.mIvDeleteBin = Utils.findRequiredViewAsType(source, R.id.iv_delete_bin, "field 'mIvDeleteBin'", AppCompatImageView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", AppCompatTextView.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'mAmountView'", AmountView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the holder's view references are
    // released.
    WholesaleShopBagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the holder from keeping the row's views reachable after
    // unbind.
    target.mIvGood = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvCode = null;
    target.mLayoutTag = null;
    target.mTvTagPrepare = null;
    target.mTvTagTao = null;
    target.mIvDeleteBin = null;
    target.mTvCopy = null;
    target.mAmountView = null;
    target.mRecyclerView = null;
    target.tvOldPrice = null;
    target.tvPrice = null;
    target.tvDiscount = null;
  }
}
