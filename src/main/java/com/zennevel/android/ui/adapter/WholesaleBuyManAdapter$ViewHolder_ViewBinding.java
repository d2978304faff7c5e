/*
 * Binds the avatar image field of a buyer row holder to its view, and clears it on unbind. unbind
 * drops the holder reference, so a second call fails.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;

public final class WholesaleBuyManAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WholesaleBuyManAdapter.ViewHolder holder;

  @UiThread
  public WholesaleBuyManAdapter$ViewHolder_ViewBinding(WholesaleBuyManAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    // Throws if source lacks iv_avatar or the view is not an AppCompatImageView.
    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    WholesaleBuyManAdapter.ViewHolder holder = this.holder;
    // The holder is already null after the first unbind.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivAvatar = null;
  }
}
