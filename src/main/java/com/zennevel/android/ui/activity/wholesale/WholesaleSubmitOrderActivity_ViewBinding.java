/*
 * Looks up each view the wholesale order-submission screen needs from a root view and stores it in
 * the activity's fields. It also routes clicks on three views to the activity's single onBindClick
 * handler. The one-argument constructor uses the window's decor view as that root, so it can only
 * work after the activity's content view has been set. unbind reverses the work: it clears every
 * field it filled, detaches the three click listeners and drops the target. After that, a second
 * call throws.
 */
package com.zennevel.android.ui.activity.wholesale;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.widget.ReceivingAddressView;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.view.SwitchButton;

public class WholesaleSubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private WholesaleSubmitOrderActivity target;

  /**
   * This and the next two view fields are kept only so unbind can remove the click listeners
   * attached in the constructor.
   */
  private View viewBtnSubmitOrder;

  private View viewTvHelpBuy;

  private View viewBindClick;

  @UiThread
  public WholesaleSubmitOrderActivity_ViewBinding(WholesaleSubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholesaleSubmitOrderActivity_ViewBinding(final WholesaleSubmitOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call finds the view by id under source and casts it to the given
    // class. The description string goes into the error raised when the view is missing, so a
    // layout lacking any of these ids fails here rather than at first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297412, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.mTvGoodPrice = Utils.findRequiredViewAsType(source, 2131297817, "field 'mTvGoodPrice'", AppCompatTextView.class);
    target.mTvTaxationPrice = Utils.findRequiredViewAsType(source, 2131297958, "field 'mTvTaxationPrice'", AppCompatTextView.class);
    target.mTvRunPrice = Utils.findRequiredViewAsType(source, 2131297922, "field 'mTvRunPrice'", AppCompatTextView.class);
    target.mTvLessPrice = Utils.findRequiredViewAsType(source, 2131297832, "field 'mTvLessPrice'", AppCompatTextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, 2131297968, "field 'mTvTotalPrice'", AppCompatTextView.class);
    target.mTvBottomDeposit = Utils.findRequiredViewAsType(source, 2131297765, "field 'mTvBottomDeposit'", AppCompatTextView.class);
    target.mTvBottomLast = Utils.findRequiredViewAsType(source, 2131297766, "field 'mTvBottomLast'", AppCompatTextView.class);
    // This view is both a field and a click source, so it is found once with findRequiredView and
    // then cast, and the same instance gets the listener.
    view = Utils.findRequiredView(source, 2131296508, "field 'mBtnSubmitOrder' and method 'onBindClick'");
    target.mBtnSubmitOrder = Utils.castView(view, 2131296508, "field 'mBtnSubmitOrder'", AppCompatButton.class);
    viewBtnSubmitOrder = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on submit does
    // not reach onBindClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mGroupLast = Utils.findRequiredViewAsType(source, 2131296765, "field 'mGroupLast'", Group.class);
    target.mTagDeposit = Utils.findRequiredViewAsType(source, 2131297549, "field 'mTagDeposit'", AppCompatTextView.class);
    target.mLayoutListBottom = Utils.findRequiredViewAsType(source, 2131296972, "field 'mLayoutListBottom'", FrameLayout.class);
    target.mReceivingAddressView = Utils.findRequiredViewAsType(source, 2131297365, "field 'mReceivingAddressView'", ReceivingAddressView.class);
    target.mTvMark = Utils.findRequiredViewAsType(source, 2131297846, "field 'mTvMark'", AppCompatTextView.class);
    target.mRecyclerViewPercent = Utils.findRequiredViewAsType(source, 2131297413, "field 'mRecyclerViewPercent'", WrapRecyclerView.class);
    // No cast type is given here, so the field is bound as a plain View.
    target.mLayoutDiscount = Utils.findRequiredView(source, 2131296930, "field 'mLayoutDiscount'");
    view = Utils.findRequiredView(source, 2131297695, "field 'mTvHelpBuy' and method 'onBindClick'");
    target.mTvHelpBuy = Utils.castView(view, 2131297695, "field 'mTvHelpBuy'", AppCompatTextView.class);
    viewTvHelpBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mSwitchHelpBuy = Utils.findRequiredViewAsType(source, 2131297533, "field 'mSwitchHelpBuy'", SwitchButton.class);
    target.mLayoutSupportMode = Utils.findRequiredView(source, 2131296940, "field 'mLayoutSupportMode'");
    target.mTvHelpBuyDiscount = Utils.findRequiredViewAsType(source, 2131297696, "field 'mTvHelpBuyDiscount'", AppCompatTextView.class);
    // This view gets only the click handler and no activity field, so after binding it is
    // reachable only through viewBindClick.
    view = Utils.findRequiredView(source, 2131296975, "method 'onBindClick'");
    viewBindClick = view;
    // All three listeners call the same onBindClick, so the activity must tell the sources apart
    // by the View it receives.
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
    WholesaleSubmitOrderActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvGoodPrice = null;
    target.mTvTaxationPrice = null;
    target.mTvRunPrice = null;
    target.mTvLessPrice = null;
    target.mTvTotalPrice = null;
    target.mTvBottomDeposit = null;
    target.mTvBottomLast = null;
    target.mBtnSubmitOrder = null;
    target.mGroupLast = null;
    target.mTagDeposit = null;
    target.mLayoutListBottom = null;
    target.mReceivingAddressView = null;
    target.mTvMark = null;
    target.mRecyclerViewPercent = null;
    target.mLayoutDiscount = null;
    target.mTvHelpBuy = null;
    target.mSwitchHelpBuy = null;
    target.mLayoutSupportMode = null;
    target.mTvHelpBuyDiscount = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    viewBtnSubmitOrder.setOnClickListener(null);
    viewBtnSubmitOrder = null;
    viewTvHelpBuy.setOnClickListener(null);
    viewTvHelpBuy = null;
    viewBindClick.setOnClickListener(null);
    viewBindClick = null;
  }
}
