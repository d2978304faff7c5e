/*
 * Fills an address row holder's view fields by looking them up by id under the row's item view.
 * unbind clears them again.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolder target;

  @UiThread
  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup raises an error naming the field if the id is absent from the row layout, so a
    // layout change shows up when the holder is created.
    target.mIvChecked = Utils.findRequiredViewAsType(source, 2131296876, "field 'mIvChecked'", AppCompatImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, 2131297858, "field 'mTvName'", AppCompatTextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, 2131297897, "field 'mTvPhone'", AppCompatTextView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, 2131297795, "field 'mTvDefault'", AppCompatTextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, 2131297752, "field 'mTvAddress'", AppCompatTextView.class);
    // mEditView is bound as a plain View, with no cast, matching its View type in the holder.
    target.mEditView = Utils.findRequiredView(source, 2131296956, "field 'mEditView'");
  }

  @Override
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvChecked = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvDefault = null;
    target.mTvAddress = null;
    target.mEditView = null;
  }
}
