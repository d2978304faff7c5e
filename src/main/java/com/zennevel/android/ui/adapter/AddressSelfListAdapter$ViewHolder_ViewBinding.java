/*
 * Fills a self-pickup address row holder's view fields by id under the row's item view, and clears
 * them on unbind.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class AddressSelfListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressSelfListAdapter.ViewHolder target;

  @UiThread
  public AddressSelfListAdapter$ViewHolder_ViewBinding(AddressSelfListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup raises an error naming the field if the row layout lacks that id.
    target.mIvChecked = Utils.findRequiredViewAsType(source, 2131296876, "field 'mIvChecked'", AppCompatImageView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, 2131297946, "field 'mTvTag'", AppCompatTextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, 2131297752, "field 'mTvAddress'", AppCompatTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, 2131297858, "field 'mTvName'", AppCompatTextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, 2131297897, "field 'mTvPhone'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AddressSelfListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvChecked = null;
    target.mTvTag = null;
    target.mTvAddress = null;
    target.mTvName = null;
    target.mTvPhone = null;
  }
}
