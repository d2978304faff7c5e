/*
 * Shows one wholesale order: prices, status, addresses, timestamps, payment records, a goods list
 * and a bottom action button whose label and click behaviour both depend on the order's status
 * enum. The order comes either as a serialized bean in the arguments or is fetched by order number
 * through OrderModel. Every answer from the model arrives through a LiveData observer that first
 * hides the loading dialog, then ignores empty results and otherwise rebinds, chains a further
 * request, updates a row or opens a dialog. bindOrderDetail is the single place that paints the
 * whole screen, and onBindClick repeats its status switch to decide what the button does. A
 * successful pay or operation flag, the end of the top countdown and event type 6 all lead back to
 * refreshOrderDetail, which reloads and rebinds.
 */
package com.zennevel.android.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BottomListDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.TitleBarFragment;
import com.zennevel.android.app.AppAgreements;
import com.zennevel.android.bean.AfterServiceApplyItemBean;
import com.zennevel.android.bean.LogisticsInfoBean;
import com.zennevel.android.bean.OrderLogisticsBean;
import com.zennevel.android.bean.OrderTakeDeliveryCodeBean;
import com.zennevel.android.bean.OrderTakeDeliveryCodeResultBean;
import com.zennevel.android.bean.OrderWholesaleDetailBean;
import com.zennevel.android.manager.DialogManager;
import com.zennevel.android.ui.activity.business.OrderDetailActivity;
import com.zennevel.android.ui.activity.one.AfterServiceApplyActivity;
import com.zennevel.android.ui.activity.one.AfterServiceApplyReturnGoodsActivity;
import com.zennevel.android.ui.activity.user.LogisticsInfoActivity;
import com.zennevel.android.ui.activity.wallet.CashierActivity;
import com.zennevel.android.ui.adapter.BottomListTakeCodeAdapter;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.adapter.WholesaleOrderDetailAdapter;
import com.zennevel.android.ui.viewmodel.OrderModel;
import com.zennevel.android.widget.CountdownTimeView;
import com.zennevel.android.widget.ExpandLayout;
import com.zennevel.android.widget.FooterExpandedView;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.BigDecimalUtils;
import com.zennevel.utils.DateUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.layout.WrapRecyclerView;

import app.push.UserTracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * 批发订单详情
 */
public class WholesaleOrderDetailFragment extends TitleBarFragment<OrderDetailActivity> {

    @BindView(R.id.rv_list)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.tv_all_service)
    AppCompatTextView tvAllService;
    /**
     * Countdown toward the deadline of the current status; initRecyclerView makes it reload the
     * order when the countdown ends.
     */
    @BindView(R.id.tv_top_action)
    CountdownTimeView mTvTopAction;
    @BindView(R.id.tv_top_desc)
    AppCompatTextView mTvTopDesc;
    @BindView(R.id.tv_order_number)
    AppCompatTextView mTvOrderNumber;
    @BindView(R.id.tv_order_state)
    AppCompatTextView mTvOrderState;
    /**
     * Stays as the layout defines it until bindOrderDetail has an order, which makes it visible.
     */
    @BindView(R.id.layout_content)
    View mLayoutContent;
    /**
     * Self-pickup address block; bindOrderDetail shows exactly one of this and mLayoutAddress,
     * chosen by shipping type.
     */
    @BindView(R.id.layout_address_self)
    View mLayoutAddressSelf;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvName;
    @BindView(R.id.tv_phone)
    AppCompatTextView mTvPhone;
    @BindView(R.id.tv_address)
    AppCompatTextView mTvAddress;
    @BindView(R.id.layout_address)
    View mLayoutAddress;
    @BindView(R.id.tv_order_create)
    AppCompatTextView mTvOrderCreate;
    @BindView(R.id.tv_order_over_time)
    AppCompatTextView mTvOrderOverTime;
    @BindView(R.id.tv_order_cancel_time)
    AppCompatTextView mTvOrderCancelTime;
    @BindView(R.id.tv_order_mark)
    AppCompatTextView mTvOrderMark;
    @BindView(R.id.g_order_over)
    Group mGroupOver;
    @BindView(R.id.g_order_cancel)
    Group mGroupCancel;
    @BindView(R.id.g_order_mark)
    Group mGroupOrderMark;
    /**
     * Rebuilt by renderPayments with one inflated row per payment record.
     */
    @BindView(R.id.layout_payments)
    LinearLayout mLayoutPayments;
    @BindView(R.id.tv_good_price)
    AppCompatTextView mTvGoodPrice;
    @BindView(R.id.tv_deposit_percent)
    AppCompatTextView mTvDepositPercent;
    @BindView(R.id.g_percent)
    Group mGroupPercent;

    @BindView(R.id.tv_taxation_price)
    AppCompatTextView mTvTaxationPrice;
    @BindView(R.id.tv_run_price)
    AppCompatTextView mTvRunPrice;
    @BindView(R.id.tv_less_price)
    AppCompatTextView mTvLessPrice;
    @BindView(R.id.tv_total_price)
    AppCompatTextView mTvTotalPrice;
    @BindView(R.id.layout_bottom)
    View mLayoutBottom;
    /**
     * Holds the second amount of the bottom bar; hidden by default on each bind and shown only by
     * the deposit and balance states.
     */
    @BindView(R.id.g_bottom_balance)
    Group mGroupBottomBalance;
    @BindView(R.id.tv_tag_bottom_deposit)
    AppCompatTextView mTvTagBottomDeposit;
    @BindView(R.id.tv_bottom_deposit)
    AppCompatTextView mTvBottomDeposit;
    @BindView(R.id.tv_tag_bottom_last)
    AppCompatTextView mTvTagBottomLast;
    @BindView(R.id.tv_bottom_last)
    AppCompatTextView mTvBottomLast;
    @BindView(R.id.tv_pay)
    AppCompatTextView mTvPay;

    /**
     * Hidden until a tracking step arrives or the order is in DELIVERY_ING; tapping it opens the
     * logistics screen.
     */
    @BindView(R.id.ll_logistics)
    View mLayoutLogistics;
    @BindView(R.id.tv_logistics_desc)
    AppCompatTextView mTvLogisticsDesc;
    @BindView(R.id.tv_logistics_date)
    AppCompatTextView mTvLogisticsDate;

    @BindView(R.id.tv_self_tag)
    AppCompatTextView mTvSelfTag;
    @BindView(R.id.tv_self_name)
    AppCompatTextView mTvSelfName;
    @BindView(R.id.tv_self_phone)
    AppCompatTextView mTvSelfPhone;
    @BindView(R.id.tv_address_self)
    AppCompatTextView mTvAddressSelf;
    /**
     * Hosts the expand footer when the goods list has more than three items, and is hidden
     * otherwise.
     */
    @BindView(R.id.layout_list_bottom)
    FrameLayout mLayoutListBottom;

    private WholesaleOrderDetailAdapter adapter;
    /**
     * Current order. A non-null load result replaces it, and onBindClick and the phone listener
     * read it at click time, so they always act on the latest bind.
     */
    private OrderWholesaleDetailBean orderDetail;
    /**
     * Set in observeViewModel during initData; the request methods check it for null before using
     * it.
     */
    private OrderModel viewModel;
    /**
     * Order number from the arguments; refreshOrderDetail does nothing while it is empty.
     */
    private String orderNo;

    /**
     * Last pickup-code reply; showTakeCodeDialog reads its tips, and takeCodeList holds its list
     * of codes.
     */
    private OrderTakeDeliveryCodeResultBean takeCodeResult;
    private List<OrderTakeDeliveryCodeBean> takeCodeList;
    /**
     * Shipment number of the first parcel returned for this order, used to ask for its tracking
     * steps.
     */
    private String shippingSn;
    /**
     * Built on first use and reused, so later replies only swap its items and texts.
     */
    private BottomListDialog takeCodeDialog;
    /**
     * Last date picked for pickup, written as year-month-day joined by hyphens.
     */
    private String selectedDate;

    /**
     * Puts the whole bean and its order number under the two keys that initView reads back; the
     * bean must not be null, since getOrderNo is called on it here.
     */
    public static WholesaleOrderDetailFragment newInstance(OrderWholesaleDetailBean orderDetail) {
        WholesaleOrderDetailFragment fragment = new WholesaleOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_bundle", orderDetail);
        bundle.putString("extra_id", orderDetail.getOrderNo());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wholesale_order_detail_fragment;
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.title_other);
        // Both values come from newInstance; when the bean is absent, initData loads the order by
        // this number instead.
        orderNo = getString("extra_id");
        orderDetail = (OrderWholesaleDetailBean) getSerializable("extra_bundle");
        initRecyclerView();
    }

    /**
     * A bean passed in the arguments is painted at once with no detail request; without one the
     * order is fetched by number.
     */
    @Override
    protected void initData() {
        // Observers must be set up before binding. bindOrderDetail may ask for the order's
        // shipments, and every request method does nothing while viewModel is null.
        observeViewModel();
        if (orderDetail != null) {
            bindOrderDetail();
        } else {
            refreshOrderDetail();
        }
    }

    private void initRecyclerView() {
        // Reloading when the countdown ends lets the screen pick up the status the server moved
        // the order to.
        mTvTopAction.setOnCountdownOverListener(this::reloadOrder);

        // Starts with no data; bindOrderDetail later fills it through setData.
        adapter = new WholesaleOrderDetailAdapter(getAttachActivity(), null);

        mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(8, true, false));
        // Nested scrolling and focus are turned off so the list does not scroll or take focus on
        // its own inside the page.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(adapter);
    }

    private void observeViewModel() {
        // The factory's create call builds a new OrderModel, and every observer below uses this
        // fragment as lifecycle owner, so each callback only runs while the fragment is active.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(OrderModel.class);
        viewModel.getWholesaleDetail().observe(this, this::onOrderDetailLoaded);
        // The success flag is handled as a payment result, and the operation flag below as a
        // refund or receipt result; both react the same way.
        viewModel.getSuccessFlag().observe(this, this::onPayResult);
        viewModel.getTakeDeliveryCode().observe(this, this::onTakeCodeLoaded);
        viewModel.getOperationFlag().observe(this, this::onRefundResult);
        viewModel.getOrderLogisticsList().observe(this, this::onShippingSnLoaded);
        viewModel.getLogisticsInfo().observe(this, this::onLogisticsLoaded);
        viewModel.getLogisticsInfoList().observe(this, this::onLogisticsTrackLoaded);
        // A reply to the pickup-date request arrives here and opens the date picker.
        viewModel.getDeliveryCode().observe(this, this::onDeliveryDateChanged);
    }

    /**
     * Target of the countdown-over listener.
     */
    private void reloadOrder() {
        refreshOrderDetail();
    }

    private void onOrderDetailLoaded(OrderWholesaleDetailBean orderDetailBean) {
        hideLoadingDialog();
        // A null result keeps the previous order and view state; only the loading dialog is
        // hidden.
        if (orderDetailBean != null) {
            this.orderDetail = orderDetailBean;
            bindOrderDetail();
        }
    }

    private void onPayResult(Boolean res) {
        hideLoadingDialog();
        if (res) {
            // Event type 8 is posted before the reload so that other subscribers can update
            // alongside this screen.
            postEventMessage(EventMessage.getInstance(8));
            refreshOrderDetail();
        }
    }

    private void onTakeCodeLoaded(OrderTakeDeliveryCodeResultBean resultBean) {
        hideLoadingDialog();
        if (!EmptyUtils.isNull(resultBean)) {
            // Both fields are stored before showTakeCodeDialog runs, because it reads them rather
            // than taking arguments.
            this.takeCodeResult = resultBean;
            takeCodeList = resultBean.getList();
            showTakeCodeDialog();
        }
    }

    private void onRefundResult(Boolean res) {
        hideLoadingDialog();
        if (res) {
            postEventMessage(EventMessage.getInstance(8));
            refreshOrderDetail();
        }
    }

    private void onShippingSnLoaded(List<OrderLogisticsBean> res) {
        hideLoadingDialog();
        if (!EmptyUtils.isEmptyList(res)) {
            // Only the first shipment is followed. Its tracking request is sent without a new
            // loading dialog, and the result lands in onLogisticsLoaded.
            this.shippingSn = res.get(0).getShippingSn();
            viewModel.loadLogistics(shippingSn);
        }
    }

    private void onLogisticsLoaded(LogisticsInfoBean infoBean) {
        hideLoadingDialog();
        if (!EmptyUtils.isNull(infoBean)
                && !EmptyUtils.isEmptyList(infoBean.getTrackList())) {
            // The first track entry is shown, and the row becomes visible only when at least one
            // entry exists.
            LogisticsInfoBean.TrackListBean trackListBean = infoBean.getTrackList().get(0);
            mTvLogisticsDesc.setText(trackListBean.getContent());
            mTvLogisticsDate.setText(DateUtils.formatDateTime(trackListBean.getAcceptTime()));
            mLayoutLogistics.setVisibility(View.VISIBLE);
        }
    }

    private void onLogisticsTrackLoaded(List<LogisticsInfoBean> infoBeans) {
        hideLoadingDialog();
        if (!EmptyUtils.isEmptyList(infoBeans)
                && !EmptyUtils.isEmptyList(infoBeans.get(0).getTrackVOList())) {
            // Fills the same two views as onLogisticsLoaded from the first entry of the first
            // bean, so whichever answer arrives last is what the row shows.
            LogisticsInfoBean.TrackListBean trackListBean = infoBeans.get(0).getTrackVOList().get(0);
            mTvLogisticsDesc.setText(trackListBean.getContent());
            mTvLogisticsDate.setText(DateUtils.formatDateTime(trackListBean.getAcceptTime()));
            mLayoutLogistics.setVisibility(View.VISIBLE);
        }
    }

    private void onDeliveryDateChanged(String res) {
        hideLoadingDialog();
        // Only the presence of text matters here; its content is not used.
        if (!EmptyUtils.isEmptyText(res)) {
            showDeliveryDatePicker();
        }
    }

    /**
     * Used through View.post, so the layout is hidden after the current layout pass and not while
     * it is still being set up.
     */
    private static void hideExpandLayout(ExpandLayout expandLayout) {
        expandLayout.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_pay, R.id.ll_logistics, R.id.tv_order_number, R.id.tv_all_service})
    public void onBindClick(View view) {
        // Each branch except the pay button reads orderDetail directly.
        switch (view.getId()) {
            case R.id.tv_order_number:
                //复制订单号
                AppUtils.copyToClipboard(getAttachActivity(), orderDetail.getOrderNo());
                ToastUtils.showResource(R.string.copy_success);
                break;
            case R.id.tv_all_service:
                //申请全部售后
                if (orderDetail.getUniBuyOrderGoodsList() == null || orderDetail.getUniBuyOrderGoodsList().size() == 0) {
                    return;
                }

                // Every goods item is converted by the adapter, but only those whose after-sales
                // switch is on are sent. If none are on, an empty list is passed on.
                ArrayList<AfterServiceApplyItemBean> mAfterList = new ArrayList();
                for (OrderWholesaleDetailBean.UniBuyOrderGoodsListBean mGoodsBean : orderDetail.getUniBuyOrderGoodsList()) {
                    AfterServiceApplyItemBean mAfterBean = adapter.toApplyItem(mGoodsBean);
                    if (mGoodsBean.isAfterSwitched()) {
                        mAfterList.add(mAfterBean);
                    }
                }

                Intent mIntent = new Intent();
                mIntent.setClass(requireActivity(), AfterServiceApplyReturnGoodsActivity.class);
                // The order type is passed as the name of the WHOLESALE constant, and the list
                // goes under the key "applyOrderBean".
                mIntent.putExtra(AfterServiceApplyActivity.Companion.getOrderType(), AfterServiceApplyActivity.OrderType.WHOLESALE.toString());

                mIntent.putExtra("applyOrderBean", mAfterList);
                startActivity(mIntent);
                break;
            case R.id.ll_logistics:
                //查看物流
                LogisticsInfoActivity.open(getAttachActivity(), orderNo);
                break;
            case R.id.tv_pay:
                //处理支付
                if (EmptyUtils.isNull(orderDetail)) {
                    return;
                }
                // Repeats the status switch in bindOrderDetail, so a state whose button is hidden
                // there never reaches its branch here by this button.
                switch (orderDetail.getOrderStatusEnum()) {
                    case NO_PAY_DEPOSIT:
                    case NO_PAY_ALL:
                    case NO_PAY_BALANCE:
                        //支付定金或全款或尾款
                        CashierActivity.open(getAttachActivity(), orderNo);
                        break;
                    case NO_PAY_BALANCE_OVERDUE:
                        //逾期尾款
                        if (!EmptyUtils.isNull(orderDetail)
                                && orderDetail.isPurchaseMode()
                                && orderDetail.isCanPayOverdue()) {
                            CashierActivity.open(getAttachActivity(), orderNo, true);
                        } else {
                            CashierActivity.open(getAttachActivity(), orderNo);
                        }
                        break;
                    case DELIVERY_ING:
                        //配送中
                        //      显示物流信息
                        LogisticsInfoActivity.open(getAttachActivity(), orderNo);
                        break;
                    case TAKE_DELIVERY_DATE:
                    case TAKE_DELIVERY_DATE_OVERDUE:
                        //选择提货日期
                        requestDeliveryDate();
                        break;
                    case NO_SELF_WAREHOUSE:
                        //待仓库自提
                        break;
                    case NO_SELF_EXTRACTION:
                    case SELF_EXTRACTION_OVERDUE:
                        //待提货
                        //      显示提货码
                        requestTakeDeliveryCode(orderNo);
                        break;
                    case CONFIRM_STOCK_DEPOSIT:
                    case CONFIRM_STOCK_ALL:
                    case NO_DELIVERY:
                        //      不显示支付按钮
                        break;
                    case RECEIVED_GOOD:
                    case SELF_EXTRACTION_OVER:
                    case SELF_WAREHOUSE_OVER:
                        //确认提货
                        confirmReceipt(orderNo);
                        break;
                    case OVER:
                    case CANCEL:
                        //      不显示支付按钮
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isRegisterEvent() {
        // Registering is what makes onGetEventMessage receive bus events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onGetEventMessage(EventMessage event) {
        // The parent handler runs first for every event; only type 6 also reloads the order.
        super.onGetEventMessage(event);
        switch (event.mEventType) {
            case 6:
                refreshOrderDetail();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLeftClick(View v) {
        // The back arrow closes the host activity rather than popping this fragment.
        getAttachActivity().finish();
    }

    private void renderPayments(List<OrderWholesaleDetailBean.Payments> listPayments) {
        // An empty or null list returns here, leaving any rows already in mLayoutPayments in
        // place.
        if (EmptyUtils.isEmptyList(listPayments)) {
            return;
        }
        mLayoutPayments.removeAllViews();
        for (OrderWholesaleDetailBean.Payments pay : listPayments) {
            // Inflated with a null parent, so the row keeps no layout parameters from a container
            // until addView attaches it.
            View view = LayoutInflater.from(getAttachActivity()).inflate(R.layout.order_wholesale_payments_item, null);

            AppCompatTextView mTvTitle = view.findViewById(R.id.tv_title);
            AppCompatTextView mTvMoney = view.findViewById(R.id.tv_money);
            ExpandLayout expandLayout = view.findViewById(R.id.expand_layout);
            LinearLayout mLayoutPaymentsDetail = view.findViewById(R.id.layout_payments_detail);
            AppCompatTextView mTvPaymentsName = view.findViewById(R.id.tv_payments_name);
            AppCompatTextView mTvPaymentsTime = view.findViewById(R.id.tv_payments_time);
            AppCompatTextView mTvTimeValue = view.findViewById(R.id.tv_time_value);
            Group mGMethodName = view.findViewById(R.id.g_method_name);
            Group mGPayTime = view.findViewById(R.id.g_pay_time);

            mTvTitle.setText(pay.getPaymentTypeMsg());
            mTvMoney.setText(pay.getPaymentString());
            // The payment-method name group is hidden on every row.
            mGMethodName.setVisibility(View.GONE);

            if (!EmptyUtils.isEmpty(pay.getPaymentFinishTime())) {
                // The finish time is a string holding a number; it is parsed to a long before
                // formatting, and an empty string hides the time group instead.
                mTvTimeValue.setText(DateUtils.formatDateTime(Long.parseLong(pay.getPaymentFinishTime())));
                mGPayTime.setVisibility(View.VISIBLE);
            } else {
                mTvTimeValue.setText("");
                mGPayTime.setVisibility(View.GONE);
            }

            // Detail rows are rebuilt for each payment, so they never pile up across binds.
            mLayoutPaymentsDetail.removeAllViews();
            if (!EmptyUtils.isEmptyList(pay.getPaymentDetails())) {
                for (OrderWholesaleDetailBean.PaymentDetails paymentDetails : pay.getPaymentDetails()) {
                    View viewChild = LayoutInflater.from(getAttachActivity()).inflate(R.layout.order_wholesale_payments_item_item, null);
                    AppCompatTextView mTvPaymentsName1 = viewChild.findViewById(R.id.tv_payments_name);
                    AppCompatTextView mTvMoneyName1 = viewChild.findViewById(R.id.tv_money);

                    mTvPaymentsName1.setText(paymentDetails.getPaymentMethodTypeString());
                    mTvMoneyName1.setText(paymentDetails.getPaymentString());

                    mLayoutPaymentsDetail.addView(viewChild);
                }

                if (pay.getPaymentDetails().size() > 0) {
                    // A payment with details gets a down arrow on its amount, and tapping the
                    // amount toggles the detail list.
                    Drawable img = getDrawable(R.drawable.icon_arrow_drop_down);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    mTvMoney.setCompoundDrawables(null, null, img, null);

                    mTvMoney.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            expandLayout.toggleExpand();
                        }
                    });
                }

                // The layout is set up collapsed, then made visible below, and the posted hide
                // runs after this method returns, so it ends hidden until the user expands it.
                expandLayout.setAnimationDuration(60);
                expandLayout.post(() -> hideExpandLayout(expandLayout));
                expandLayout.initExpand(false, 1);
                expandLayout.setOnClickListener(null);
                expandLayout.setOnToggleExpandListener(new ExpandLayout.OnToggleExpandListener() {
                    @Override
                    public void onToggleExpand(boolean expand) {
                        // On each toggle the visibility follows the expanded state and the arrow
                        // turns up or down to match.
                        expandLayout.setVisibility(expand ? View.VISIBLE : View.GONE);
                        Drawable img = getDrawable(expand ? R.drawable.icon_arrow_drop_up : R.drawable.icon_arrow_drop_down);
                        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                        mTvMoney.setCompoundDrawables(null, null, img, null);
                    }
                });
                expandLayout.setVisibility(View.VISIBLE);
            } else {
                // A payment with no details has no expandable part at all.
                expandLayout.setVisibility(View.GONE);
            }

            mLayoutPayments.addView(view);
        }
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String no) {
        // Nothing is sent before observeViewModel has run. Otherwise the tracking event is
        // recorded and the loading dialog stays up until an observer hides it.
        if (viewModel != null) {
            showLoadingDialog2();
            UserTracker.trackEvent(getAttachActivity(), "manifest_order_confirm");
            viewModel.confirmReceipt(no);
        }
    }

    /**
     * 提货码
     */
    public void requestTakeDeliveryCode(String no) {
        // The reply arrives in onTakeCodeLoaded.
        if (viewModel != null) {
            showLoadingDialog2();
            viewModel.loadTakeDeliveryCode(no);
        }
    }

    /**
     * 物流
     */
    public void requestLogistics(String shippingSn) {
        // The reply arrives in onLogisticsLoaded, the same place as the chained lookup started by
        // onShippingSnLoaded.
        if (viewModel != null) {
            showLoadingDialog2();
            viewModel.loadLogistics(shippingSn);
        }
    }

    /**
     * 详情；
     */
    public void refreshOrderDetail() {
        // The reply arrives in onOrderDetailLoaded, which replaces orderDetail and repaints the
        // whole screen.
        if (viewModel != null && !TextUtils.isEmpty(orderNo)) {
            showLoadingDialog2();
            viewModel.loadWholesaleDetail(orderNo);
        }
    }

    /**
     * 选择提货日期
     */
    public void requestDeliveryDate() {
        // The reply arrives in onDeliveryDateChanged, which opens the date picker when the reply
        // has text.
        if (viewModel != null) {
            showLoadingDialog2();
            viewModel.loadDeliveryCode(orderNo);
        }
    }

    /**
     * 选择日期控件;
     */
    public void showDeliveryDatePicker() {
        DialogManager.getInstance(this).showDatePicker(getAttachActivity(), 10, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar.MONTH starts at zero, hence the added one: a date in March gives 2 from
                // the calendar and 3 in the string.
                selectedDate = String.format("%s-%s-%s", DateUtils.padZero(calendar.get(Calendar.YEAR)), DateUtils.padZero(calendar.get(Calendar.MONTH) + 1), DateUtils.padZero(calendar.get(Calendar.DAY_OF_MONTH)));
                if (!TextUtils.isEmpty(selectedDate)) {
                    showLoadingDialog2();
                    // The picked date goes out with the order number through the model's
                    // cancelOrder call, and the loading dialog stays until an observer answers.
                    viewModel.cancelOrder(orderNo, selectedDate);
                }
            }
        });
    }

    private void setFooterExpanded(final boolean isExpanded) {
        // Called by the footer's toggle so the adapter shows either all goods or only the shorter
        // list.
        adapter.setExpanded(isExpanded);
    }

    //显示取货码
    private void showTakeCodeDialog() {
        if (takeCodeDialog == null) {
            // Cannot be dismissed by back or by touching outside, so the user must use the
            // dialog's own controls.
            takeCodeDialog = new BottomListDialog(getAttachActivity(), new BottomListTakeCodeAdapter(getAttachActivity()))
                    .setTitleRes(R.string.take_delivery_code)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false);
        }

        if (EmptyUtils.isEmptyList(takeCodeList)) {
            // An empty code list shows a snackbar instead of the dialog.
            showSnackBar(R.string.take_delivery_code_empty);
        } else {
            if (orderDetail.getDeliveryTime() != null) {
                // The dialog opens only when the order has a delivery time. Its title adds the
                // first code's delivery time, parsed as a long and formatted to the day.
                takeCodeDialog.setItems(takeCodeList)
                        .setTitleText(String.format("%s(%s)", getString(R.string.take_delivery_code), DateUtils.format(Long.parseLong(takeCodeList.get(0).getDeliveryTime()), DateUtils.TimeFormat.ONLY_DAY)))
                        .setMessageText(takeCodeResult.getTips())
                        .show();
            }
        }
    }

    private void bindOrderDetail() {
        if (orderDetail == null) {
            return;
        }
        mLayoutContent.setVisibility(View.VISIBLE);
        // The goods amount before discount; the total below is the order's amount after discount.
        mTvGoodPrice.setText(AppUtils.formatNumberString(orderDetail.getOrderRmbAmountNoDiscount()));

        // The deposit percent is shown only when it is above zero: a proportion of "30" is written
        // as "30%", since %% in the format gives a literal percent sign.
        if (BigDecimalUtils.isGreaterThan(orderDetail.getPaymentProportion(), "0")) {
            mTvDepositPercent.setText(String.format("%s%%", orderDetail.getPaymentProportion()));
            mGroupPercent.setVisibility(View.VISIBLE);
        } else {
            mGroupPercent.setVisibility(View.GONE);
        }

        mTvTaxationPrice.setText(orderDetail.getSumTaxesFee());
        mTvRunPrice.setText(AppUtils.formatNumberString(orderDetail.getSellFreightFee()));
        // The discount is always written with a leading minus sign, so "5" shows as "-5" after
        // number formatting.
        mTvLessPrice.setText(String.format("-%s", AppUtils.formatNumberString(orderDetail.getDiscountAmount())));
        mTvTotalPrice.setText(AppUtils.formatNumberString(orderDetail.getOrderRmbAmount()));

        // Each bind first resets and hides the countdown. Only the two balance states make it
        // visible again; other states set a target time without touching its visibility.
        mTvTopAction.setTargetDateTime(0);
        mTvTopAction.setVisibility(View.GONE);
        mTvOrderNumber.setText(orderDetail.getOrderNo());
        mTvOrderState.setText(orderDetail.getOrderStatusEnum().getStatusName());
        mTvTopDesc.setText(orderDetail.getOrderStatusEnum().getStatusDesc());

        // Receiver details fill both address blocks, and the shipping-type check below decides
        // which block is seen.
        mTvName.setText(orderDetail.getReceiverName());
        mTvPhone.setText(orderDetail.getReceiverMobilePrivate());
        mTvAddress.setText(orderDetail.getReceiverFullAddress());

        mTvSelfTag.setText(orderDetail.getAddressName());
        mTvSelfName.setText(orderDetail.getReceiverName());
        // The phone line shows the formatted number, but a tap dials the raw one read from the
        // current orderDetail.
        mTvSelfPhone.setText(AppUtils.formatPhoneNumber(orderDetail.getReceiverMobile(), true));
        mTvSelfPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.callPhone(orderDetail.getReceiverMobile());
            }
        });
        mTvAddressSelf.setText(orderDetail.getReceiverFullAddress());

        //物流和地址
        if (AppAgreements.INSTANCE.isTypeOneOrFour(orderDetail.getShippingType())) {
            // Shipping types accepted by isTypeOneOrFour show the delivery address and start the
            // shipment lookup; all others show the self-pickup block.
            mLayoutAddress.setVisibility(View.VISIBLE);
            mLayoutAddressSelf.setVisibility(View.GONE);
            // The order's shipments come first; onShippingSnLoaded asks for the parcel's steps.
            showLoadingDialog2();
            viewModel.loadOrderLogistics(orderNo);
        } else {
            mLayoutAddress.setVisibility(View.GONE);
            mLayoutAddressSelf.setVisibility(View.VISIBLE);
        }

        //时间
        if (!EmptyUtils.isEmpty(orderDetail.getOrderCreateTime())) {
            // An empty create time leaves the text from any earlier bind.
            mTvOrderCreate.setText(DateUtils.formatDateTime(Long.parseLong(orderDetail.getOrderCreateTime())));
        }

        // The finish and cancel times are numeric strings. A value of "0" hides the matching
        // group, and any positive value shows it formatted.
        if (Long.parseLong(orderDetail.getFinishedTime()) > 0) {
            mTvOrderOverTime.setText(DateUtils.formatDateTime(Long.parseLong(orderDetail.getFinishedTime())));
            mGroupOver.setVisibility(View.VISIBLE);
        } else {
            mGroupOver.setVisibility(View.GONE);
        }

        if (Long.parseLong(orderDetail.getCancelTime()) > 0) {
            mTvOrderCancelTime.setText(DateUtils.formatDateTime(Long.parseLong(orderDetail.getCancelTime())));
            mGroupCancel.setVisibility(View.VISIBLE);
        } else {
            mGroupCancel.setVisibility(View.GONE);
        }

        //订单备注
        if (EmptyUtils.isEmptyText(orderDetail.getCustomerRemarks())) {
            // An empty remark hides the whole remark group rather than showing a blank line.
            mGroupOrderMark.setVisibility(View.GONE);
        } else {
            mTvOrderMark.setText(orderDetail.getCustomerRemarks());
            mGroupOrderMark.setVisibility(View.VISIBLE);
        }

        renderPayments(orderDetail.getPayments());

        // Defaults for every state: deposit and balance amounts, bar and button visible, second
        // amount hidden. The switch below overrides only what each state needs; NO_PAY_ALL, for
        // example, keeps the second amount hidden and puts the total in the first slot.
        mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getDepositRmbAmount()));
        mTvBottomLast.setText(AppUtils.formatNumberString(orderDetail.getBalanceRmbAmount()));
        mLayoutBottom.setVisibility(View.VISIBLE);
        mTvPay.setVisibility(View.VISIBLE);
        mGroupBottomBalance.setVisibility(View.GONE);

        switch (orderDetail.getOrderStatusEnum()) {
            case DELIVERY_ING:
                //配送中
                //      显示物流信息
                mLayoutLogistics.setVisibility(View.VISIBLE);

                mTvTagBottomDeposit.setText(R.string.bottom_tag_5);
                mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getOrderRmbAmount()));
                mTvTagBottomDeposit.setText(R.string.bottom_tag_5);
                mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getOrderRmbAmount()));
                mTvPay.setText(R.string.delivery_message);

                break;
            case NO_PAY_DEPOSIT:
                // Both amounts keep the labels from the layout; only the values and the button
                // text change here.
                mTvTopAction.setIsDarkTheme(false).setTargetDateTime(orderDetail.getFirstPayEndTime());

                mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getDepositRmbAmount()));
                mTvBottomLast.setText(AppUtils.formatNumberString(orderDetail.getBalanceRmbAmount()));
                mGroupBottomBalance.setVisibility(View.VISIBLE);
                mTvPay.setText(R.string.order_stat_deposit);
                break;
            case NO_PAY_BALANCE:
                if (orderDetail.isPurchaseMode() && orderDetail.getLastPayEndTime() > 0) {
                    mTvTopAction.setIsDarkTheme(false).setTargetDateTime(orderDetail.getLastPayEndTime());
                    mTvTopAction.setVisibility(View.VISIBLE);
                } else {
                    mTvTopAction.setVisibility(View.GONE);
                }

                // In balance states the slots swap: the first shows the balance under
                // order_balance_last, and the second shows the deposit under
                // order_balance_deposit.
                mTvTagBottomDeposit.setText(R.string.order_balance_last);
                mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getBalanceRmbAmount()));
                mTvTagBottomLast.setText(R.string.order_balance_deposit);
                mTvBottomLast.setText(AppUtils.formatNumberString(orderDetail.getDepositRmbAmount()));
                mGroupBottomBalance.setVisibility(View.VISIBLE);
                mTvPay.setText(R.string.order_stat_last);
                break;
            case NO_PAY_BALANCE_OVERDUE:
                if (orderDetail.isPurchaseMode() && orderDetail.getLastPayEndTime() > 0) {
                    mTvTopAction.setIsDarkTheme(false).setTargetDateTime(orderDetail.getLastPayEndTime());
                    mTvTopAction.setVisibility(View.VISIBLE);
                } else {
                    mTvTopAction.setVisibility(View.GONE);
                }

                mTvTagBottomDeposit.setText(R.string.order_balance_last);
                mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getBalanceRmbAmount()));
                mTvTagBottomLast.setText(R.string.order_balance_deposit);
                mTvBottomLast.setText(AppUtils.formatNumberString(orderDetail.getDepositRmbAmount()));
                mGroupBottomBalance.setVisibility(View.VISIBLE);
                mTvPay.setText(R.string.order_stat_last);

                // A purchase-mode order shows the pay button only if it may still pay overdue;
                // other modes keep the button visible.
                if (orderDetail.isPurchaseMode()) {
                    if (!orderDetail.isCanPayOverdue()) {
                        mTvPay.setVisibility(View.GONE);
                    } else {
                        mTvPay.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case NO_PAY_ALL:
                mTvTopAction.setIsDarkTheme(false).setTargetDateTime(orderDetail.getFirstPayEndTime());
                mTvTagBottomDeposit.setText(R.string.bottom_tag_9);
                mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getOrderRmbAmount()));
                mTvPay.setText(R.string.order_stat_all);
                break;
            case CONFIRM_STOCK_DEPOSIT:
                mTvTagBottomDeposit.setText(R.string.order_balance_last);
                mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getBalanceRmbAmount()));
                mTvTagBottomLast.setText(R.string.order_balance_deposit);
                mTvBottomLast.setText(AppUtils.formatNumberString(orderDetail.getDepositRmbAmount()));
                mGroupBottomBalance.setVisibility(View.VISIBLE);
                // While stock is being confirmed the amounts stay visible but there is no action
                // button.
                mTvPay.setVisibility(View.GONE);
                break;
            case CONFIRM_STOCK_ALL:
                mTvTagBottomDeposit.setText(R.string.bottom_tag_5);
                mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getOrderRmbAmount()));
                mTvPay.setVisibility(View.GONE);
                break;
            case NO_SELF_WAREHOUSE:
                //待仓库自提
                mTvTopAction.setTargetDateTime(0);
                mTvTopAction.setVisibility(View.GONE);

                mTvTagBottomDeposit.setText(R.string.bottom_tag_5);
                mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getOrderRmbAmount()));
                mTvPay.setText(R.string.delivery_code);

                // Shipping type 3 hides the pickup-code button in this state and in the pickup
                // states below.
                if (3 == orderDetail.getShippingType()) {
                    mTvPay.setVisibility(View.GONE);
                }

                break;
            case NO_SELF_EXTRACTION:
            case SELF_EXTRACTION_OVERDUE:
                //待提货
                mTvTopAction.setIsDarkTheme(false).setTargetDateTime(orderDetail.getSelfDeliveryReserveEndTime());

                mTvTagBottomDeposit.setText(R.string.bottom_tag_5);
                mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getOrderRmbAmount()));
                mTvPay.setText(R.string.delivery_code);

                if (3 == orderDetail.getShippingType()) {
                    mTvPay.setVisibility(View.GONE);
                }

                break;
            case TAKE_DELIVERY_DATE:
            case TAKE_DELIVERY_DATE_OVERDUE:
                //待选择提货日期
                mTvTopAction.setIsDarkTheme(false).setTargetDateTime(orderDetail.getSelfDeliveryDisReserveEndTime());

                mTvTagBottomDeposit.setText(R.string.bottom_tag_5);
                mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getOrderRmbAmount()));
                // The label is set, but the button is hidden in this state.
                mTvPay.setText(R.string.delivery_date);
                mTvPay.setVisibility(View.GONE);

                break;
            case NO_DELIVERY:
            case OVER:
            case CANCEL:
                mTvTagBottomDeposit.setText(R.string.bottom_tag_5);
                mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getOrderRmbAmount()));
                mTvPay.setVisibility(View.GONE);
                break;
            case RECEIVED_GOOD:
            case SELF_EXTRACTION_OVER:
            case SELF_WAREHOUSE_OVER:
                //确认收货;
                mTvTopAction.setIsDarkTheme(false).setTargetDateTime(orderDetail.getOrderFinishEndTime());

                mTvTagBottomDeposit.setText(R.string.bottom_tag_5);
                mTvBottomDeposit.setText(AppUtils.formatNumberString(orderDetail.getOrderRmbAmount()));

                mTvPay.setText(R.string.check_pay);
                break;
            default:
                break;
        }

        // With no goods the list, footer and all-service button keep their earlier state.
        if (!EmptyUtils.isEmptyList(orderDetail.getUniBuyOrderGoodsList())) {
            adapter.setData(orderDetail.getUniBuyOrderGoodsList());
            adapter.setOrderState(orderDetail.getOrderStatusEnum(), orderDetail);

            // Old footers are removed from the list itself, while the expand footer is placed in
            // mLayoutListBottom, which is cleared before each add.
            if (!EmptyUtils.isEmptyList(mRecyclerView.getFooterViews())) {
                for (View view : mRecyclerView.getFooterViews()) {
                    mRecyclerView.removeFooterView(view);
                }
            }

            // More than three items add the expand footer, whose text carries the item count: five
            // goods give R.string.other formatted with 5.
            if (adapter.getData2().size() > 3) {
                FooterExpandedView footerExpandedView = new FooterExpandedView(getAttachActivity(), getString(R.string.other, adapter.getData2().size()), isExpanded -> setFooterExpanded(isExpanded));
                mLayoutListBottom.removeAllViews();
                mLayoutListBottom.addView(footerExpandedView);
                mLayoutListBottom.setVisibility(View.VISIBLE);
            } else {
                mLayoutListBottom.setVisibility(View.GONE);
            }

            // The all-service button appears as soon as one item has its after-sales switch on,
            // and nothing here hides it again.
            for (OrderWholesaleDetailBean.UniBuyOrderGoodsListBean mGoodsBean : orderDetail.getUniBuyOrderGoodsList()) {
                if (mGoodsBean.isAfterSwitched()) {
                    tvAllService.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }
}
