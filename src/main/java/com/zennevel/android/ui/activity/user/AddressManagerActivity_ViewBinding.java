/*
 * Binds the activity's view fields by looking them up under a root view and routes clicks on the
 * add button to onBindClick. All lookups happen in the constructor, and unbind reverses them and
 * may run only once.
 */
package com.zennevel.android.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  private AddressManagerActivity target;

  /**
   * Kept so that unbind can detach the click listener set below.
   */
  private View addAddressView;

  @UiThread
  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    // Uses the window's decor view as the root, so the lookups only succeed once the layout is in
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and the quoted
    // text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131297372, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, 2131297003, "field 'mStatusLayout'", StatusLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297412, "field 'mRecyclerView'", WrapRecyclerView.class);

    View view;
    view = Utils.findRequiredView(source, 2131296473, "field 'mBtnAddAddress' and method 'onBindClick'");
    target.mBtnAddAddress = Utils.castView(view, 2131296473, "field 'mBtnAddAddress'", AppCompatButton.class);
    addAddressView = view;
    // Butterknife's debouncing listener drops a second click that comes in quick succession, and
    // onBindClick applies its own FastClickFilter check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });

    target.mTvTipBar = Utils.findRequiredViewAsType(source, 2131297961, "field 'mTvTipBar'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    this.target = null;

    target.mRefreshLayout = null;
    target.mStatusLayout = null;
    target.mRecyclerView = null;
    target.mBtnAddAddress = null;
    target.mTvTipBar = null;

    // Removing the listener releases the anonymous class that captured the activity.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
