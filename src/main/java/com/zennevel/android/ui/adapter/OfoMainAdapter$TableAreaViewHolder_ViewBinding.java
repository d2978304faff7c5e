/*
 * Connects a TableAreaViewHolder to the TableAreaView in its item layout and releases it on
 * unbind(), which may run once; a repeat throws.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.TableAreaView;

public final class OfoMainAdapter$TableAreaViewHolder_ViewBinding implements Unbinder {
  private OfoMainAdapter.TableAreaViewHolder target;

  @UiThread
  public OfoMainAdapter$TableAreaViewHolder_ViewBinding(OfoMainAdapter.TableAreaViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming the field, if table_area_view is absent or not a TableAreaView.
    target.mTableAreaView = Utils.findRequiredViewAsType(source, R.id.table_area_view, "field 'mTableAreaView'", TableAreaView.class);
  }

  @Override
  public void unbind() {
    OfoMainAdapter.TableAreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableAreaView = null;
  }
}
