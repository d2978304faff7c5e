/*
 * Binds the four views of an OfoDetailShopSubAdapter.ViewHolder from its row layout through
 * ButterKnife's Utils. Each view is checked against its expected class (ExpandableCheckBox,
 * AppCompatTextView or AmountView), and unbind clears the fields. The quoted field names appear in
 * the error raised when an id is absent from the layout.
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

public final class OfoDetailShopSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfoDetailShopSubAdapter.ViewHolder target;

  @UiThread
  public OfoDetailShopSubAdapter$ViewHolder_ViewBinding(OfoDetailShopSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvGoodParameter = Utils.findRequiredViewAsType(source, R.id.tv_good_parameter, "field 'mTvGoodParameter'", ExpandableCheckBox.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", AppCompatTextView.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'mAmountView'", AmountView.class);
  }

  @Override
  public void unbind() {
    OfoDetailShopSubAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodParameter = null;
    target.mTvPrice = null;
    target.mTvStock = null;
    target.mAmountView = null;
  }
}
