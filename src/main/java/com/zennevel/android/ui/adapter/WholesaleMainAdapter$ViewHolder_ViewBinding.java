/*
 * Binds the row views of the wholesale list's view holder to its fields, and releases them again.
 * The constructor looks up each of the twelve views by resource id in the given root view. It
 * stores each one in the holder, cast to the expected widget type. unbind reverses this by nulling
 * the same fields. The binding is built on the UI thread, and unbind may be called only once.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.CountdownDateTimeView;
import com.zennevel.widget.layout.WrapRecyclerView;

public final class WholesaleMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WholesaleMainAdapter.ViewHolder target;

  @UiThread
  public WholesaleMainAdapter$ViewHolder_ViewBinding(WholesaleMainAdapter.ViewHolder target,
      View source) {
    // Kept so unbind can reach the same holder; a null here marks the bindings as cleared.
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the Butter Knife
    // helper throw instead of leaving the field null, and the quoted field name appears in the
    // error message.
    target.mProductChannel = Utils.findRequiredViewAsType(source, R.id.iv_product_channel, "field 'mProductChannel'", ImageView.class);
    target.mTvTitleTheme = Utils.findRequiredViewAsType(source, R.id.tv_title_theme, "field 'mTvTitleTheme'", AppCompatTextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", CountdownDateTimeView.class);
    target.mTvPercentTag = Utils.findRequiredViewAsType(source, R.id.tv_percent_tag, "field 'mTvPercentTag'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.avatarRv = Utils.findRequiredViewAsType(source, R.id.avatar_rv, "field 'avatarRv'", WrapRecyclerView.class);
    target.mTvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'mTvStartPrice'", AppCompatTextView.class);
    target.mBtnShopBuy = Utils.findRequiredViewAsType(source, R.id.btn_shop_buy, "field 'mBtnShopBuy'", AppCompatTextView.class);
    target.tvGroupPurchase = Utils.findRequiredViewAsType(source, R.id.tv_group_purchase, "field 'tvGroupPurchase'", AppCompatTextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", AppCompatTextView.class);
    target.llOnBuy = Utils.findRequiredViewAsType(source, R.id.ll_on_buy, "field 'llOnBuy'", LinearLayout.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WholesaleMainAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: the field is cleared just below, so any later call lands
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so they are not kept
    // alive after unbind; any later use of these fields sees null.
    target.mProductChannel = null;
    target.mTvTitleTheme = null;
    target.mTvEndDate = null;
    target.mTvPercentTag = null;
    target.mRecyclerView = null;
    target.avatarRv = null;
    target.mTvStartPrice = null;
    target.mBtnShopBuy = null;
    target.tvGroupPurchase = null;
    target.tvDeposit = null;
    target.llOnBuy = null;
    target.tvBuyNum = null;
  }
}
