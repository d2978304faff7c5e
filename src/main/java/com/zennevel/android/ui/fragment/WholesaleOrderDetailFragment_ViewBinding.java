/*
 * Wires the views of WholesaleOrderDetailFragment's layout into the fragment's fields and hooks
 * four of them to its onBindClick handler, in ButterKnife's binding style. The constructor looks
 * up each view by id inside the given source view and casts it to the field's declared type. Views
 * that get a click listener are also kept in private fields so unbind can detach those listeners
 * later. unbind may run only once: it clears target, nulls every fragment field and then removes
 * the listeners.
 */
package com.zennevel.android.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.android.R;
import com.zennevel.android.widget.CountdownTimeView;
import com.zennevel.widget.layout.WrapRecyclerView;

/**
 * Holds the link between one fragment instance and its inflated view tree, from construction until
 * unbind.
 */
public class WholesaleOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is the marker that the
   * bindings were already cleared.
   */
  private WholesaleOrderDetailFragment target;

  /**
   * Each of these four View fields keeps a clickable view so its listener can be removed in
   * unbind; they are written only in the constructor.
   */
  private View viewOrderNumber;

  private View viewPay;

  private View viewLogistics;

  private View viewAllService;

  /**
   * Must run on the UI thread, with source being a root that contains every listed id; a missing
   * id makes the lookup throw, and the quoted description text is used only to build that error
   * message.
   */
  @UiThread
  public WholesaleOrderDetailFragment_ViewBinding(final WholesaleOrderDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup with a checked cast, so a view of another class
    // under this id also throws instead of being assigned.
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", AppCompatTextView.class);
    target.mTvTopAction = Utils.findRequiredViewAsType(source, R.id.tv_top_action, "field 'mTvTopAction'", CountdownTimeView.class);
    target.mTvTopDesc = Utils.findRequiredViewAsType(source, R.id.tv_top_desc, "field 'mTvTopDesc'", AppCompatTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatTextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", AppCompatTextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.mTvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'mTvGoodPrice'", AppCompatTextView.class);
    target.mTvTaxationPrice = Utils.findRequiredViewAsType(source, R.id.tv_taxation_price, "field 'mTvTaxationPrice'", AppCompatTextView.class);
    target.mTvRunPrice = Utils.findRequiredViewAsType(source, R.id.tv_run_price, "field 'mTvRunPrice'", AppCompatTextView.class);
    target.mTvLessPrice = Utils.findRequiredViewAsType(source, R.id.tv_less_price, "field 'mTvLessPrice'", AppCompatTextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", AppCompatTextView.class);
    // Clickable views are fetched untyped first because the same View object is needed for the
    // fragment field, the private listener field and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber' and method 'onBindClick'");
    // castView then narrows that view to AppCompatTextView for the fragment field.
    target.mTvOrderNumber = Utils.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'", AppCompatTextView.class);
    viewOrderNumber = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click is still being
    // handled; all four listeners call the same onBindClick, passing the tapped view as the only
    // hint of which one was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mTvOrderCreate = Utils.findRequiredViewAsType(source, R.id.tv_order_create, "field 'mTvOrderCreate'", AppCompatTextView.class);
    target.mTvTagBottomDeposit = Utils.findRequiredViewAsType(source, R.id.tv_tag_bottom_deposit, "field 'mTvTagBottomDeposit'", AppCompatTextView.class);
    target.mTvTagBottomLast = Utils.findRequiredViewAsType(source, R.id.tv_tag_bottom_last, "field 'mTvTagBottomLast'", AppCompatTextView.class);
    target.mTvBottomDeposit = Utils.findRequiredViewAsType(source, R.id.tv_bottom_deposit, "field 'mTvBottomDeposit'", AppCompatTextView.class);
    target.mTvBottomLast = Utils.findRequiredViewAsType(source, R.id.tv_bottom_last, "field 'mTvBottomLast'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onBindClick'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", AppCompatTextView.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mTvOrderOverTime = Utils.findRequiredViewAsType(source, R.id.tv_order_over_time, "field 'mTvOrderOverTime'", AppCompatTextView.class);
    target.mTvOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_time, "field 'mTvOrderCancelTime'", AppCompatTextView.class);
    // Plain findRequiredView is used where the fragment field is a bare View, so no cast is
    // checked.
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'mLayoutBottom'");
    target.mGroupOver = Utils.findRequiredViewAsType(source, R.id.group_over, "field 'mGroupOver'", Group.class);
    target.mGroupCancel = Utils.findRequiredViewAsType(source, R.id.group_cancel, "field 'mGroupCancel'", Group.class);
    target.mGroupBottomBalance = Utils.findRequiredViewAsType(source, R.id.group_bottom_balance, "field 'mGroupBottomBalance'", Group.class);
    target.mTvOrderMark = Utils.findRequiredViewAsType(source, R.id.tv_order_mark, "field 'mTvOrderMark'", AppCompatTextView.class);
    target.mGroupOrderMark = Utils.findRequiredViewAsType(source, R.id.group_order_mark, "field 'mGroupOrderMark'", Group.class);
    target.mLayoutAddressSelf = Utils.findRequiredView(source, R.id.ll_address_self, "field 'mLayoutAddressSelf'");
    target.mLayoutAddress = Utils.findRequiredView(source, R.id.ll_address, "field 'mLayoutAddress'");
    // The logistics row is bound as a bare View, so the same object goes to the field,
    // viewLogistics and the listener without castView.
    view = Utils.findRequiredView(source, R.id.ll_logistics, "field 'mLayoutLogistics' and method 'onBindClick'");
    target.mLayoutLogistics = view;
    viewLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mTvLogisticsDesc = Utils.findRequiredViewAsType(source, R.id.tv_logistics_desc, "field 'mTvLogisticsDesc'", AppCompatTextView.class);
    target.mTvLogisticsDate = Utils.findRequiredViewAsType(source, R.id.tv_logistics_date, "field 'mTvLogisticsDate'", AppCompatTextView.class);
    target.mTvSelfTag = Utils.findRequiredViewAsType(source, R.id.tv_addressSelfTag, "field 'mTvSelfTag'", AppCompatTextView.class);
    target.mTvAddressSelf = Utils.findRequiredViewAsType(source, R.id.tv_addressSelf, "field 'mTvAddressSelf'", AppCompatTextView.class);
    target.mLayoutContent = Utils.findRequiredView(source, R.id.ll_content, "field 'mLayoutContent'");
    view = Utils.findRequiredView(source, R.id.tv_all_service, "field 'tvAllService' and method 'onBindClick'");
    target.tvAllService = Utils.castView(view, R.id.tv_all_service, "field 'tvAllService'", AppCompatTextView.class);
    viewAllService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // A ConstraintLayout Group, like the ones bound here, sets the visibility of every view it
    // references, so toggling one shows or hides several widgets at once.
    target.mLayoutPayments = Utils.findRequiredViewAsType(source, R.id.ll_payments_txt, "field 'mLayoutPayments'", LinearLayout.class);
    target.mTvSelfName = Utils.findRequiredViewAsType(source, R.id.tv_selfName, "field 'mTvSelfName'", AppCompatTextView.class);
    target.mTvSelfPhone = Utils.findRequiredViewAsType(source, R.id.tv_selfPhone, "field 'mTvSelfPhone'", AppCompatTextView.class);
    target.mLayoutListBottom = Utils.findRequiredViewAsType(source, R.id.fl_listBottom, "field 'mLayoutListBottom'", FrameLayout.class);
    target.mTvDepositPercent = Utils.findRequiredViewAsType(source, R.id.tv_tagDepositPercent, "field 'mTvDepositPercent'", AppCompatTextView.class);
    target.mGroupPercent = Utils.findRequiredViewAsType(source, R.id.group_percent, "field 'mGroupPercent'", Group.class);
  }

  /**
   * Releases the fragment's view references; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    WholesaleOrderDetailFragment target = this.target;
    // Guards against a double unbind, which would otherwise fail further down with a
    // NullPointerException and a less clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if nulling fails partway this binding is
    // already marked as released.
    this.target = null;

    // Every bound field is nulled so the fragment no longer holds views of the released layout;
    // later access to them in the fragment sees null.
    target.mTvOrderState = null;
    target.mTvTopAction = null;
    target.mTvTopDesc = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mRecyclerView = null;
    target.mTvGoodPrice = null;
    target.mTvTaxationPrice = null;
    target.mTvRunPrice = null;
    target.mTvLessPrice = null;
    target.mTvTotalPrice = null;
    target.mTvOrderNumber = null;
    target.mTvOrderCreate = null;
    target.mTvTagBottomDeposit = null;
    target.mTvTagBottomLast = null;
    target.mTvBottomDeposit = null;
    target.mTvBottomLast = null;
    target.mTvPay = null;
    target.mTvOrderOverTime = null;
    target.mTvOrderCancelTime = null;
    target.mLayoutBottom = null;
    target.mGroupOver = null;
    target.mGroupCancel = null;
    target.mGroupBottomBalance = null;
    target.mTvOrderMark = null;
    target.mGroupOrderMark = null;
    target.mLayoutAddressSelf = null;
    target.mLayoutAddress = null;
    target.mLayoutLogistics = null;
    target.mTvLogisticsDesc = null;
    target.mTvLogisticsDate = null;
    target.mTvSelfTag = null;
    target.mTvAddressSelf = null;
    target.mLayoutContent = null;
    target.tvAllService = null;
    target.mLayoutPayments = null;
    target.mTvSelfName = null;
    target.mTvSelfPhone = null;
    target.mLayoutListBottom = null;
    target.mTvDepositPercent = null;
    target.mGroupPercent = null;

    // Listeners are removed last; each anonymous listener captures target, so leaving them on the
    // views would keep the fragment reachable through the view tree.
    viewOrderNumber.setOnClickListener(null);
    viewOrderNumber = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewLogistics.setOnClickListener(null);
    viewLogistics = null;
    viewAllService.setOnClickListener(null);
    viewAllService = null;
  }
}
