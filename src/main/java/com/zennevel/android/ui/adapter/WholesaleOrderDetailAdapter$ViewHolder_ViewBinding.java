/*
 * Wires each view of one goods item layout into the matching field of the detail adapter's view
 * holder, and clears those fields again on unbind. The constructor looks up every view by id under
 * the given root and casts it to the field's type. ButterKnife's required lookup fails at once
 * with an error naming the field if an id is absent or the type does not match, so the layout and
 * the holder's fields must stay in step.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.ExpandableCheckBox;

public final class WholesaleOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WholesaleOrderDetailAdapter.ViewHolder target;

  @UiThread
  public WholesaleOrderDetailAdapter$ViewHolder_ViewBinding(WholesaleOrderDetailAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can reach the same fields later.
    this.target = target;

    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", AppCompatImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", ExpandableCheckBox.class);
    target.mtvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mtvPrice'", AppCompatTextView.class);
    target.mTvPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'mTvPriceOriginal'", AppCompatTextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", AppCompatTextView.class);
    target.mTvNumberLessInfo = Utils.findRequiredViewAsType(source, R.id.tv_number_less_info, "field 'mTvNumberLessInfo'", AppCompatTextView.class);
    target.mTvWholesaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_wholesaleNumber, "field 'mTvWholesaleNumber'", AppCompatTextView.class);
    target.mTvWholesaleCopy = Utils.findRequiredViewAsType(source, R.id.tv_wholesaleCopy, "field 'mTvWholesaleCopy'", AppCompatTextView.class);
    target.tvActualDelivery = Utils.findRequiredViewAsType(source, R.id.tv_actual_delivery, "field 'tvActualDelivery'", AppCompatTextView.class);
    // The iv_brand id is bound as a text view, so the view with that id in the item layout must be
    // a text view.
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'mTvBrand'", AppCompatTextView.class);
    target.mLlService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'mLlService'", LinearLayout.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", AppCompatTextView.class);
    target.tvLookDetail = Utils.findRequiredViewAsType(source, R.id.tv_lookDetail, "field 'tvLookDetail'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared, so a
    // second unbind call finds null and throws. Each binding can be released only once.
    WholesaleOrderDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set to null so that the holder no longer holds the item's views.
    target.mIvGood = null;
    target.mTvType = null;
    target.mtvPrice = null;
    target.mTvPriceOriginal = null;
    target.mTvNumber = null;
    target.mTvNumberLessInfo = null;
    target.mTvWholesaleNumber = null;
    target.mTvWholesaleCopy = null;
    target.tvActualDelivery = null;
    target.mTvBrand = null;
    target.mLlService = null;
    target.tvService = null;
    target.tvLookDetail = null;
  }
}
