/*
 * Binds the tab strip and pager to the fragment's fields by id, throwing an exception when either
 * is missing or of another type; unbind clears both fields, and a repeated call throws.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.widget.layout.NestedViewPager;
import com.zennevel.widget.tablayout.SlidingTabLayout;

public class WholesaleOrderAllFragment_ViewBinding implements Unbinder {
  private WholesaleOrderAllFragment target;

  @UiThread
  public WholesaleOrderAllFragment_ViewBinding(WholesaleOrderAllFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NestedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholesaleOrderAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
