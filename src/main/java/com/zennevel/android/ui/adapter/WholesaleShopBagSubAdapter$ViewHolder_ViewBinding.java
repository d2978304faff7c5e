/*
 * Binds the SKU row's five views to the sub-adapter holder's fields by ID and releases them on
 * unbind. A missing or mistyped view makes findRequiredViewAsType throw with the quoted field
 * name. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.base.R;
import com.zennevel.android.widget.AmountView;
import com.zennevel.android.widget.ExpandableCheckBox;

public final class WholesaleShopBagSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WholesaleShopBagSubAdapter.ViewHolder target;

  @UiThread
  public WholesaleShopBagSubAdapter$ViewHolder_ViewBinding(WholesaleShopBagSubAdapter.ViewHolder target,
                                                           View source) {
    this.target = target;

    // The parameter view is looked up as an ExpandableCheckBox, so tv_good_parameter in the row
    // layout must be that widget.
    target.mTvGoodParameter = Utils.findRequiredViewAsType(source, R.id.tv_good_parameter, "field 'mTvGoodParameter'", ExpandableCheckBox.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", AppCompatTextView.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'mAmountView'", AmountView.class);
    target.mTvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'mTvShopNumber'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WholesaleShopBagSubAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodParameter = null;
    target.mTvPrice = null;
    target.mTvStock = null;
    target.mAmountView = null;
    target.mTvShopNumber = null;
  }
}
