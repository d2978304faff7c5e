/*
 * Backs the account tab inside HomeActivity: it binds header, order, counter and settings views,
 * then fills them from four view models whose LiveData it observes once views exist in initView.
 * Each onResume calls refreshData, which asks WalletModel and UserModel to reload so the observers
 * redraw badges, the consumption bar and the counters. User details come from UserManager at
 * initData and again on event type 1, and from LoginModel's current-user LiveData. Clicks funnel
 * through onBindClick into activities or dialogs; the phone-entry dialog sends a captcha request
 * whose LiveData result closes that dialog and follows a deep link.
 */
package com.zennevel.android.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.DialogCallback;
import app.dialog.InputDialog;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppAgreements;
import com.zennevel.android.app.AppFragment;
import com.zennevel.android.bean.BadgeNumberBean;
import com.zennevel.android.bean.CollectionNumbersBean;
import com.zennevel.android.bean.UserBean;
import com.zennevel.android.bean.ofo.OrderAmountReturnBean;
import com.zennevel.android.ui.activity.WebViewActivity;
import com.zennevel.android.ui.activity.business.OrderListActivity;
import com.zennevel.android.ui.activity.one.AfterServiceActivity;
import com.zennevel.android.ui.activity.one.HomeActivity;
import com.zennevel.android.ui.activity.user.AddressManagerActivity;
import com.zennevel.android.ui.activity.user.MineMessageActivity;
import com.zennevel.android.ui.activity.user.MyCollectionActivity;
import com.zennevel.android.ui.activity.user.SettingAboutUsActivity;
import com.zennevel.android.ui.activity.user.SettingMineActivity;
import com.zennevel.android.ui.activity.wallet.CouponUserActivity;
import com.zennevel.android.ui.activity.wallet.OfoWalletMainActivity;
import com.zennevel.android.ui.viewmodel.LoginModel;
import com.zennevel.android.ui.viewmodel.ShopCarModel;
import com.zennevel.android.ui.viewmodel.UserModel;
import com.zennevel.android.ui.viewmodel.WalletModel;
import com.zennevel.android.widget.MessageRedTipView;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ImageUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.view.CircleImageView;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.link.DeepLinkRouter;
import app.link.FastClickFilter;
import app.link.PermissionUtils;
import app.link.Permissions;

import app.analytics.UserManager;

import app.image.ImageLoader;

/**
 * Typed to HomeActivity, whose status bar it recolors on resume and whose tab it can switch from
 * onBindClick.
 */
public class MineFragment extends AppFragment<HomeActivity> {

    @BindView(R.id.iv_customer)
    AppCompatImageView mIvCustomer;
    @BindView(R.id.iv_setting)
    AppCompatImageView mIvSetting;
    @BindView(R.id.iv_header)
    CircleImageView mIvHeader;
    @BindView(R.id.tv_user_name)
    AppCompatTextView mTvUserName;
    @BindView(R.id.tv_user_phone)
    AppCompatTextView mTvUserPhone;

    /**
     * Consumption bar and its two labels, all set together by updateConsumeProgress.
     */
    @BindView(R.id.pb_bar)
    ProgressBar mPbBar;
    @BindView(R.id.tv_consume_left)
    AppCompatTextView mTvConsumeLeft;
    @BindView(R.id.tv_consume_right)
    AppCompatTextView mTvConsumeRight;

    @BindView(R.id.tv_number_coupon)
    AppCompatTextView mTvNumberCoupon;
    @BindView(R.id.tv_number_collection)
    AppCompatTextView mTvNumberCollection;
    @BindView(R.id.tv_number_history)
    AppCompatTextView mTvNumberHistory;

    /**
     * Message badge, redrawn from messageCount on every updateBadges call.
     */
    @BindView(R.id.msg_view_message)
    MessageRedTipView mMsgViewMessage;
    /**
     * Five order entries, each paired with a badge below; entries 1 to 4 open OrderListActivity on
     * tab 1 to 4 and entry 5 opens the after-sale screen.
     */
    @BindView(R.id.tv_order_action_1)
    AppCompatTextView mOrderAction1;
    @BindView(R.id.msg_view_order_1)
    MessageRedTipView mMsgViewOrder1;
    @BindView(R.id.tv_order_action_2)
    AppCompatTextView mOrderAction2;
    @BindView(R.id.msg_view_order_2)
    MessageRedTipView mMsgViewOrder2;
    @BindView(R.id.tv_order_action_3)
    AppCompatTextView mOrderAction3;
    @BindView(R.id.msg_view_order_3)
    MessageRedTipView mMsgViewOrder3;
    @BindView(R.id.tv_order_action_4)
    AppCompatTextView mOrderAction4;
    @BindView(R.id.msg_view_order_4)
    MessageRedTipView mMsgViewOrder4;
    @BindView(R.id.tv_order_action_5)
    AppCompatTextView mOrderAction5;
    @BindView(R.id.msg_view_order_5)
    MessageRedTipView mMsgViewOrder5;

    @BindView(R.id.no_kehujingli)
    ConstraintLayout mNoKehujingli;
    @BindView(R.id.have_kehujingli)
    ConstraintLayout mHaveKehujingli;
    /**
     * A long press on this image starts the storage-permission flow that saves the user's manager
     * contact image.
     */
    @BindView(R.id.have_tips_image)
    ImageView mHaveTipsImage;
    @BindView(R.id.have_tips_content)
    TextView mHaveTipsContent;
    @BindView(R.id.get_kehujingli)
    TextView mGetKehujingli;

    @BindView(R.id.tv_setting_action_1)
    AppCompatTextView mSettingAction1;
    @BindView(R.id.tv_setting_action_2)
    AppCompatTextView mSettingAction2;
    @BindView(R.id.tv_setting_action_3)
    AppCompatTextView mSettingAction3;
    @BindView(R.id.tv_setting_action_4)
    AppCompatTextView mSettingAction4;
    @BindView(R.id.tv_setting_action_5)
    AppCompatTextView mSettingAction5;
    @BindView(R.id.tv_shopping_car)
    TextView tvShoppingCar;

    /**
     * Two pairs of grid rows; updateUserInfo shows exactly one pair and hides the other, chosen by
     * purchase intention.
     */
    @BindView(R.id.gridLayout1_1)
    LinearLayout gridLayout1_1;
    @BindView(R.id.gridLayout1_2)
    LinearLayout gridLayout1_2;

    @BindView(R.id.gridLayout2_1)
    LinearLayout gridLayout2_1;
    @BindView(R.id.gridLayout2_2)
    LinearLayout gridLayout2_2;



    /**
     * Each model is built with the application-wide AndroidViewModelFactory's create, which
     * constructs a fresh instance per initViewModels call rather than reusing one from a
     * ViewModelStore.
     */
    private WalletModel walletModel;
    private LoginModel loginModel;
    private UserModel userModel;
    private ShopCarModel shopCarModel;

    /**
     * Package-private so StoragePermissionCallback can read the manager contact info from it.
     */
    UserBean userBean;
    /**
     * Badge data and message count are kept here because updateBadges redraws from both, so each
     * observer stores its value before calling it.
     */
    private BadgeNumberBean badgeNumberBean;
    /**
     * Starts at "0" so the message badge has text before the first wallet note arrives.
     */
    private String messageCount = "0"; // 消息数量
    /**
     * Both dialogs are built lazily on first show and then reused.
     */
    private InputDialog confirmDialog;
    private MessageDialog tipDialog;

    /**
     * Only starts reloads; results arrive through the observers set in initViewModels. Before
     * initViewModels runs walletModel is null and nothing loads.
     */
    private void refreshData(){
        if(walletModel!=null){
            walletModel.loadBadgeNumber(0);
            walletModel.loadWalletNote();
            walletModel.loadOrderAmountReturn();
            userModel.loadCollectionNumbers();
        }

    }
    /**
     * Must run before refreshData can load anything. Observers use the fragment as lifecycle
     * owner, so values are delivered only while it is at least started and stop when it is
     * destroyed.
     */
    private void initViewModels() {
        walletModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(WalletModel.class);
        walletModel.getOrderAmountReturn().observe(this, this::handleOrderAmount);
        walletModel.badgeNumber.observe(this,this::onBadgeNumberChanged);
        walletModel.walletNote.observe(this, this::onMessageCountChanged);

        loginModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(LoginModel.class);
        loginModel.getCurrentUser().observe(this,this::onUserChanged);
        // Hides the loading dialog for every result; only a deep-link result closes the phone
        // dialog and navigates, so an empty or other result leaves the dialog open for another
        // try.
        loginModel.captchaResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                hideLoadingDialog();
                if (EmptyUtils.isEmptyString(result))
                    return;
                if (!DeepLinkRouter.isDeepLink(result))
                    return;
                confirmDialog.dismiss();
                DeepLinkRouter.navigate(getActivity(), result);
            }
        });



        userModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(UserModel.class);
        userModel.getCollectionNumbers().observe(this, new Observer<CollectionNumbersBean>() {
            @Override
            public void onChanged(CollectionNumbersBean collectionNumbersBean) {
                // A null or empty bean leaves the three counters showing their previous values.
                if(!EmptyUtils.isEmptyObject(collectionNumbersBean)){
                    mTvNumberCoupon.setText(collectionNumbersBean.getCouponStatusNum());
                    mTvNumberCollection.setText(collectionNumbersBean.getCollectGoodsCountNum());
                    mTvNumberHistory.setText(collectionNumbersBean.getTraceGoodsNum());
                }
            }
        });
        shopCarModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(ShopCarModel.class);
        shopCarModel.getShopCarCount().observe(this,this::onShopCarCountChanged);
        // The cart count is requested once here; later values come from this LiveData or from
        // event type 14.
        shopCarModel.loadShopCarCount();


    }

    /**
     * A null amount leaves the bar and labels unchanged.
     */
    private void handleOrderAmount(OrderAmountReturnBean orderAmount) {
        if (orderAmount != null) {
            updateConsumeProgress(orderAmount);
        }
    }

    private void onBadgeNumberChanged(BadgeNumberBean badgeNumber) {
        badgeNumberBean = badgeNumber;
        updateBadges();
    }

    private void onMessageCountChanged(String count) {
        messageCount = count;
        updateBadges();
    }

    /**
     * Saves to UserManager before drawing, so later initData or event-1 reloads read this same
     * user; a null user changes nothing.
     */
    private void onUserChanged(UserBean user) {
        if (user != null) {
            UserManager.getInstance().saveUser(user);
            userBean = user;
            updateUserInfo();
        }
    }

    private void onShopCarCountChanged(String totalNumber){
        // Passes the value through AppUtils.emptyToZero, as the event-14 path does.
        tvShoppingCar.setText(AppUtils.emptyToZero(totalNumber));
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Shows the stored user at once, before LoginModel's LiveData delivers anything.
     */
    @Override
    protected void initData() {
        userBean = UserManager.getInstance().getUser();
        updateUserInfo();
    }

    @Override
    protected void initView() {
        // Returns false, so the long press is not consumed.
        mHaveTipsImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                requestStoragePermission();
                return false;
            }
        });
        // Runs after the views are bound, since the observers write straight into them.
        initViewModels();
    }


    private void openCustomerService(){
        PermissionUtils
                .runWithStoragePermission(getAttachActivity(), "", "", "SAMPLEMART 客服");
    }
    /**
     * Static so the static MineDialogListener can reach it without a fragment reference.
     */
    static void dialCustomerService(BaseDialog dialog) {
        AppUtils.callPhone("4000000000");
    }


    @OnClick({R.id.iv_customer, R.id.iv_setting,
            R.id.tv_next, R.id.tv_order_action_1,
            R.id.tv_order_action_2, R.id.tv_order_action_3,
            R.id.tv_order_action_4, R.id.tv_order_action_5,
            R.id.tv_setting_action_1, R.id.ll_setting_action_1, R.id.tv_setting_action_2, R.id.ll_setting_action_2,
            R.id.tv_setting_action_3, R.id.ll_setting_action_3, R.id.tv_setting_action_4, R.id.ll_setting_action_4,
            R.id.tv_setting_action_5, R.id.ll_setting_action_5, R.id.fl_activity, R.id.fl_my_customer,
            R.id.ll_setting_action_6, R.id.cl_consume_integral, R.id.cl_consume_level, R.id.cl_consume_integral_level,
            R.id.tv_setting_screen_phone, R.id.ll_setting_action_7,
            R.id.get_kehujingli})
    public void onBindClick(View view) {
        // Repeated taps that FastClickFilter flags are dropped, so one tap cannot open a screen
        // twice.
        if (FastClickFilter.isFastClick(view)) {
            return;
        }
        switch (view.getId()){
            case R.id.iv_customer:
                openCustomerService();
                break;
            case R.id.iv_setting:
                MineMessageActivity.Companion.startAc(getActivity());
                break;
            case R.id.tv_next:
                OrderListActivity.open(getActivity());
                break;
            case R.id.cl_consume_integral_level:
                CouponUserActivity.open(getAttachActivity());
                break;
            case R.id.cl_consume_integral:
                MyCollectionActivity.open(getAttachActivity());
                break;
            case R.id.cl_consume_level:
                MyCollectionActivity.open(getAttachActivity(),2);
                break;
            case R.id.get_kehujingli:
                // Same storage-permission call as openCustomerService, but with getActivity
                // instead of getAttachActivity.
                PermissionUtils
                        .runWithStoragePermission(getActivity(), "", "", "SAMPLEMART 客服");
                break;
            case R.id.ll_setting_action_7:
                // The instanceof check guards the cast; index 2 switches HomeActivity's tab
                // instead of starting an activity.
                if(getAttachActivity() instanceof HomeActivity){
                    HomeActivity homeActivity = (HomeActivity)getAttachActivity();
                    homeActivity.setCurrentIndex(2);
                }
                break;
            case R.id.fl_activity:
                WebViewActivity.open(getActivity(), AppAgreements.getMemberRules());
                break;
            case R.id.tv_setting_screen_phone:
                showTipDialog();
                break;
            case R.id.tv_order_action_1://待付款
                OrderListActivity.open(getActivity(),1);
                break;
            case R.id.tv_order_action_2://待确认
                OrderListActivity.open(getActivity(),2);
                break;
            case R.id.tv_order_action_3://待发货
                OrderListActivity.open(getActivity(),3);
                break;
            case R.id.tv_order_action_4://待收货
                OrderListActivity.open(getActivity(),4);
                break;
            case R.id.tv_order_action_5://售后
                AfterServiceActivity.Companion.start(getActivity());
                break;
            case R.id.tv_setting_action_1:
            case R.id.ll_setting_action_1:
                AddressManagerActivity.open(getAttachActivity());
                break;
            case R.id.tv_setting_action_2:
            case R.id.ll_setting_action_2:
                OfoWalletMainActivity.open(getAttachActivity());
                break;
            case R.id.tv_setting_action_3:
            case R.id.ll_setting_action_3:
                openCustomerService();
                break;
            case R.id.tv_setting_action_4:
            case R.id.ll_setting_action_4:
                SettingAboutUsActivity.open(getAttachActivity());
                break;
            case R.id.ll_setting_action_6:
                showConfirmDialog();
                break;
            case R.id.fl_my_customer:
            case R.id.tv_setting_action_5:
            case R.id.ll_setting_action_5:  //设置
                SettingMineActivity.open(getAttachActivity());
                break;
            default:
                break;
        }

    }


    /**
     * Null or empty input is ignored without a message, and the dialog stays up because it is
     * built not to dismiss on confirm.
     */
    void onBindPhoneConfirmed(BaseDialog dialog, String phone) {
        if (!TextUtils.isEmpty(phone)) {
            bindPhone(phone);
        }
    }



    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventMessage(EventMessage eventMessage) {
        // Type 1 rereads the user from UserManager; type 14 carries the cart total as a String in
        // mContent.
        super.onGetEventMessage(eventMessage);
        int eventType = eventMessage.mEventType;
        if (eventType == 1) {
            userBean = UserManager.getInstance().getUser();
            updateUserInfo();
        }else if(eventType == 14){
            String totalNumber = (String) eventMessage.mContent;
            totalNumber = AppUtils.emptyToZero(totalNumber);
            // Any total is shown, so an emptied cart shows 0.
            if(Integer.parseInt(totalNumber)>=0){
                tvShoppingCar.setText(""+totalNumber);
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so counts changed in screens opened from here are reloaded on
        // return.
        getAttachActivity().getStatusBarConfig().statusBarColor(R.color.white).init();
        refreshData();
    }


    @Override
    public boolean isRegisterEvent() {
        return true;
    }


    /**
     * Confirm dials customer service; cancel only closes the dialog through the dialog's own
     * handling.
     */
    private static class MineDialogListener implements MessageDialogListener {

        @Override
        public void onConfirm(BaseDialog dialog) {
            dialCustomerService(dialog);
        }

        @Override
        public void onCancel(BaseDialog dialog) {

        }
    }

    /**
     * 显示提示框
     */
    private void showTipDialog() {
        // Built once with a fresh listener and shown again on later taps.
        if (tipDialog == null) {
            tipDialog = new MessageDialog(getContext())
                    .setTitleRes(R.string.common_message)
                    .setMessageRes2(R.string.call_kehujingli)
                    .setListener(new MineDialogListener());
        }
        tipDialog.show();
    }

    /**
     * Called by StoragePermissionCallback once the contact image has loaded; a toast reports
     * success or failure of the save.
     */
    final void saveBitmapToGallery(Bitmap bitmap) {
        if (ImageUtils.saveBitmap(requireContext(), bitmap)) {
            ToastUtils.showResource(R.string.saved_in_album);
        } else {
            ToastUtils.showResource(R.string.failed_save_image);
        }
    }

    private void requestStoragePermission() {
        // The callback gets this fragment so it can read userBean and call saveBitmapToGallery
        // when permission is granted.
        PermissionUtils.requestPermissionsWithMessage(this.requireActivity(), Permissions.storagePermissions,
                getString(R.string.permission_rationale_save_image), new StoragePermissionCallback(this));
    }

    private void bindPhone(String phone) {

        // The loading dialog shown here is hidden by the captcha observer when any result arrives;
        // with no loginModel nothing is sent.
        if(loginModel!=null) {
            showLoadingDialog2();
            loginModel.requestCaptcha(phone);
        }
    }

    /**
     * 更新徽标
     */
    private void updateBadges() {
        // The message badge always takes messageCount, even before badge data exists.
        mMsgViewMessage.setText(messageCount);
        if (badgeNumberBean != null) {
            // Each order badge changes only when its count is non-null and non-empty, so an empty
            // count keeps the previous text.
            if (!(badgeNumberBean.getWaitPayCount() == null || badgeNumberBean.getWaitPayCount().isEmpty())) {
                mMsgViewOrder1.setText(badgeNumberBean.getWaitPayCount());
            }
            if (!(badgeNumberBean.getConfirmCount() == null || badgeNumberBean.getConfirmCount().isEmpty())) {
                mMsgViewOrder2.setText(badgeNumberBean.getConfirmCount());
            }
            if (!(badgeNumberBean.getDeliverCount() == null || badgeNumberBean.getDeliverCount().isEmpty())) {
                mMsgViewOrder3.setText(badgeNumberBean.getDeliverCount());
            }
            if (!(badgeNumberBean.getReceivedCount() == null || badgeNumberBean.getReceivedCount().isEmpty())) {
                mMsgViewOrder4.setText(badgeNumberBean.getReceivedCount());
            }
            if (!(badgeNumberBean.getAfterSaleCount() == null || badgeNumberBean.getAfterSaleCount().isEmpty())) {
                mMsgViewOrder5.setText(badgeNumberBean.getAfterSaleCount());
            }
        }
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo() {
        // A null user leaves every header view as it was.
        if (userBean != null) {
            mTvUserName.setText(userBean.getNickName());
            mTvUserPhone.setText("ID: " + userBean.getUserId());
            ImageLoader.loadImage(getActivity(),userBean.getAvatar(),mIvHeader,false);
            if (!EmptyUtils.isEmptyString(userBean.getAvatar())) {
                ImageLoader.loadImage(getActivity(),userBean.getAvatar(),mIvHeader,false);
            }
            // "1" shows grid pair 2 and hides pair 1; any other value, null included, does the
            // reverse.
            if("1".equals(userBean.getPurchaseIntention())){
                gridLayout2_1.setVisibility(View.VISIBLE);
                gridLayout2_2.setVisibility(View.VISIBLE);
                gridLayout1_1.setVisibility(View.GONE);
                gridLayout1_2.setVisibility(View.GONE);

            }else{
                gridLayout2_1.setVisibility(View.GONE);
                gridLayout2_2.setVisibility(View.GONE);
                gridLayout1_1.setVisibility(View.VISIBLE);
                gridLayout1_2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inner rather than static so it can call onBindPhoneConfirmed on this fragment.
     */
    private class MineDialogListener2 implements DialogCallback {


        @Override
        public void onConfirm(BaseDialog dialog, String content) {
            onBindPhoneConfirmed(dialog, content);
        }

        @Override
        public void onCancel(BaseDialog dialog) {
        }
    }



    public void showConfirmDialog() {
        if (confirmDialog == null) {
            // Neither clicks nor confirm dismiss it, so it stays up until the captcha observer
            // gets a deep link.
            confirmDialog = new InputDialog(getContext())
                    .setTitleRes(R.string.kehujingli_apply)
                                .setHintRes(R.string.ke_hu_jing_li_apply)
                    .setDismissOnClick(false)
                    .setDismissOnConfirm(false)
                    .setOnConfirmListener(new MineDialogListener2());
        }
        // Input is cleared on each show, so an earlier number does not reappear.
        confirmDialog.clearInput().show();
    }

    @SuppressLint("StringFormatMatches")
    public void updateConsumeProgress(OrderAmountReturnBean bean){
        // Amounts pass through AppUtils.formatNumberString before being placed into the string
        // resources; the rebate is inserted as received.
        mTvConsumeLeft.setText(String.format(getString(R.string.min_quarter_amount),AppUtils.formatNumberString(bean.getQuarterAmount())));
        mTvConsumeRight.setText(String.format(getString(R.string.min_rebate),AppUtils.formatNumberString(bean.getFutureLessAmount()),bean.getRebate()));
        // The max comes from progressAmount and the progress from quarterAmount, each parsed as a
        // double and truncated by the int cast: "1500.75" gives 1500.
        mPbBar.setMax((int)Double.parseDouble(bean.getProgressAmount()));
        mPbBar.setProgress((int)Double.parseDouble(bean.getQuarterAmount()));
    }

}
