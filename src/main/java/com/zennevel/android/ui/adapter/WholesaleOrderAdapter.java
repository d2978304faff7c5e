/*
 * Shows a list of wholesale orders, one row per OrderWholesaleDetailBean. Each row has the order
 * number, a status label, a horizontal list of goods, price and count texts, a countdown, and one
 * action button whose text, visibility and click target depend on the order status enum. The
 * owning fragment supplies the activity and receives work back: the constructor registers copy and
 * action clicks by view id, and the action handler switches on the same status enum to open the
 * cashier or logistics screens or to call the fragment's delivery-code and confirm methods. A
 * finished countdown asks the fragment to reload orders. Binding first resets the row widgets to
 * defaults and then overrides them per status, because holders are reused across positions.
 */
package com.zennevel.android.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.OrderWholesaleDetailBean;
import com.zennevel.android.ui.activity.user.LogisticsInfoActivity;
import com.zennevel.android.ui.activity.wallet.CashierActivity;
import com.zennevel.android.ui.fragment.WholesaleOrderFragment;
import com.zennevel.android.widget.CountdownTimeView;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.layout.WrapRecyclerView;

import java.util.List;

/**
 * 批购订单
 */
public class WholesaleOrderAdapter extends AppAdapter<OrderWholesaleDetailBean> {

    /**
     * Read from the fragment's attached activity; used as the Context for the clipboard, the
     * screens opened from action clicks, and each row's nested goods adapter and layout manager.
     */
    private Activity activity;
    /**
     * Receives the row actions that need list-level work: fetching or entering delivery codes,
     * confirming orders and reloading after a countdown ends.
     */
    private WholesaleOrderFragment fragment;
    private int orderType;

    /**
     * The fragment must already be attached, since its activity is read here for both the
     * superclass and the activity field.
     */
    public WholesaleOrderAdapter(@NonNull WholesaleOrderFragment fragment, List<OrderWholesaleDetailBean> data, int orderType) {
        super(fragment.getAttachActivity());
        this.fragment = fragment;
        this.activity = fragment.getAttachActivity();
        this.orderType = orderType;
        setData(data);
        // Listeners are keyed by child view id, so a tap on that view in any row reaches the
        // handler with the row's position.
        setOnChildClickListener(R.id.tv_copy, this::copyOrderNo);
        setOnChildClickListener(R.id.btn_action, this::onActionClick);
    }

    /**
     * 复制订单号
     */
    private void copyOrderNo(RecyclerView recyclerView, View view, int position) {
        // The order number is taken from the item at the tapped position when the tap happens, not
        // from the bound text.
        AppUtils.copyToClipboard(activity, getItem(position).getOrderNo());
        ToastUtils.showResource(R.string.copy_success);
    }

    /**
     * 点击动作按钮
     */
    private void onActionClick(RecyclerView recyclerView, View view, int position) {
        OrderWholesaleDetailBean item = getItem(position);
        // The status is read from the item at click time. Statuses with no case, such as CANCEL or
        // OVER, fall to default, and the tap does nothing.
        switch (item.getOrderStatusEnum()) {
            //去支付
            case NO_PAY_ALL:
            // All three unpaid states open the cashier with only the order number.
            case NO_PAY_DEPOSIT:
            case NO_PAY_BALANCE:
                CashierActivity.open(activity, item.getOrderNo());
                break;
                //去补尾款
            case NO_PAY_BALANCE_OVERDUE:
                // Only a purchase-mode order that allows overdue payment uses the three-argument
                // open with true. For example, purchase mode with canPayOverdue false, or any
                // non-purchase order, uses the plain two-argument open.
                if (item.isPurchaseMode()) {
                    //如果允许逾期支付，则归入正常支付
                    if (item.isCanPayOverdue()) {
                        CashierActivity.open(activity, item.getOrderNo(), true);
                    } else {
                        CashierActivity.open(activity, item.getOrderNo());
                    }
                } else {
                    CashierActivity.open(activity, item.getOrderNo());
                }
                break;
                //物流详情
            case DELIVERY_ING:
                LogisticsInfoActivity.open(activity, item.getOrderNo());
                break;
                //获取提货码
            case TAKE_DELIVERY_DATE:
            case TAKE_DELIVERY_DATE_OVERDUE:
                // Both reservation states ask the fragment to fetch a delivery code for this order
                // number.
                fragment.fetchDeliveryCode(item.getOrderNo());
                break;
                //输入提货码
            case NO_SELF_EXTRACTION:
            case SELF_EXTRACTION_OVERDUE:
                // The whole item is passed along with its number, so the fragment can use other
                // order fields.
                fragment.takeDeliveryCode(item.getOrderNo(), item);
                break;
                //确认订单
            case RECEIVED_GOOD:
            case SELF_EXTRACTION_OVER:
            case SELF_WAREHOUSE_OVER:
                // All three completed-receipt states share the fragment's confirm call.
                fragment.confirmOrder(item.getOrderNo());
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one row type, and the holder inflates its own layout, so viewType is not
        // consulted.
        return new ViewHolder();
    }

    /**
     * An inner (non-static) class, so each holder reads the enclosing adapter's activity,
     * fragment, getItem and string and color lookups.
     */
    public final class ViewHolder extends AppAdapter<?>.SimpleViewHolder {

        @BindView(R.id.tv_order_number)
        AppCompatTextView mTvOrderNumber;
        @BindView(R.id.tv_copy)
        AppCompatTextView mTvCopy;
        @BindView(R.id.tv_state)
        AppCompatTextView mTvState;
        @BindView(R.id.tv_mark_action)
        CountdownTimeView mTvMarkAction;
        @BindView(R.id.recycler_view)
        WrapRecyclerView mRecyclerView;
        @BindView(R.id.tv_price_all)
        AppCompatTextView mTvPriceAll;
        @BindView(R.id.tv_price_deposit)
        AppCompatTextView mTvPriceDeposit;
        @BindView(R.id.btn_action)
        AppCompatButton mBtnAction;
        @BindView(R.id.tv_bottom_tip)
        AppCompatTextView mTvBottomTip;
        @BindView(R.id.tv_confirm_number)
        AppCompatTextView mTvConfirmNumber;
        @BindView(R.id.tv_future_number)
        AppCompatTextView mTvFutureNumber;
        @BindView(R.id.layout_Layer)
        LinearLayout mLayoutLayer;

        /**
         * Each holder owns one nested adapter, created empty and given the order's goods list on
         * every bind.
         */
        private WholesaleOrderSubAdapter goodsAdapter;
        private LinearLayoutManager layoutManager;

        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder() {
            // mRecyclerView and mTvMarkAction are used right after this call, so the row layout
            // must be inflated and its fields bound by the time it returns.
            super(R.layout.adapter_order_wholesale_item);
            goodsAdapter = new WholesaleOrderSubAdapter(activity, null);
            // Goods scroll sideways in their original order; the layout manager is set before the
            // adapter so the list can lay out as soon as it has data.
            layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.addItemDecoration(new LinearSpacingItemDecorationH(8, true, false));
            mRecyclerView.setAdapter(goodsAdapter);
            // Registered once per holder, so it stays in place across rebinds; whichever row's
            // countdown ends triggers a reload of the whole list.
            mTvMarkAction.setOnCountdownOverListener(this::onCountdownFinished);
        }

        /**
         * 刷新数据
         */
        private void onCountdownFinished() {
            // A countdown reaching zero usually means the order's status has changed on the
            // server, so the list is fetched again instead of updating this row alone.
            fragment.loadOrders(true);
        }

        @Override
        public void onBindView(int position) {
            OrderWholesaleDetailBean item = getItem(position);
            mTvOrderNumber.setText(item.getOrderNo());
            // Reset before the switch, because a reused holder still shows the last order's state.
            // The countdown target is cleared and hidden, the button shown, the total price set to
            // 14sp red and visible, and the confirm count shown. A case overrides only what
            // differs; for example, a holder last bound as NO_PAY_DEPOSIT (12sp grey) and rebound
            // as DELIVERY_ING gets 14sp red back.
            mTvMarkAction.setTargetDateTime(0);
            mTvMarkAction.setVisibility(View.GONE);
            mBtnAction.setVisibility(View.VISIBLE);
            mTvPriceAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTvPriceAll.setTextColor(getColor(R.color.common_red_d7));
            mTvPriceAll.setVisibility(View.VISIBLE);
            mTvConfirmNumber.setVisibility(View.VISIBLE);
            // The label comes straight from the status enum, so every status, including ones
            // handled by default, shows its name.
            mTvState.setText(item.getOrderStatusEnum().getStatusName());
            switch (item.getOrderStatusEnum()) {
                case NO_PAY_ALL:
                    mTvPriceAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    mTvPriceAll.setTextColor(getColor(R.color.common_red_d7));
                    // The amount is formatted by AppUtils and inserted into the total-price
                    // template; a full-payment order shows no second price line.
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText("");
                    // Counts down to the first payment deadline, using the unpaid-order
                    // description resource.
                    mTvMarkAction.setTargetDateTime(item.getFirstPayEndTime(), R.string.wholesale_desc_nopay_all);
                    mTvMarkAction.setVisibility(View.VISIBLE);
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    // Before payment no confirmed quantity exists, so only the ordered goods count
                    // is shown.
                    mTvConfirmNumber.setVisibility(View.GONE);
                    mBtnAction.setText(R.string.wholesale_order_to_pay);
                    break;
                case NO_PAY_DEPOSIT:
                    // For deposit orders, the total is shrunk to 12sp and greyed so that the
                    // deposit amount in the second price line stands out.
                    mTvPriceAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    mTvPriceAll.setTextColor(getColor(R.color.common_text_second_color));
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText(getString(R.string.wholesale_order_deposit_price, AppUtils.formatNumberString(item.getDepositRmbAmount())));
                    mTvMarkAction.setTargetDateTime(item.getFirstPayEndTime(), R.string.wholesale_desc_nopay_all);
                    mTvMarkAction.setVisibility(View.VISIBLE);
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    mTvConfirmNumber.setVisibility(View.GONE);
                    mBtnAction.setText(R.string.wholesale_order_deposit_to_pay);
                    break;
                case NO_PAY_BALANCE:
                    mTvPriceAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    mTvPriceAll.setTextColor(getColor(R.color.common_text_second_color));
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText(getString(R.string.wholesale_order_rear_price, AppUtils.formatNumberString(item.getBalanceRmbAmount())));
                    // The balance countdown appears only for purchase-mode orders with a positive
                    // last-payment time. A purchase-mode order with a last-payment time of 0, or
                    // any non-purchase order, has the countdown hidden.
                    if (item.isPurchaseMode()  && item.getLastPayEndTime() > 0) {
                        mTvMarkAction.setTargetDateTime(item.getLastPayEndTime(), R.string.wholesale_desc_nopay_balance);
                        mTvMarkAction.setVisibility(View.VISIBLE);
                    } else {
                        mTvMarkAction.setVisibility(View.GONE);
                    }
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    // Unpaid-balance states show the confirmed quantity from getConfirmNumber,
                    // while the shipping and pickup states below use getActualGoodsNum.
                    mTvConfirmNumber.setText(getString(R.string.wholesale_order_total_confirm, item.getConfirmNumber()));
                    mBtnAction.setText(R.string.wholesale_order_tp_to_pay);
                    break;
                case NO_PAY_BALANCE_OVERDUE:
                    mTvPriceAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    mTvPriceAll.setTextColor(getColor(R.color.common_text_second_color));
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText(getString(R.string.wholesale_order_rear_price, AppUtils.formatNumberString(item.getBalanceRmbAmount())));
                    if (item.isPurchaseMode() && item.getLastPayEndTime() > 0) {
                        mTvMarkAction.setTargetDateTime(item.getLastPayEndTime(), R.string.wholesale_desc_nopay_balance);
                        mTvMarkAction.setVisibility(View.VISIBLE);
                    } else {
                        mTvMarkAction.setVisibility(View.GONE);
                    }
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    mTvConfirmNumber.setText(getString(R.string.wholesale_order_total_confirm, item.getConfirmNumber()));
                    mBtnAction.setText(R.string.wholesale_order_tp_to_pay);
                    // Equivalent to !isPurchaseMode() || isCanPayOverdue(): the pay button is
                    // hidden only for a purchase-mode order that does not allow overdue payment.
                    if ((item.isPurchaseMode() && item.isCanPayOverdue()) || (!item.isPurchaseMode())) {
                        mBtnAction.setVisibility(View.VISIBLE);
                    } else {
                        mBtnAction.setVisibility(View.GONE);
                    }
                    //如果是公布价，取决于是否允许支付逾期尾款
                    break;
                // The stock-confirmation states show prices only, with no countdown and no action
                // button.
                case CONFIRM_STOCK_ALL:
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    mTvConfirmNumber.setVisibility(View.GONE);
                    mTvPriceAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    mTvPriceAll.setTextColor(getColor(R.color.common_red_d7));
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText("");
                    mBtnAction.setVisibility(View.GONE);
                    break;
                case CONFIRM_STOCK_DEPOSIT:
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    mTvConfirmNumber.setVisibility(View.GONE);
                    mTvPriceAll.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    mTvPriceAll.setTextColor(getColor(R.color.common_text_second_color));
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    // For deposit orders awaiting stock confirmation, the second line shows the
                    // balance amount rather than the deposit.
                    mTvPriceDeposit.setText(getString(R.string.wholesale_order_rear_price, AppUtils.formatNumberString(item.getBalanceRmbAmount())));
                    mBtnAction.setVisibility(View.GONE);
                    break;
                // Not overridden here, so the reset's 14sp red price and visible button apply; the
                // button opens logistics details on tap.
                case DELIVERY_ING:
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    mTvConfirmNumber.setText(getString(R.string.wholesale_order_total_confirm, item.getActualGoodsNum()));
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText("");
                    mBtnAction.setText(R.string.express_info);
                    break;
                //预约自提:获取提货码
                case TAKE_DELIVERY_DATE:
                    // Uses the one-argument countdown, with no description resource, targeting the
                    // end of the reservation window.
                    mTvMarkAction.setTargetDateTime(item.getSelfDeliveryDisReserveEndTime());
                    mTvMarkAction.setVisibility(View.VISIBLE);
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    mTvConfirmNumber.setText(getString(R.string.wholesale_order_total_confirm, item.getActualGoodsNum()));
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText("");
                    mBtnAction.setText(R.string.wholesale_order_get_extraction);
                    // The button text is set but the button is hidden in both reservation states.
                    mBtnAction.setVisibility(View.GONE);
                    break;
                // The overdue reservation shows no countdown and keeps the hidden state set by the
                // reset.
                case TAKE_DELIVERY_DATE_OVERDUE:
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    mTvConfirmNumber.setText(getString(R.string.wholesale_order_total_confirm, item.getActualGoodsNum()));
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText("");
                    mBtnAction.setText(R.string.wholesale_order_get_extraction);
                    mBtnAction.setVisibility(View.GONE);
                    break;
                //预约自提:输入提货码
                case NO_SELF_EXTRACTION:
                    mTvMarkAction.setTargetDateTime(item.getSelfDeliveryReserveEndTime());
                    mTvMarkAction.setVisibility(View.VISIBLE);
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    mTvConfirmNumber.setText(getString(R.string.wholesale_order_total_confirm, item.getActualGoodsNum()));
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText("");
                    mBtnAction.setText(R.string.wholesale_order_input_extraction);
                    // A shipping type equal to 3 hides the button; any other value keeps the
                    // visible default from the reset.
                    if (3 == item.getShippingType()) {
                        mBtnAction.setVisibility(View.GONE);
                    }
                    break;
                case SELF_EXTRACTION_OVERDUE:
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    mTvConfirmNumber.setText(getString(R.string.wholesale_order_total_confirm, item.getActualGoodsNum()));
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText("");
                    mBtnAction.setText(R.string.wholesale_order_input_extraction);
                    if (3 == item.getShippingType()) {
                        mBtnAction.setVisibility(View.GONE);
                    }
                    break;
                //预约自提: 去入库
                case NO_SELF_WAREHOUSE:
                    // Repeats the reset explicitly: this state never shows a countdown.
                    mTvMarkAction.setTargetDateTime(0);
                    mTvMarkAction.setVisibility(View.GONE);
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    mTvConfirmNumber.setText(getString(R.string.wholesale_order_total_confirm, item.getActualGoodsNum()));
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText("");
                    mBtnAction.setText(R.string.wholesale_order_input_extraction);
                    if (3 == item.getShippingType()) {
                        mBtnAction.setVisibility(View.GONE);
                    }
                    break;
                case SELF_WAREHOUSE_OVER:
                case RECEIVED_GOOD:
                case SELF_EXTRACTION_OVER:
                    // The three completed-receipt states count down to the order's finish time and
                    // offer the confirm button.
                    mTvMarkAction.setTargetDateTime(item.getOrderFinishEndTime());
                    mTvMarkAction.setVisibility(View.VISIBLE);
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    mTvConfirmNumber.setText(getString(R.string.wholesale_order_total_confirm, item.getActualGoodsNum()));
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText("");
                    mBtnAction.setText(R.string.wholesale_order_confirm);
                    break;
                case NO_DELIVERY:
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    // An audit state equal to 5 shows the actual goods number as the confirmed
                    // count; any other audit state shows the confirm number.
                    if (item.getAuditState() == 5) {
                        mTvConfirmNumber.setText(getString(R.string.wholesale_order_total_confirm, item.getActualGoodsNum()));
                    } else {
                        mTvConfirmNumber.setText(getString(R.string.wholesale_order_total_confirm, item.getConfirmNumber()));
                    }
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText("");
                    mBtnAction.setVisibility(View.GONE);
                    break;
                case OVER:
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    mTvConfirmNumber.setText(getString(R.string.wholesale_order_total_confirm, item.getActualGoodsNum()));
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText("");
                    mBtnAction.setVisibility(View.GONE);
                    break;
                case CANCEL:
                    mTvFutureNumber.setText(getString(R.string.wholesale_order_total, item.getGoodsNum()));
                    // Cancelled orders hide the confirmed count and the action button and keep the
                    // plain 14sp total.
                    mTvConfirmNumber.setVisibility(View.GONE);
                    mTvPriceAll.setText(getString(R.string.wholesale_order_total_price, AppUtils.formatNumberString(item.getOrderRmbAmount())));
                    mTvPriceDeposit.setText("");
                    mBtnAction.setVisibility(View.GONE);
                    break;
                // Any other status keeps the reset defaults and its status label.
                default:
                    break;
            }

            // Runs after the switch for every status, so the nested goods list always matches the
            // bound order.
            goodsAdapter.setData(item.getUniBuyOrderGoodsList());
        }
    }

}
