/*
 * Connects WalletMainActivity to its layout. It looks up each annotated view by id and stores it
 * in the matching field. It sends clicks on the recharge button and the pay-password bar to the
 * activity's onClick. Each required lookup fails at bind time if the view is missing or has the
 * wrong type. unbind later clears the fields and the listeners it set.
 */
package com.zennevel.android.ui.activity.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.SettingBar;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WalletMainActivity_ViewBinding implements Unbinder {
  private WalletMainActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0900ca;

  private View view7f09008e;

  @UiThread
  public WalletMainActivity_ViewBinding(WalletMainActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletMainActivity_ViewBinding(final WalletMainActivity target, View source) {
    this.target = target;

    View view;
    target.mTvAccountSurplus = Utils.findRequiredViewAsType(source, R.id.tv_account_surplus, "field 'mTvAccountSurplus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge' and method 'onClick'");
    target.mBtnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'mBtnRecharge'", AppCompatButton.class);
    view7f0900ca = view;
    // The debouncing listener drops rapid repeat clicks before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_pay_password, "field 'mBarPayPassword' and method 'onClick'");
    target.mBarPayPassword = Utils.castView(view, R.id.bar_pay_password, "field 'mBarPayPassword'", SettingBar.class);
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_wallet_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_wallet_list, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletMainActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAccountSurplus = null;
    target.mBtnRecharge = null;
    target.mBarPayPassword = null;
    target.mRefreshLayout = null;
    target.mStatusLayout = null;
    target.mRecyclerView = null;

    // Clearing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
  }
}
