/*
 * Binds the single image view of a sub-order row into its holder field and clears it on unbind.
 * The lookup fails with an error naming the field if the layout lacks the id or the type differs.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;

public final class WholesaleOrderSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WholesaleOrderSubAdapter.ViewHolder target;

  @UiThread
  public WholesaleOrderSubAdapter$ViewHolder_ViewBinding(WholesaleOrderSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'mIvMain'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    WholesaleOrderSubAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any second unbind call throw instead of running twice.
    this.target = null;

    target.mIvMain = null;
  }
}
