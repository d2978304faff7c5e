/*
 * Connects the variant row holder of the sub adapter to the views of one inflated row, and
 * disconnects it again. The constructor finds each view by resource id and checks its type before
 * storing it. unbind clears the target first and then every field, so calling it twice throws.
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

public final class WholesaleDetailMainSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private WholesaleDetailMainSubAdapter.ViewHolder target;

  @UiThread
  public WholesaleDetailMainSubAdapter$ViewHolder_ViewBinding(WholesaleDetailMainSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view has another class; the quoted name appears in
    // that message.
    target.mTvGoodParameter = Utils.findRequiredViewAsType(source, R.id.tv_good_parameter, "field 'mTvGoodParameter'", ExpandableCheckBox.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", AppCompatTextView.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'mAmountView'", AmountView.class);
    target.mTvShopNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_number, "field 'mTvShopNumber'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WholesaleDetailMainSubAdapter.ViewHolder target = this.target;
    // This guard stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodParameter = null;
    target.mTvPrice = null;
    target.mTvStock = null;
    target.mAmountView = null;
    target.mTvShopNumber = null;
  }
}
