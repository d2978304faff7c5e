/*
 * Wires a BannerViewHolder to the banner view inside its item layout and later releases it;
 * unbind() may follow the constructor only once.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.BannerView;

public final class OfoMainAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private OfoMainAdapter.BannerViewHolder target;

  @UiThread
  public OfoMainAdapter$BannerViewHolder_ViewBinding(OfoMainAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no banner_view or that view is not a BannerView; the quoted field
    // name goes into the error.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerView.class);
  }

  @Override
  public void unbind() {
    OfoMainAdapter.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
  }
}
