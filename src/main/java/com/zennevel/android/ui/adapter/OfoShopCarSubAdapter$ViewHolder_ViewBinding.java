/*
 * Connects each view field of an OfoShopCarSubAdapter.ViewHolder to its child view in the row
 * layout, and clears those fields again on unbind. The constructor finds every field in source by
 * resource id and, where given, view type through the ButterKnife Utils helpers. unbind drops the
 * target reference first and then nulls every field, so each binding can be undone only once.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.widget.AmountView;
import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.base.R;

public final class OfoShopCarSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfoShopCarSubAdapter.ViewHolder target;

  @UiThread
  public OfoShopCarSubAdapter$ViewHolder_ViewBinding(OfoShopCarSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so Utils throws an error naming the field when source has no view
    // with that id or the view is of another type.
    target.mTvGoodParameter = Utils.findRequiredViewAsType(source, R.id.tv_good_parameter, "field 'mTvGoodParameter'", ExpandableCheckBox.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", AppCompatTextView.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.tv_amountView, "field 'mAmountView'", AmountView.class);
    // mLayoutEnd is bound as a plain View with no type check, because the holder only toggles its
    // visibility.
    target.mLayoutEnd = Utils.findRequiredView(source, R.id.layout_end, "field 'mLayoutEnd'");
    target.mTvGoodDown = Utils.findRequiredViewAsType(source, R.id.tv_good_down, "field 'mTvGoodDown'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OfoShopCarSubAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoodParameter = null;
    target.mTvPrice = null;
    target.mTvStock = null;
    target.mAmountView = null;
    target.mLayoutEnd = null;
    target.mTvGoodDown = null;
  }
}
