/*
 * Drives the wholesale order confirmation screen: it loads shipping types for the order id passed
 * to open, lets the user pick an address, a payment percentage, the purchase-agent service and
 * remarks, and asks OrderModel for a fresh quote after each change. Each quote lands in updateUi,
 * which fills the prices, the payment-mode rows and the product list, and resets mCurrentPercent
 * to the server's value. Submitting checks for an address and a login, fetches an optional
 * agreement notice through CommonModel, then calls submitOrder, whose result opens the cashier
 * with the new order number and closes this screen. Picker results come back through
 * onActivityResult, and address edits or deletions made elsewhere arrive as event messages.
 */
package com.zennevel.android.ui.activity.wholesale;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.OnRemarksListener;
import app.dialog.RemarksDialog;
import app.dialog.OnAgreeListener2;
import app.dialog.UserAgreementDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.app.AppAgreements;
import com.zennevel.android.bean.AddressBean;
import com.zennevel.android.bean.AddressSelfBean;
import com.zennevel.android.bean.OrderWholesaleDetailBean;
import com.zennevel.android.bean.ShippingTypeInfoBean;
import com.zennevel.android.bean.WholesaleSubmitInfoBean;
import com.zennevel.android.bean.enums.AddressSelectTypeEnum;
import com.zennevel.android.manager.DialogManager;
import com.zennevel.android.ui.activity.WebViewActivity;
import com.zennevel.android.ui.activity.user.AddressManagerActivity;
import com.zennevel.android.ui.activity.user.AddressSelfListActivity;
import com.zennevel.android.ui.activity.wallet.CashierActivity;
import com.zennevel.android.ui.adapter.GridSpacingItemDecoration;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.adapter.SubmitPercentAdapter;
import com.zennevel.android.ui.adapter.WholesaleOrderDetailAdapter;
import com.zennevel.android.ui.viewmodel.AddressModel;
import com.zennevel.android.ui.viewmodel.CommonModel;
import com.zennevel.android.ui.viewmodel.OrderModel;
import com.zennevel.android.widget.FooterExpandedView;
import com.zennevel.android.widget.ReceivingAddressView;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.BigDecimalUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.view.SwitchButton;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.push.UserTracker;
import app.link.FastClickFilter;
import app.analytics.TalkingDataTracker;
import app.analytics.UserManager;

public class WholesaleSubmitOrderActivity extends AppActivity {
    /**
     * Replaced by the AddressBean returned with request code 1, then pushed into the address view.
     */
    public AddressBean mAddressTemp; // 转运仓库地址

    /**
     * Holds the first item of the self-pickup list when that list loads, or the AddressSelfBean
     * returned with request code 2.
     */
    public AddressSelfBean mAddressSelfBean; // 网点地址
    private WholesaleOrderDetailAdapter mAdapter; // 商品列表
    private SubmitPercentAdapter mSubmitPercentAdapter;
    /**
     * Latest quote from the server; null until the first update result arrives, and submitOrder
     * does nothing while it is null.
     */
    private OrderWholesaleDetailBean mDetailBean;
    private CommonModel mCommonModel;
    private AddressModel mAddressViewModel;
    private OrderModel mViewModel;

    /**
     * Kept only when a non-empty list arrives, and handed on to the address view.
     */
    private List<ShippingTypeInfoBean> mShippingTypeInfoList;
    private AddressSelectTypeEnum addressSelectTypeEnum;

    @BindView(R.id.Receiving_address_view)
    ReceivingAddressView mReceivingAddressView;
    @BindView(R.id.recyclerView)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.recyclerView_percent)
    WrapRecyclerView mRecyclerViewPercent;

    @BindView(R.id.group_last)
    Group mGroupLast;
    @BindView(R.id.tv_deposit)
    AppCompatTextView mTagDeposit;
    @BindView(R.id.tv_bottom_deposit)
    AppCompatTextView mTvBottomDeposit;
    @BindView(R.id.tv_bottom_last)
    AppCompatTextView mTvBottomLast;

    @BindView(R.id.ll_layout_listBottom)
    FrameLayout mLayoutListBottom;

    @BindView(R.id.rl_layout_discount)
    View mLayoutDiscount;

    @BindView(R.id.ll_support_mode)
    View mLayoutSupportMode;

    @BindView(R.id.tv_good_price)
    AppCompatTextView mTvGoodPrice;
    @BindView(R.id.tv_taxation_price)
    AppCompatTextView mTvTaxationPrice;
    @BindView(R.id.tv_run_price)
    AppCompatTextView mTvRunPrice;
    @BindView(R.id.tv_less_price)
    AppCompatTextView mTvLessPrice;
    @BindView(R.id.tv_total_price)
    AppCompatTextView mTvTotalPrice;

    @BindView(R.id.tv_mark)
    AppCompatTextView mTvMark;
    @BindView(R.id.tv_help_buy)
    AppCompatTextView mTvHelpBuy;
    @BindView(R.id.tv_help_buy_discount)
    AppCompatTextView mTvHelpBuyDiscount;

    @BindView(R.id.btn_submit_order)
    AppCompatButton mBtnSubmitOrder;

    @BindView(R.id.switch_help_buy)
    SwitchButton mSwitchHelpBuy;

    private String mId;
    private int mPlaceDelivery;

    private boolean mIsLand;

    /**
     * Starts empty and is replaced by whatever text the remarks dialog returns; sent as the order
     * remark on submit.
     */
    private String mMarkText = "";
    /**
     * Null until the user picks a percentage or a quote arrives; updateUi overwrites it with the
     * server's proportion.
     */
    private String mCurrentPercent = null;
    /**
     * "1" when the purchase-agent switch is on, "2" when off; stays null until the switch is
     * toggled or a percentage of 100 or more is chosen, and is sent as null in that case.
     */
    private String mHelpBuyModel = null;

    /**
     * The dialogs below are built on first use and reused, so their listeners are set only once.
     */
    private UserAgreementDialog mSubmitDialog;
    private WholesaleSubmitInfoBean mSubmitInfo;
    private RemarksDialog mRemarksDialog;
    private MessageDialog mMessageHelpDialog;

    /**
     * Starts this screen with the order id and an int type; initView reads both back under the
     * same extra keys, and a type of 3 sets mIsLand.
     */
    public static void open(Context context, String id, int type) {
        Intent intent = new Intent(context, WholesaleSubmitOrderActivity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wholesale_submit_order;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    private void getShippingTypeInfo() {
        // Needs both mId from the intent and mViewModel from initViewModel; if either is missing
        // nothing loads, and since the shipping-type observer starts the first quote, no quote is
        // fetched either.
        if (!EmptyUtils.isEmptyString(mId) && !EmptyUtils.isNull(mViewModel)) {
            mViewModel.loadShippingTypes(mId);
        }
    }

    private void initListView() {

        // Starts with no data; updateUi fills it from each quote.
        mAdapter = new WholesaleOrderDetailAdapter(WholesaleSubmitOrderActivity.this, null);
        // Nested scrolling is turned off on both lists so they do not run their own nested scroll
        // inside the page.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(8, true, false));
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(mAdapter);

        mSubmitPercentAdapter = new SubmitPercentAdapter(WholesaleSubmitOrderActivity.this);
        mSubmitPercentAdapter.setOnItemCheckListener(new SubmitPercentAdapter.OnItemCheckListener() {
            @Override
            public void OnItemCheck(@NonNull String percent) {
                // Stores the chosen percentage for the next quote. A choice of 100 or more, e.g.
                // "100", also forces the purchase-agent switch off and records model "2"; a choice
                // such as "30" leaves the switch as it is.
                mCurrentPercent = percent;
                // 当支付比例满100时，不显示代购服务费
                if (BigDecimalUtils.isGreaterOrEqual(mCurrentPercent, "100")) {
                    mSwitchHelpBuy.setOpened(false);
                    mHelpBuyModel = "2";
                }
                getWholesaleOrderDetail();
            }
        });
        mRecyclerViewPercent.setNestedScrollingEnabled(false);
        // Percentage options are laid out four to a row, with matching spacing in the decoration.
        mRecyclerViewPercent.setLayoutManager(new GridLayoutManager(WholesaleSubmitOrderActivity.this, 4));
        mRecyclerViewPercent.addItemDecoration(new GridSpacingItemDecoration(4, 8, false));
        mRecyclerViewPercent.setFocusable(false);
        mRecyclerViewPercent.setAdapter(mSubmitPercentAdapter);

        mSwitchHelpBuy.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchButton view) {
                // Each toggle sets the switch state itself, records the choice for analytics,
                // stores "2" for off or "1" for on and asks for a new quote with that value.
                view.setOpened(false);
                TalkingDataTracker.TalkingDataEvents.INSTANCE.trackSwitch(WholesaleSubmitOrderActivity.this, false);
                mHelpBuyModel = "2";
                getWholesaleOrderDetail();
            }

            @Override
            public void toggleToOn(SwitchButton view) {
                view.setOpened(true);
                TalkingDataTracker.TalkingDataEvents.INSTANCE.trackSwitch(WholesaleSubmitOrderActivity.this, true);
                mHelpBuyModel = "1";
                getWholesaleOrderDetail();
            }
        });
    }

    private void initTab() {

        // Address clicks open the matching picker; only a delivery type change re-quotes directly,
        // while address picks re-quote once they are applied through updateAddress.
        mReceivingAddressView.setOnAddressClickListener(new ReceivingAddressView.OnAddressClickListener() {
            @Override
            public void onAddressMailClick(AddressSelectTypeEnum type, AddressBean addressBean) {
                // Passes the current mail address and selection type so the manager can open with
                // it marked.
                AddressManagerActivity.open(WholesaleSubmitOrderActivity.this, addressBean, true, type);
            }

            @Override
            public void onAddressSelfClick(int placeDelivery, AddressSelfBean addressSelfBean) {
                AddressSelfListActivity.open(WholesaleSubmitOrderActivity.this, placeDelivery, addressSelfBean);
            }

            @Override
            public void onBaoguanTypeChange(int customsType) {
            }

            @Override
            public void onAddressTypeChange(ShippingTypeInfoBean shippingTypeInfoBean, int selectShippingType) {
                // A different delivery type can change freight and tax, so a new quote is
                // requested with the address view's new state.
                getWholesaleOrderDetail();
            }

        });
    }

    @SuppressLint("SetTextI18n")
    private void updateAddress(Object data) {
        if (null != mReceivingAddressView) {
            mReceivingAddressView.setAddressData(data);
        }
        getWholesaleOrderDetail();
    }

    private void updateUi() {
        // Does nothing until a quote exists; every value shown here comes from mDetailBean.
        if (null != mDetailBean) {
            mTvGoodPrice.setText(AppUtils.formatNumberString(mDetailBean.getOrderRmbAmountNoDiscount())); // 商品总价
            mTvTaxationPrice.setText(mDetailBean.getSumTaxesFee());     // 商品总税额
            mTvRunPrice.setText(AppUtils.formatNumberString(mDetailBean.getSellFreightFee()));        // 商品总运费
            mTvLessPrice.setText(String.format("-%s", AppUtils.formatNumberString(mDetailBean.getDiscountAmount()))); // 订单优惠
            mTvTotalPrice.setText(AppUtils.formatNumberString(mDetailBean.getOrderRmbAmount())); // 付款金额

            // Mode 1 shows the deposit and the balance as two rows; mode 2 hides the balance row
            // and shows the whole amount under the full-payment label; any other mode leaves these
            // views untouched.
            switch (mDetailBean.getPaymentMode()) {
                case 1:
                    mTagDeposit.setText(R.string.order_balance_deposit);
                    mTvBottomDeposit.setText(AppUtils.formatNumberString(mDetailBean.getDepositRmbAmount()));
                    mTvBottomLast.setText(AppUtils.formatNumberString(mDetailBean.getBalanceRmbAmount()));
                    mGroupLast.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // 订单全款
                    mGroupLast.setVisibility(View.GONE);
                    mTagDeposit.setText(R.string.order_full_amount);
                    mTvBottomDeposit.setText(AppUtils.formatNumberString(mDetailBean.getOrderRmbAmount()));
                    break;
                default:
                    break;
            }

            // An empty product list leaves the adapter and the bottom expander as they were.
            if (!EmptyUtils.isEmptyList(mDetailBean.getUniBuyOrderGoodsList())) {
                mAdapter.setData(mDetailBean.getUniBuyOrderGoodsList());
                if (!EmptyUtils.isEmptyList(mRecyclerView.getFooterViews())) {
                    for (View view : mRecyclerView.getFooterViews()) {
                        mRecyclerView.removeFooterView(view);
                    }
                }
                // With more than three products an expander goes into the separate bottom layout,
                // e.g. five products give a label built with the count 5, and its callback toggles
                // the adapter's expanded state; three or fewer hide that layout.
                if (mAdapter.getData2().size() > 3) {
                    FooterExpandedView footerView = new FooterExpandedView(WholesaleSubmitOrderActivity.this, getString(R.string.wholesale_product_number, mAdapter.getData2().size()), b -> mAdapter.setExpanded(b));
                    mLayoutListBottom.removeAllViews();
                    mLayoutListBottom.addView(footerView);
                    mLayoutListBottom.setVisibility(View.VISIBLE);

                } else {
                    mLayoutListBottom.setVisibility(View.GONE);
                }
            }
            // 当前支付比例
            mCurrentPercent = mDetailBean.getPaymentProportion();
            // The server's percentage overrides the local choice, so the selector always shows the
            // value the last quote used.
            mSubmitPercentAdapter.setSelectedPercent(mCurrentPercent);
            if (!EmptyUtils.isEmptyString(mDetailBean.getDepositDiscountSource())) {
                // The discount source text is passed to the percentage adapter and its row is
                // shown only when the quote carries one.
                mSubmitPercentAdapter.setContent(mDetailBean.getDepositDiscountSource());
                mLayoutDiscount.setVisibility(View.VISIBLE);
            } else {
                mLayoutDiscount.setVisibility(View.GONE);
            }

            // 是否支持代购
            if (mDetailBean.isSupportPurchaseMode()) {
                // 代购费折扣
                if (!EmptyUtils.isEmptyString(mDetailBean.getPurchaseAgentDiscount()) && BigDecimalUtils.isGreaterThan(mDetailBean.getPurchaseAgentDiscount(), "0")) {
                    // The discount label is rewritten only when the discount is a number above
                    // zero; an empty value or "0" keeps whatever text it had.
                    mTvHelpBuyDiscount.setText(String.format("%s%s", AppUtils.formatNumberTrimmed(mDetailBean.getPurchaseAgentDiscount()), getString(R.string.wholesale_discount)));
                }
                // 是否开启代购
                if (mDetailBean.isPurchaseMode()) {
                    mTvHelpBuyDiscount.setVisibility(View.VISIBLE);
                } else {
                    mTvHelpBuyDiscount.setVisibility(View.GONE);
                }
                mLayoutSupportMode.setVisibility(View.VISIBLE);
                // 当支付比例满100时，不显示代购服务费
                if (BigDecimalUtils.isGreaterOrEqual(mDetailBean.getPaymentProportion(), "100")) {
                    // A server percentage of 100 or more hides the whole purchase-agent block, in
                    // step with the switch reset done in the percentage listener.
                    mLayoutSupportMode.setVisibility(View.GONE);
                } else {
                    mLayoutSupportMode.setVisibility(View.VISIBLE);
                }
            } else {
                // Orders that do not support purchase mode never show the block.
                mLayoutSupportMode.setVisibility(View.GONE);
            }

        }
    }


    public void getSubmitPopInfo() {

        // The result goes to the submit-info observer, which continues the submit through
        // showSubmitDialog.
        if (!EmptyUtils.isNull(mCommonModel)) {
            mCommonModel.loadWholesaleSubmitInfo();
        }
    }

    public void getWholesaleOrderDetail() {
        // Shows the loading dialog, which the update-result observer hides. City, island flag,
        // shipping type and address type are read from the address view at call time, and the
        // percentage and purchase-agent model come from the fields set by the listeners.
        if (mViewModel != null && mId != null) {
            showLoadingDialog();
            mViewModel.updateWholesaleOrder(mId,mReceivingAddressView.getCurrentCityIsLand(), mReceivingAddressView.getCurrentCityCode(), mReceivingAddressView.getCurrentShippingType().getShippingType(), mReceivingAddressView.getSelectCurrentAddressType(), mHelpBuyModel, mCurrentPercent);
        }
    }

    @Override
    protected void initData() {
        // The view models must exist before getShippingTypeInfo, which skips the load when
        // mViewModel is null.
        initViewModel();
        getShippingTypeInfo();
    }

    @Override
    protected void initView() {
        setTitle(R.string.place_order_order_emptying);
        // mId is read here; the quote and shipping-type calls skip their work while it is null.
        mId = getString("extra_id");
        mPlaceDelivery = getInt("extra_type");
        mIsLand = mPlaceDelivery == 3;
        initTab();
        initListView();

    }

    public void initViewModel() {

        // All three view models come from the application-wide factory and feed back through the
        // observers below, tied to this activity's lifecycle.
        mAddressViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(AddressModel.class);
        // 收货地址变更
        mAddressViewModel.getAddress().observe(this, this::updateAddress);

        // 其他自提方式的列表
        mAddressViewModel.getSelfAddressList().observe(this, addressSelfBeans -> {
            // An empty list keeps the previous self-pickup point, which may be null, and the
            // address is still refreshed with it.
            if (!EmptyUtils.isEmptyList(addressSelfBeans)) {
                mAddressSelfBean = addressSelfBeans.get(0);
            }
            updateAddress(mAddressSelfBean);

        });

        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(OrderModel.class);

        mViewModel.getWholesaleUpdateResult().observe(this, wholesaleOrderDetailBean -> {
            // The loading dialog is hidden even when the result is null, but the screen only
            // changes for a non-null quote.
            hideLoadingDialog();
            if (wholesaleOrderDetailBean != null) {
                mDetailBean = wholesaleOrderDetailBean;
                updateUi();
            }
        });

        mViewModel.getWholesaleSubmitResult().observe(this, wholesaleOrderDetailBean -> {
            // Event type 7 is posted and the button re-enabled whatever the result; only a
            // non-null result opens the cashier with its order number and closes this screen.
            postEventMessage(EventMessage.getInstance(7));
            hideLoadingDialog();
            mBtnSubmitOrder.setEnabled(true);
            if (null != wholesaleOrderDetailBean) {
                // 调支付
                CashierActivity.open(WholesaleSubmitOrderActivity.this, wholesaleOrderDetailBean.getOrderNo());
                finish();
            }
        });

        mViewModel.getShippingTypes().observe(this, shippingTypeInfoList -> {
            // Only a non-empty list reaches the address view, and that is what triggers the first
            // quote.
            if (!EmptyUtils.isEmptyList(shippingTypeInfoList)) {
                mShippingTypeInfoList = shippingTypeInfoList;
                mReceivingAddressView.setShippingTypeListInfo(mShippingTypeInfoList);
                getWholesaleOrderDetail();
            }
        });

        mCommonModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(CommonModel.class);
        mCommonModel.getWholesaleSubmitInfo().observe(this, new Observer<WholesaleSubmitInfoBean>() {
            @Override
            public void onChanged(WholesaleSubmitInfoBean wholesaleSubmitInfoBean) {
                // The received info decides in showSubmitDialog whether a notice is shown first or
                // the order is submitted at once.
                mSubmitInfo = wholesaleSubmitInfoBean;
                // 展示下单提示框
                showSubmitDialog();

            }
        });
        mCommonModel.getStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful results are handled; request code 1 is read as an AddressBean and 2 as
        // an AddressSelfBean, both from the same extra key, and both re-quote through
        // updateAddress.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // 切换地址
                mAddressTemp = (AddressBean) data.getSerializableExtra("extra_data");
                updateAddress(mAddressTemp);
            } else if (requestCode == 2) {
                mAddressSelfBean = (AddressSelfBean) data.getSerializableExtra("extra_data");
                updateAddress(mAddressSelfBean);
            }
        }

    }

    @OnClick({R.id.btn_submit_order, R.id.layout_mark, R.id.tvHelpBuy})
    public void onBindClick(View view) {
        // Rapid repeated taps on the same view are dropped before any action runs.
        if (FastClickFilter.isFastClick(view))
            return;
        switch (view.getId()) {
            // With no address id the tap is ignored silently; a guest gets the login alert;
            // otherwise the agreement notice is fetched and its observer carries the submit on.
            case R.id.btn_submit_order:
                // 确认下单
                // 提交订单时是否选择了地址
                if (EmptyUtils.isEmptyString(mReceivingAddressView.getCurrentAddressId())) return;
                if (!UserManager.getInstance().isLogin()) {
                    DialogManager.getInstance(this).showAlert(this);
                    return;
                }
                getSubmitPopInfo();
                UserTracker.trackEvent(this,"manifest_placeOrder_submit");
                break;
            case R.id.layout_mark:
                showRemarksDialog();
                break;
            case R.id.tvHelpBuy:
                showHelpMessageDialog();
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventMessage(EventMessage event) {
        super.onGetEventMessage(event);
        if (event.mEventType == 9) {
            // 删除地址刷新当前地址数据
            Object content = event.mContent;
            if (content == null) {
                return;
            }
            AddressBean addressBean = (AddressBean) content;
            if (null != mReceivingAddressView && null != mReceivingAddressView.mAddressMail) {
                if (addressBean.getId().equals(mReceivingAddressView.mAddressMail.getId())) {
                    // The shown address was deleted, so it is cleared and the order re-quoted
                    // without it.
                    updateAddress(null);
                }
            }
        }
        if (event.mEventType == 10) {
            // 编辑地址后刷新当前地址数据
            Object content = event.mContent;
            if (content == null) {
                return;
            }
            AddressBean addressBean = (AddressBean) content;
            if (null != mReceivingAddressView && null != mReceivingAddressView.mAddressMail) {
                if (addressBean.getId().equals(mReceivingAddressView.mAddressMail.getId())) {
                    // The shown address was edited, so the edited copy replaces it and the order
                    // is re-quoted.
                    updateAddress(addressBean);
                }
            }
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sent on every pause, not only when leaving the screen.
        UserTracker.trackEvent(this,"manifest_placeOrder");
    }

    public void showHelpMessageDialog() {
        if (null == mMessageHelpDialog) {
            // The confirm button opens the purchase-agent explanation page in a web view.
            mMessageHelpDialog = new MessageDialog(this)
                    .setTitleRes(R.string.help_buy_service_fee)
                    .setMessageRes2(R.string.wholesale_help_buy_tip)
                    .setMessageRes(R.string.wholesale_help_buy_tip_view)
                    .setConfirmRes(R.string.order_view_details)
                    .setListener(new MessageDialogListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            WebViewActivity.open(WholesaleSubmitOrderActivity.this, getString(R.string.help_buy_description_title), AppAgreements.getAgentBuyExplain());
                        }
                    });
        }
        mMessageHelpDialog.show();
    }

    public void showRemarksDialog() {
        if (null == mRemarksDialog) {
            // Remarks are limited to 120 characters; the entered text is stored for submit and
            // shown on the screen.
            mRemarksDialog = new RemarksDialog(this).setMaxLength(120).setListener(new OnRemarksListener() {

                @Override
                public void onRemarks(String remarks) {
                    mMarkText = remarks;
                    mTvMark.setText(mMarkText);
                }
            });
        }

        mRemarksDialog.show();
    }

    public void showSubmitDialog() {
        if (null == mSubmitDialog) {
            // Agreeing reports the checkbox state to CommonModel first and then submits the order.
            mSubmitDialog = new UserAgreementDialog(this).setOnAgreeListener(new OnAgreeListener2() {
                @Override
                public void onAgree(boolean checked) {
                    updateSubmitPopValue(checked);
                    submitOrder();
                }
            });
        }
        // With no info or no content there is nothing to agree to, so the order goes straight to
        // submitOrder; otherwise the content is loaded into the dialog before it is shown.
        if (EmptyUtils.isNull(mSubmitInfo) || EmptyUtils.isNull(mSubmitInfo.getContentVO())) {
            submitOrder();
        } else {
            mSubmitDialog.loadUrl(mSubmitInfo.getContentVO().getContent());
            mSubmitDialog.show();
        }
    }

    public void submitOrder() {
        // No quote means no order number or amounts to send, so nothing is submitted.
        if (mViewModel == null || EmptyUtils.isNull(mDetailBean)) return;
        // The button stays disabled until the submit-result observer re-enables it, which stops
        // duplicate submits.
        mBtnSubmitOrder.setEnabled(false);
        showLoadingDialog();
        mViewModel.submitWholesaleDetail(mDetailBean,
                mDetailBean.getOrderNo(),
                mReceivingAddressView.getCurrentShippingType().getShippingType(),
                mReceivingAddressView.getSelectCurrentAddressType(),
                mReceivingAddressView.getCurrentAddressId(),
                mMarkText,
                mHelpBuyModel,
                mCurrentPercent);
    }

    public void updateSubmitPopValue(boolean checked) {
        // The checkbox state is sent as 1 when checked and 0 when not.
        if (!EmptyUtils.isNull(mCommonModel)) {
            mCommonModel.updateStatus(checked ? 1 : 0);
        }
    }

}
