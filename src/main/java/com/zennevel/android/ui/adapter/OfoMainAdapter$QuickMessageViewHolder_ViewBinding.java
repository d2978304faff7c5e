/*
 * Binds the marquee text view of a QuickMessageViewHolder from its item view to the holder's
 * tvMarqueeTip field, and unbind() drops that reference.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.CustomTextView;

public final class OfoMainAdapter$QuickMessageViewHolder_ViewBinding implements Unbinder {
  private OfoMainAdapter.QuickMessageViewHolder target;

  @UiThread
  public OfoMainAdapter$QuickMessageViewHolder_ViewBinding(
      OfoMainAdapter.QuickMessageViewHolder target, View source) {
    this.target = target;

    // Must resolve to a CustomTextView; if tv_marquee_tip is missing or of another type the lookup
    // throws, naming the field.
    target.tvMarqueeTip = Utils.findRequiredViewAsType(source, R.id.tv_marquee_tip, "field 'tvMarqueeTip'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    OfoMainAdapter.QuickMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMarqueeTip = null;
  }
}
