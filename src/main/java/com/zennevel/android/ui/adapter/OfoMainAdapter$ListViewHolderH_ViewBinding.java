/*
 * Fills in a ListViewHolderH's title text, 'more' tag and horizontal list from its item view and
 * releases all three on unbind().
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.widget.layout.WrapRecyclerView;

public final class OfoMainAdapter$ListViewHolderH_ViewBinding implements Unbinder {
  private OfoMainAdapter.ListViewHolderH target;

  @UiThread
  public OfoMainAdapter$ListViewHolderH_ViewBinding(OfoMainAdapter.ListViewHolderH target,
      View source) {
    this.target = target;

    // The title id is the same one the gallery holder's binding reads, so both layouts must define
    // it; a missing or mistyped view throws with the quoted field name.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_table_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvTagMore = Utils.findRequiredViewAsType(source, R.id.tv_table_tag_more, "field 'mTvTagMore'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_brand_list, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    OfoMainAdapter.ListViewHolderH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind() throws at the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvTagMore = null;
    target.mRecyclerView = null;
  }
}
