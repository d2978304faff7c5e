/*
 * Connects the main goods adapter's row holder to the views of one inflated row, and disconnects
 * it again. The constructor looks up each view by its resource id, checks its type and stores it
 * in the matching holder field. unbind drops the held target first and then clears every field, so
 * a second unbind call throws. Both steps work on views and are marked for the UI thread.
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

public final class WholesaleDetailMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it stays set until unbind and is null once the bindings
   * are cleared.
   */
  private WholesaleDetailMainAdapter.ViewHolder target;

  @UiThread
  public WholesaleDetailMainAdapter$ViewHolder_ViewBinding(WholesaleDetailMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view is of another
    // class; the quoted field name goes into that error message. Every lookup below follows the
    // same rule.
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
    WholesaleDetailMainAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding no longer holds the holder even if
    // clearing a field fails.
    this.target = null;

    // Clearing each field lets the row's views be released while the holder object is still
    // referenced.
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
