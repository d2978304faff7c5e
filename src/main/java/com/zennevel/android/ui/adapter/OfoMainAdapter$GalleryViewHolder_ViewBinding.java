/*
 * Looks up the title text and the scrolling gallery in a GalleryViewHolder's item view and stores
 * them in the holder's fields; unbind() clears both and can run only once per binding.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class OfoMainAdapter$GalleryViewHolder_ViewBinding implements Unbinder {
  private OfoMainAdapter.GalleryViewHolder target;

  @UiThread
  public OfoMainAdapter$GalleryViewHolder_ViewBinding(OfoMainAdapter.GalleryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing or the view has another
    // type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_table_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mHomeGallery = Utils.findRequiredViewAsType(source, R.id.home_gallery, "field 'mHomeGallery'", DiscreteScrollView.class);
  }

  @Override
  public void unbind() {
    OfoMainAdapter.GalleryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind() fails the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mHomeGallery = null;
  }
}
