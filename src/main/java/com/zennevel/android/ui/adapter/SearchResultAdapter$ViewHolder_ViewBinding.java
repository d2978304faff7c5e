/*
 * Binds the six view fields of a search-result row holder to views found in its row, and clears
 * them again on unbind. The constructor looks up each view by id and casts it to the expected
 * widget type. unbind nulls the same fields and drops the holder reference, so each binding can be
 * released only once.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.widget.layout.PileLayout;

/**
 * @Description SearchResultAdapter.ViewHolder_ViewBinding
 */
public final class SearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which marks this binding as spent.
   */
  private SearchResultAdapter.ViewHolder holder;

  @UiThread
  public SearchResultAdapter$ViewHolder_ViewBinding(SearchResultAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    // Each lookup throws an exception naming the field if source lacks the id or the view has
    // another type, so the row layout must contain all six ids.
    holder.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", AppCompatImageView.class);
    holder.mLayoutPile = Utils.findRequiredViewAsType(source, R.id.layout_pile, "field 'mLayoutPile'", PileLayout.class);
    holder.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", AppCompatTextView.class);
    holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    holder.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AppCompatTextView.class);
    holder.mLayoutPileSpec = Utils.findRequiredViewAsType(source, R.id.layout_pile_spec, "field 'mLayoutPileSpec'", PileLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.ViewHolder holder = this.holder;
    // A second unbind call fails here, because the first call already cleared the holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mIvGood = null;
    holder.mLayoutPile = null;
    holder.mTvBrand = null;
    holder.mTvTitle = null;
    holder.mTvPrice = null;
    holder.mLayoutPileSpec = null;
  }
}
