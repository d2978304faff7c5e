/*
 * Binds the popup's list and refresh layout from its inflated content view and clears them again
 * on unbind. The popup reaches it through ButterKnife.bind in onCreateContentView.
 */
package com.zennevel.android.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DropDownPopupWindow_ViewBinding implements Unbinder {
  private DropDownPopupWindow target;

  @UiThread
  public DropDownPopupWindow_ViewBinding(DropDownPopupWindow target, View source) {
    this.target = target;

    // Throws if either view id is missing from the layout or has another type, so a layout change
    // fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DropDownPopupWindow target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
