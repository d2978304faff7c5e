/*
 * Sets a ListViewHolderV's single text field from the text_view id in its item view and nulls it
 * on unbind().
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;

public final class OfoMainAdapter$ListViewHolderV_ViewBinding implements Unbinder {
  private OfoMainAdapter.ListViewHolderV target;

  @UiThread
  public OfoMainAdapter$ListViewHolderV_ViewBinding(OfoMainAdapter.ListViewHolderV target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OfoMainAdapter.ListViewHolderV target = this.target;
    // This check makes unbind() usable once per binding; a later call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
