/*
 * Binds the image view of an ImageBarViewHolder from its item view to the holder's field and
 * clears it again on unbind().
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;

public final class OfoMainAdapter$ImageBarViewHolder_ViewBinding implements Unbinder {
  private OfoMainAdapter.ImageBarViewHolder target;

  @UiThread
  public OfoMainAdapter$ImageBarViewHolder_ViewBinding(OfoMainAdapter.ImageBarViewHolder target,
      View source) {
    this.target = target;

    target.mImgBar = Utils.findRequiredViewAsType(source, R.id.img_bar, "field 'mImgBar'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    OfoMainAdapter.ImageBarViewHolder target = this.target;
    // A second unbind() on the same binding throws at the check above, since the first one already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBar = null;
  }
}
