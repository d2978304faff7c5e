/*
 * Binds the filter popup's list, refresh layout and its reset and confirm buttons, routes both
 * buttons' clicks to onBindClick, and undoes all of it on unbind. It is reached through
 * ButterKnife.bind in onCreateContentView.
 */
package com.zennevel.android.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.widget.R;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FilterMorePopupWindow_ViewBinding implements Unbinder {
  private FilterMorePopupWindow target;

  /**
   * The button views are kept so unbind can detach their click listeners.
   */
  private View viewReset;

  private View viewSure;

  @UiThread
  public FilterMorePopupWindow_ViewBinding(final FilterMorePopupWindow target, View source) {
    this.target = target;

    // Throws if a view id is missing from the layout or has another type, so layout changes fail
    // at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", WrapRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mBtnReset, "field 'mBtnReset' and method 'onBindClick'");
    target.mBtnReset = Utils.castView(view, R.id.mBtnReset, "field 'mBtnReset'", AppCompatButton.class);
    viewReset = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click's
    // re-enable post has run, so a quick double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same method serves both buttons and tells them apart by view id.
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnSure, "field 'mBtnSure' and method 'onBindClick'");
    target.mBtnSure = Utils.castView(view, R.id.mBtnSure, "field 'mBtnSure'", AppCompatButton.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterMorePopupWindow target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.mBtnReset = null;
    target.mBtnSure = null;

    // Removing the listeners drops the buttons' references back to the window.
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
