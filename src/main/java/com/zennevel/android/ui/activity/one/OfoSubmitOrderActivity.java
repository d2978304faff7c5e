/*
 * Drives a screen that prepares an order, shows its prices and goods, and submits it. initView
 * reads the id and flag from the intent and wires the address view and the goods list. initData
 * then builds the view models and requests the shipping types. initView must run first, because
 * getShippingTypeInfo does nothing while mId is empty. The first shipping-type result starts a
 * prepared-detail load. Each later change of address, shipping type, customs type or coupon
 * reloads that detail through getOfoOrderDetail, and updateUi renders each response. Submitting
 * goes getSaleAfterPrivate(0), the policy observer, optionally the agreement dialog, then
 * submitOrder, then realSubmitOrder, and ends in the cashier screen.
 */
package com.zennevel.android.ui.activity.one;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.AgreementDialog2;
import app.dialog.CouponDialog;
import app.dialog.DialogHelper;
import app.dialog.OnAgreeListener;
import app.dialog.OnRemarksListener;
import app.dialog.OnSelectListener;
import app.dialog.RemarksDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.AddressBean;
import com.zennevel.android.bean.AddressSelfBean;
import com.zennevel.android.bean.BCOrderInfoVo;
import com.zennevel.android.bean.CouponBean;
import com.zennevel.android.bean.SaleAfterPrivateBean;
import com.zennevel.android.bean.ShippingTypeInfoBean;
import com.zennevel.android.bean.SimpleResult;
import com.zennevel.android.bean.TradeType;
import com.zennevel.android.bean.enums.AddressSelectTypeEnum;
import com.zennevel.android.bean.ofo.OrderPrepareDetailBean;
import com.zennevel.android.manager.DialogManager;
import com.zennevel.android.ui.activity.WebViewActivity;
import com.zennevel.android.ui.activity.user.AddressManagerActivity;
import com.zennevel.android.ui.activity.user.AddressSelfListActivity;
import com.zennevel.android.ui.activity.wallet.CashierActivity;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.adapter.OfoOrderDetailAdapter;
import com.zennevel.android.ui.viewmodel.AddressModel;
import com.zennevel.android.ui.viewmodel.CommonModel;
import com.zennevel.android.ui.viewmodel.OrderModel;
import com.zennevel.android.widget.FooterExpandedView;
import com.zennevel.android.widget.ReceivingAddressView;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.LogUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.titlebar.TitleBar;

import app.analytics.UserManager;
import app.link.FastClickFilter;
import titlebar.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the latest prepared detail, the chosen coupon, the remark and the after-sale policy state
 * between server round trips, so every reload and submit reads from these fields.
 */
public class OfoSubmitOrderActivity extends AppActivity {

  @BindView(R.id.receivingAddListView)
  ReceivingAddressView mReceivingAddressView;

  @BindView(R.id.lv_ofo_order_detail_list)
  WrapRecyclerView mRecyclerView;

  @BindView(R.id.btn_submit_order)
  AppCompatButton mBtnSubmitOrder;
  @BindView(R.id.layout_hide_good)
  LinearLayout mLayoutContent;

  @BindView(R.id.tv_good_price)
  AppCompatTextView mTvGoodPrice;
  @BindView(R.id.tv_taxation_price)
  AppCompatTextView mTvTaxationPrice;

  @BindView(R.id.tv_run_price)
  AppCompatTextView mTvRunPrice;

  @BindView(R.id.tv_less_price)
  AppCompatTextView mTvLessPrice;

  @BindView(R.id.tv_bottom_total_price)
  AppCompatTextView mTvBottomTotalPrice;
  @BindView(R.id.tv_mark)
  AppCompatTextView mTvMark;
  @BindView(R.id.tv_name)
  AppCompatTextView mTvName;
  @BindView(R.id.tv_phone)
  AppCompatTextView mTvPhone;
  @BindView(R.id.layout_after_private)
  ViewGroup mLayoutAfterPrivate;
  @BindView(R.id.tv_after_private)
  AppCompatTextView mTvAfterPrivate;

  @BindView(R.id.layout_list_bottom)
  FrameLayout mLayoutListBottom;

  /**
   * Created with no data; updateUi fills it from each prepared detail.
   */
  private OfoOrderDetailAdapter mAdapter;
  /**
   * Taken from the "extra_id" extra in initView; both the shipping-type load and the
   * prepared-detail load send it.
   */
  private String mId;
  private boolean mIsLand;
  private OrderModel mViewModel;
  /**
   * Null until the first prepared detail arrives, and updateUi, showCouponDialog and
   * realSubmitOrder do nothing while it is null.
   */
  private OrderPrepareDetailBean mDetailBean;
  private AddressModel mAddressViewModel;
  private AddressBean mAddressTemp;
  /**
   * Last chosen self-pickup address, reused as the default when the pickup list reloads with no
   * entries.
   */
  private AddressSelfBean mAddressSelfBean;
  private RemarksDialog mRemarksDialog;
  private AgreementDialog2 mPrivateSaleDialog;
  private CouponDialog mCouponDialog;

  /**
   * Coupon sent on the next reload or submit; updateUi overwrites it with the server's selection
   * each time.
   */
  private CouponBean mCurrentCoupon;

  private SaleAfterPrivateBean mSaleAfterPrivate;

  /**
   * True only after a policy state of 1 arrives or the user agrees in the dialog; it is passed to
   * the policy check before submitting.
   */
  private boolean mIsPassAfterPolicy;

  /**
   * Empty until the remarks dialog returns text, so a submit without a remark sends an empty
   * string.
   */
  private String mMarkText = "";

  private CommonModel mCommonModel;
  private List<ShippingTypeInfoBean> mShippingTypeInfoList;
  /**
   * Set just before loading the policy: 0 routes the result to the submit flow, any other value
   * opens the policy page.
   */
  private int mCurrentPolicyType;

  /**
   * Stays null until a coupon exists, so getCouponIds returns null rather than an empty list for
   * orders that never had one.
   */
  private List<String> couponResultList = null;

  private void getShippingTypeInfo() {

    // Skips the request when there is no order id or the view model is not built yet, so calling
    // this before initView or initViewModel has no effect.
    if (EmptyUtils.isEmptyString(mId) || EmptyUtils.isNull(mViewModel)) {
      return;
    }

    mViewModel.loadShippingTypes(mId);
  }

  private void initListView() {
    mAdapter = new OfoOrderDetailAdapter(this, null);
    // Nested scrolling is off so the list scrolls with the surrounding page instead of inside
    // itself.
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration());
    mRecyclerView.setFocusable(false);
    mRecyclerView.setAdapter(mAdapter);
  }

  private void initTab() {

    // Tapping the customs info entry opens the id-card dialog, which receives the address view so
    // it can write the entered values back to it.
    mReceivingAddressView.setInputBaoguanInfoListener(
        new ReceivingAddressView.InputBaoguanInfoListener() {
          @Override
          public void inputBaoguanInfo() {
            DialogManager.getInstance(OfoSubmitOrderActivity.this)
                .showIdCardDialog(OfoSubmitOrderActivity.this, mReceivingAddressView);
          }
        });

    mReceivingAddressView.setOnAddressClickListener(new ReceivingAddressView.OnAddressClickListener() {
      @Override
      public void onAddressMailClick(AddressSelectTypeEnum addressSelectType, AddressBean addressBean) {
        // The final true flag and the select type go to the address manager, and a chosen address
        // returns through onActivityResult with request code 1.
        AddressManagerActivity.open(OfoSubmitOrderActivity.this, addressBean, true, addressSelectType);
      }

      @Override
      public void onAddressSelfClick(int requestCode, AddressSelfBean addressBean) {
        AddressSelfListActivity.open(OfoSubmitOrderActivity.this, requestCode, mAddressSelfBean);
      }

      // Price and freight depend on the shipping and address type, so each change fetches a fresh
      // prepared detail.
      @Override
      public void onAddressTypeChange(ShippingTypeInfoBean shippingTypeInfo, int selectAddressType) {
        getOfoOrderDetail();
      }

      @Override
      public void onBaoguanTypeChange(int baoguanType) {
        getOfoOrderDetail();
      }
    });

    // Hides the policy bar until the server's policy state arrives through the count observer.
    updatePrivateBar(0);
  }

  public static void open(Context context, String id, boolean isLand) {
    Intent intent = new Intent(context, OfoSubmitOrderActivity.class);
    // These extra keys must match the ones read in initView, or mId stays null and no shipping
    // types or details load.
    intent.putExtra("extra_id", id);
    intent.putExtra("extra_is_land", isLand);
    context.startActivity(intent);
  }

  @SuppressLint("SetTextI18n")
  private void updateAddress(Object addressBean) {
    if (mReceivingAddressView != null)
      mReceivingAddressView.setAddressData(addressBean);

    getOfoOrderDetail();
  }

  // A state of 1 means the user has accepted the after-sale policy
  private void updatePrivateBar(int state) {
    // Any state other than 1, including 0 or null mapped to 0 upstream, hides the bar and counts
    // as not accepted.
    mIsPassAfterPolicy = state == 1;
    if (mIsPassAfterPolicy) {
      mLayoutAfterPrivate.setVisibility(View.VISIBLE);
    } else {
      mLayoutAfterPrivate.setVisibility(View.GONE);
    }
  }

  private void updateUi() {
    if (mDetailBean == null)
      return;
    mCurrentCoupon = mDetailBean.getSelectCoupon();
    // A coupon chosen by the server creates the list, so getCouponIds sends that coupon's id from
    // the next reload on.
    if (mCurrentCoupon != null && couponResultList == null) {
      couponResultList = new ArrayList<>();
    }
    mLayoutContent.setVisibility(View.VISIBLE);
    mTvGoodPrice.setText(mDetailBean.getOutSellRmbAmount());
    mTvTaxationPrice.setText(mDetailBean.getSumTaxesFee());
    mTvRunPrice.setText(mDetailBean.getSellFreightFee());
    mTvLessPrice.setText(mDetailBean.getSellDiscountAmount());
    mTvBottomTotalPrice.setText(mDetailBean.getOrderRmbAmount());
    // Re-set on every update so the discount row always opens the coupon dialog with the latest
    // coupons.
    mTvLessPrice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showCouponDialog();
      }
    });
    // When the goods list is empty, the adapter keeps its previous rows and the footer is left as
    // it was.
    if (!EmptyUtils.isEmptyList(mDetailBean.getUniBuyOrderGoodsList())) {
      mAdapter.setData(mDetailBean.getUniBuyOrderGoodsList());
      // Removes any footers from an earlier update so repeated reloads do not stack them.
      if (!EmptyUtils.isEmptyList(mRecyclerView.getFooterViews())) {
        for (View view : mRecyclerView.getFooterViews()) {
          mRecyclerView.removeFooterView(view);
        }
      }
      // With 5 goods, the footer shows the expand hint formatted with 5 and toggles the adapter's
      // expanded state; with 3 or fewer, the bottom area is hidden.
      if (mAdapter.getData2().size() > 3) {
        FooterExpandedView expandedView = new FooterExpandedView(this,
            getString(R.string.expand_hint_more, mAdapter.getData2().size()), isExpanded -> {
              mAdapter.setExpanded(isExpanded);
            });
        mLayoutListBottom.removeAllViews();
        mLayoutListBottom.addView(expandedView);
        mLayoutListBottom.setVisibility(View.VISIBLE);
      } else {
        mLayoutListBottom.setVisibility(View.GONE);
      }
    }
  }

  public List<String> getCouponIds() {
    // Reuses one list: it returns null before any coupon exists, otherwise one entry with the
    // current coupon id, or an empty list once the coupon is cleared.
    if (couponResultList != null) {
      if (mCurrentCoupon != null) {
        couponResultList.clear();
        couponResultList.add(mCurrentCoupon.getCouponId());
      } else {
        couponResultList.clear();
      }
    }
    return couponResultList;
  }

  public void getOfoOrderDetail() {
    // Does nothing before initViewModel; the loading dialog it shows is hidden by the
    // prepared-detail observer.
    if (mViewModel != null) {
      showLoadingDialog();

      // Sends the address view's current city, shipping type, address type and trade state, plus
      // the coupon ids, so the server prices exactly what is on screen.
      mViewModel.loadPrepareDetail(mId,
          mReceivingAddressView.getCurrentCityIsLand(),
          mReceivingAddressView.getCurrentCityCode(),
          mReceivingAddressView.getCurrentShippingType().getShippingType(),
          mReceivingAddressView.getSelectCurrentAddressType(), getCouponIds(), mReceivingAddressView.getBcStateSelect());
    }
  }

  public void getSaleAfterPolicyState() {
    if (mCommonModel != null) {
      // The result comes back through the getCount observer, which updates the policy bar.
      mCommonModel.loadCount();
    }
  }

  public void getSaleAfterPrivate(int type) {
    if (mCommonModel != null) {
      showLoadingDialog();
      // Stored before the request so the observer, which runs later, knows whether to submit or to
      // show the policy page.
      mCurrentPolicyType = type;
      mCommonModel.loadSaleAfterPrivate();
    }
  }

  @Override
  protected void initData() {

    // The view models must exist before getShippingTypeInfo, which returns early while mViewModel
    // is null.
    initViewModel();

    getShippingTypeInfo();

    getSaleAfterPolicyState();
  }

  @Override
  protected void initView() {
    setTitle(R.string.title_of_submit);
    // Pan mode moves the window instead of resizing it when the keyboard opens for the remark or
    // id-card input.
    getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    mId = getString("extra_id");
    mIsLand = getBoolean("extra_is_land");

    initTab();

    initListView();

  }

  @Override
  protected int getLayoutId() {
    return R.layout.ofo_submit_order_activity;
  }

  public void initViewModel() {
    mAddressViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App
        .application)
        .create(AddressModel.class);

    // Each address pushed by the address model goes through updateAddress, which also reloads the
    // detail.
    mAddressViewModel.getAddress().observe(this, this::updateAddress);

    mAddressViewModel
        .getSelfAddressList().observe(this, list -> {
          // The first pickup address becomes the default; an empty list keeps the previous choice,
          // which may be null.
          if (!EmptyUtils.isEmptyList(list)) {
            mAddressSelfBean = list.get(0);
          }
          updateAddress(mAddressSelfBean);
        });

    mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App
        .application)
        .create(OrderModel.class);

    mViewModel.getPrepareDetail()
        .observe(this, prepareDetailBean -> {
          // The dialog is hidden even for a null result, so a failed load does not leave the
          // spinner showing.
          hideLoadingDialog();
          if (prepareDetailBean != null) {
            mDetailBean = prepareDetailBean;
            updateUi();
            // Pushes the server's trade state back to the address view so its selector matches the
            // priced detail.
            if (prepareDetailBean.getBcInfoVO() != null) {
              mReceivingAddressView.setBcState(prepareDetailBean.getBcInfoVO().bcState);
            }
          }

        });

    mViewModel.getPrepareSubmitResult().observe(this, prepareSubmitResultBean -> {
      hideLoadingDialog();
      // The button disabled in realSubmitOrder is re-enabled on any result; only a non-null result
      // opens the cashier with its order number, posts event 15 and closes this screen.
      mBtnSubmitOrder.setEnabled(true);
      if (prepareSubmitResultBean != null) {
        CashierActivity.open(OfoSubmitOrderActivity.this, prepareSubmitResultBean.getOrderNo());
        postEventMessage(new EventMessage<>(15, this));
        OfoSubmitOrderActivity.this.finish();
      }
    });

    mViewModel.getShippingTypes().observe(this, shippingTypeInfoBeanList -> {
      // An empty shipping list leaves the address view unset and starts no detail load.
      if (!EmptyUtils.isEmptyList(shippingTypeInfoBeanList)) {
        mShippingTypeInfoList = shippingTypeInfoBeanList;
        mReceivingAddressView.setShippingTypeListInfo(shippingTypeInfoBeanList);
        getOfoOrderDetail();
      }
    });

    mViewModel.getBaoguanInfos().observe(this, list -> {

      // The first saved customs record fills the name and id card fields in advance.
      if (!EmptyUtils.isEmptyList(list)) {
        mReceivingAddressView.setUserName(list.get(0).getRealName(), false);
        mReceivingAddressView.setIdCard(list.get(0).getIdCard(), false);
      }

    });

    mViewModel.loadBaoguanList();

    mCommonModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App
        .application)
        .create(CommonModel.class);

    mCommonModel.getSaleAfterPrivate().observe(this, new Observer<SaleAfterPrivateBean>() {
      @Override
      public void onChanged(SaleAfterPrivateBean saleAfterPrivateBean) {
        hideLoadingDialog();
        mSaleAfterPrivate = saleAfterPrivateBean;
        // For a submit, the policy check decides whether the order goes straight through or the
        // user must first see the agreement dialog.
        if (mCurrentPolicyType == 0) {
          if (UserManager.getInstance()
              .checkSaleAfterPolicy(mSaleAfterPrivate, mIsPassAfterPolicy)) {
            submitOrder();
          } else {
            showPrivateSaleDialog();
          }

        } else {
          intentToPrivateWeb();
        }
      }
    });

    mCommonModel.getActionResult().observe(this, new Observer<SimpleResult>() {
      @Override
      public void onChanged(SimpleResult simpleResult) {
        if (EmptyUtils.isNull(simpleResult)) {
          LogUtils.info("success by user policyState update");
        }
      }
    });

    mCommonModel.getCount().observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer policyState) {
        // A null state is ignored, so the bar keeps its last visibility.
        if (policyState != null)
          updatePrivateBar(policyState);
      }
    });

    // mDetailBean is normally still null here, so this returns at once unless a detail was already
    // loaded.
    updateUi();
  }

  public void intentToPrivateWeb() {
    if (!EmptyUtils.isNull(mSaleAfterPrivate)) {
      WebViewActivity.openWebData(OfoSubmitOrderActivity.this,
          getString(R.string.private_both_sale_title),
          mSaleAfterPrivate.getContent());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled pickers and results without data leave the current address unchanged.
    if (resultCode != RESULT_OK) {
      return;
    }

    if (data == null) {
      return;
    }

    // Request code 1 returns a mail address and 2 a self-pickup address, both under "extra_data".
    if (requestCode == 1) {
      mAddressTemp = (AddressBean) data.getSerializableExtra("extra_data");
      if (mAddressTemp != null) {
        updateAddress(mAddressTemp);
      }
    } else if (requestCode == 2) {
      mAddressSelfBean = (AddressSelfBean) data.getSerializableExtra("extra_data");
      if (mAddressSelfBean != null) {
        updateAddress(mAddressSelfBean);
      }
    }
  }

  @OnClick({R.id.btn_submit_order,R.id.layout_mark, R.id.tv_after_private})
  public void onBindClick(View view) {
    // Repeated taps within the filter's window are dropped, which keeps double taps from starting
    // two submits.
    if (FastClickFilter.isFastClick(view)) {
      return;
    }
    switch (view.getId()) {
      case R.id.btn_submit_order:

        // With no address chosen, the tap does nothing and shows no message.
        if (EmptyUtils.isEmptyString(mReceivingAddressView.getCurrentAddressId()))
          return;

        if (!UserManager.getInstance().isLogin()) {
          DialogManager.getInstance(OfoSubmitOrderActivity.this)
              .showAlert(this);
          return;
        }

        // The policy is fetched again on every submit, so the check uses the server's current
        // content.
        getSaleAfterPrivate(0);

        break;
      case R.id.layout_mark:
        showRemarksDialog();
        break;
      case R.id.tv_after_private:
        // Fetches the policy with type 1 only the first time; after that, the cached content opens
        // directly.
        if (EmptyUtils.isNull(mSaleAfterPrivate)) {
          getSaleAfterPrivate(1);
        } else {
          intentToPrivateWeb();
        }
        break;
    }
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGetEventMessage(EventMessage event) {
    super.onGetEventMessage(event);
    // Events 9 and 10 act only when the event's address id matches the selected mail address: 9
    // clears it and 10 replaces it with the event's bean. The content is cast to AddressBean.
    if (event.mEventType == 9) {
      if (event.mContent == null) {
        return;
      }
      AddressBean addressBean = (AddressBean) event.mContent;
      if (mReceivingAddressView != null
          && mReceivingAddressView.mAddressMail != null
          && addressBean.getId().equals(mReceivingAddressView.mAddressMail.getId())) {
        updateAddress(null);
      }
    }

    if (event.mEventType == 10) {
      if (event.mContent == null) {
        return;
      }
      AddressBean addressBean = (AddressBean) event.mContent;

      if (mReceivingAddressView != null
          && mReceivingAddressView.mAddressMail != null
          && addressBean.getId().equals(mReceivingAddressView.mAddressMail.getId())) {
        updateAddress(addressBean);
      }
    }

    // Event 33 just reloads the prepared detail with the current selections.
    if (event.mEventType == 33) {
      getOfoOrderDetail();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  public void realSubmitOrder(BCOrderInfoVo bcBaoguanBean) {
    // Needs a loaded detail; the button stays disabled until the submit-result observer re-enables
    // it, which blocks a second submit in flight.
    if (mViewModel != null && !EmptyUtils.isNull(mDetailBean)) {
      showLoadingDialog();
      mBtnSubmitOrder.setEnabled(false);
      // bcBaoguanBean is null for non-BC orders and carries the confirmed id card and name for BC
      // ones.
      mViewModel.submitPrepare(mDetailBean, mDetailBean.getOrderNo(),
          mReceivingAddressView.getCurrentShippingType().getShippingType(),
          mReceivingAddressView.getSelectCurrentAddressType(), mReceivingAddressView.getCurrentAddressId(),
          mMarkText,
          getCouponIds(),
          mReceivingAddressView.getBcStateSelect(),
          bcBaoguanBean);
    }
  }

  public void showCouponDialog() {
    // Built once and reused; picking a coupon stores it and reloads the detail so the discount is
    // priced by the server.
    if (mCouponDialog == null) {
      mCouponDialog = new CouponDialog(OfoSubmitOrderActivity.this)
          .setSelectMode(true)
          .setSelectListener(new OnSelectListener() {
            @Override
            public void onSelected(BaseDialog dialog, int position, Object data) {
              // Creating the list here makes getCouponIds start sending the picked coupon's id.
              if (couponResultList == null) {
                couponResultList = new ArrayList<>();
              }
              mCurrentCoupon = (CouponBean) data;

              getOfoOrderDetail();

            }

            public void onCancel(BaseDialog dialog) {
              DialogHelper.handleSelect(this, dialog);
            }
          });
    }

    // The coupon list is rebound on every show from the latest detail; without a detail, the
    // dialog is not shown.
    if (!EmptyUtils.isNull(mDetailBean)) {
      mCouponDialog.bindCoupons(mDetailBean.getListOrderCoupon());

      mCouponDialog.show();
    }

  }

  public void showPrivateSaleDialog() {
    if (mPrivateSaleDialog == null) {
      // Whether or not the user agrees, the choice is recorded and the order is submitted.
      mPrivateSaleDialog = new AgreementDialog2(this).setListener(new OnAgreeListener() {
        @Override
        public void onAgree(boolean isAgree) {
          updatePolicyState(isAgree);
          submitOrder();
        }
      });
    }
    // Without loaded policy content there is nothing to show, so the order is submitted directly.
    if (!EmptyUtils.isNull(mSaleAfterPrivate)) {
      mPrivateSaleDialog.setUrl(mSaleAfterPrivate.getIntroductionContent());
      mPrivateSaleDialog.setContent(mSaleAfterPrivate.getContent());
      mPrivateSaleDialog.show();
    } else {
      submitOrder();
    }
  }

  public void showRemarksDialog() {
    if (mRemarksDialog == null) {
      // Built once with a 120-character limit; the entered text is stored for submit and shown in
      // the remark row.
      mRemarksDialog = new RemarksDialog(OfoSubmitOrderActivity.this).setMaxLength(120)
          .setListener(new OnRemarksListener() {
            @Override
            public void onRemarks(String remarks) {
              mMarkText = remarks;
              mTvMark.setText(mMarkText);
            }
          });
    }
    mRemarksDialog.show();
  }

  public void submitOrder() {
    // BC orders need a name and id card that pass the view's check. The values are captured before
    // the confirm dialog, so the submit sends exactly what the user confirmed.
    if (mReceivingAddressView.getBcStateSelect() == TradeType.BC.getValue()) {
      final String idCard = mReceivingAddressView.getIdCard();
      final String userName = mReceivingAddressView.getUserName();
      if (!mReceivingAddressView.checkUserNameAndIdCard(userName, idCard)) {
        ToastUtils.showMessage(getString(R.string.input_buguan_info_error));
        return;
      }
      DialogManager.getInstance(OfoSubmitOrderActivity.this)
          .showConfirm(this, new DialogManager.ConfirmListener() {
            @Override
            public void confirm() {
              realSubmitOrder(new BCOrderInfoVo(idCard, userName));
            }
          }, mReceivingAddressView.getUserName(), mReceivingAddressView.getIdCard());
    } else {
      realSubmitOrder(null);
    }

  }

  public void updatePolicyState(boolean isAgree) {
    if (mCommonModel != null) {
      // Updates the bar locally and sends 1 or 0 to the server through performAction.
      updatePrivateBar(isAgree ? 1 : 0);
      mCommonModel.performAction(isAgree ? 1 : 0);
    }
  }

  // Title bar callbacks are delegated to the shared title bar helper
  @Override
  @Nullable
  public Drawable getLeftIcon() {
    return super.getLeftIcon();
  }

  @Override
  public CharSequence getLeftTitle() {
    return super.getLeftTitle();
  }

  @Override
  @Nullable
  public Drawable getRightIcon() {
    return super.getRightIcon();
  }

  @Override
  public CharSequence getRightTitle() {
    return super.getRightTitle();
  }

  @Override
  public void hideTitleBar() {
    super.hideTitleBar();
  }

  @Override
  public boolean isRegisterEvent() {
    return true;
  }

  @Override
  public TitleBar obtainTitleBar(ViewGroup group) {
    return super.obtainTitleBar(group);
  }

  @Override
  public void onRightClick(View view) {
    super.onRightClick(view);
  }

  @Override
  public void onTitleClick(View view) {
    super.onTitleClick(view);
  }

  @Override
  public void setLeftIcon(int id) {
    super.setLeftIcon(id);
  }

  @Override
  public void setLeftIcon(Drawable drawable) {
    super.setLeftIcon(drawable);
  }

  @Override
  public void setLeftTitle(int id) {
    super.setLeftTitle(id);
  }

  @Override
  public void setLeftTitle(CharSequence title) {
    super.setLeftTitle(title);
  }

  @Override
  public void setRightIcon(int id) {
    super.setRightIcon(id);
  }

  @Override
  public void setRightIcon(Drawable drawable) {
    super.setRightIcon(drawable);
  }

  @Override
  public void setRightTitle(int id) {
    super.setRightTitle(id);
  }

  @Override
  public void setRightTitle(CharSequence title) {
    super.setRightTitle(title);
  }

}
