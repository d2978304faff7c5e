/*
 * Loads one wholesale by the id in its Intent and lays it out: header texts and progress, two
 * goods tabs, previous buyers, and a cart panel at the bottom. Data comes back through LiveData of
 * WholesaleModel and OrderModel, which initData observes. onDetailLoaded fills the page and builds
 * the tabs once, then asks for the buyers, and for the cart when shopping is allowed. Each cart
 * answer replaces mShopCar and is passed to the tabs as event 2. The public cart methods all
 * depend on mDetail. Submitting asks OrderModel for an order and opens
 * WholesaleSubmitOrderActivity with its number.
 */
package com.zennevel.android.ui.activity.wholesale;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.HistoryBuyerBean;
import com.zennevel.android.bean.WholesaleDetailBean;
import com.zennevel.android.bean.WholesaleGoodBean;
import com.zennevel.android.bean.WholesaleShopCarListBean;
import com.zennevel.android.ui.activity.one.ShareEditActivity;
import com.zennevel.android.ui.adapter.WholesaleShopBagAdapter;
import com.zennevel.android.ui.fragment.WholesaleDetailMainFragment;
import com.zennevel.android.ui.viewmodel.OrderModel;
import com.zennevel.android.ui.viewmodel.WholesaleModel;
import com.zennevel.android.widget.CountdownDateTimeView;
import com.zennevel.android.widget.MessageRedTipView;
import com.zennevel.android.widget.ProgressBarX;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.android.widget.XCollapsingToolbarLayout;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.FragmentPagerAdapter;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.layout.NestedViewPager;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.analytics.UserManager;
import app.image.ImageLoader;
import app.dialog.MessageDialog;

/**
 * Wholesale ("group buy") detail: the header with the wholesale's name, end time and shares, the
 * main and the part goods in two WholesaleDetailMainFragment tabs, and the wholesale cart (shop bag)
 * at the bottom, from which the order goes on to WholesaleSubmitOrderActivity.
 */
public class WholesaleDetailActivity extends AppActivity {

    /** Filled in by WholesaleDetailActivity_ViewBinding. */
    FrameLayout mLayoutBack;
    AppCompatTextView mTvTitle;
    Toolbar mToolBar;
    AppBarLayout mAppBarLayout;
    View mLayoutTop;
    XCollapsingToolbarLayout mXCollapsingToolbarLayout;
    CircleImageView mIvTitle;
    AppCompatTextView mTvTitleTheme;
    CountdownDateTimeView mTvEndDate;
    AppCompatTextView mTvActive;
    AppCompatTextView mTvBuyDesc;
    TabLayout mTabLayout;
    NestedViewPager mViewPager;
    ConstraintLayout mLayoutBottom;
    AppCompatTextView mTvActiveBottom;
    AppCompatTextView mTvPriceMain;
    AppCompatTextView mTvPercentMain;
    AppCompatTextView mTvPricePrepare;
    AppCompatTextView mTvPercentPrepare;
    FrameLayout mLayoutShopBag;
    AppCompatTextView mTvBagTipPercent;
    AppCompatTextView mTvBagTipPercentFuture;
    AppCompatTextView mTvBagTipToSelect;
    AppCompatTextView mTvTotalPrice;
    FrameLayout mLayoutLayer;
    SmartRefreshLayout mRefreshLayout;
    StatusLayout mStatusLayout;
    StatusLayout mStatusLayoutPage;
    WrapRecyclerView mRecyclerView;
    ConstraintLayout mAreaBottom;
    LinearLayout mLayoutShopBagList;
    MessageRedTipView mMsgTipView;
    LinearLayout mLayoutTipBarWarn;
    View mLayoutToSubmit;
    AppCompatTextView mPaymentProportion;
    AppCompatImageView mIvShare;
    AppCompatImageView mIvCustomer;
    ProgressBarX mProgressBarX;
    View mLayoutBottomWarnTip;
    LinearLayout llBuyer;
    AppCompatTextView tvBuyer;

    /**
     * The wholesale id from the Intent; if it is empty, loadDetail closes the page.
     */
    private String mId;
    /**
     * Whether the header starts expanded; true unless the caller passed false.
     */
    private boolean mExpanded;
    private WholesaleModel mModel;
    private OrderModel mOrderModel;
    /**
     * The last valid detail. It stays null until the first one loads, and every cart call, click
     * or submit that needs it returns early while it is null.
     */
    private WholesaleDetailBean mDetail;
    /**
     * The last cart answer; toSubmit and getShopCarList read it.
     */
    private WholesaleShopCarListBean mShopCar;
    private WholesaleShopBagAdapter mShopBagAdapter;
    /**
     * Created on the first detail only, so later details refresh the same two fragments.
     */
    private FragmentPagerAdapter<WholesaleDetailMainFragment> mPagerAdapter;

    public static void open(Context context, String id) {
        open(context, id, true);
    }

    /**
     * expanded false opens the page with the header collapsed, straight on the goods list.
     */
    public static void open(Context context, String id, boolean expanded) {
        Intent intent = new Intent(context, WholesaleDetailActivity.class);
        intent.putExtra("extra_id", id);
        // The boolean travels under extra_data, the key that initView reads it from.
        intent.putExtra("extra_data", expanded);
        context.startActivity(intent);
    }

    /**
     * For links, whose context may be no Activity: the page starts in a task of its own, on top of
     * any detail page already open.
     */
    public static void openSingle(Context context, String id) {
        Intent intent = new Intent(context, WholesaleDetailActivity.class);
        intent.putExtra("extra_id", id);
        // Always opens with the header expanded.
        intent.putExtra("extra_data", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholesale_detail;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void initView() {
        mId = getString("extra_id");
        mExpanded = getBoolean("extra_data", true);
        // The second argument turns off the animation, so the page opens already in the requested
        // state.
        mAppBarLayout.setExpanded(mExpanded, false);
        // The bottom bar stays hidden until a detail allows shopping; the cart panel and its dim
        // layer start closed.
        mLayoutBottom.setVisibility(View.GONE);
        mLayoutShopBagList.setVisibility(View.GONE);
        mLayoutLayer.setVisibility(View.GONE);
        // Pull-to-refresh and load-more are both off; data comes only from loadDetail and from
        // events.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        // The adapter stays empty until the first cart answer calls setData.
        mShopBagAdapter = new WholesaleShopBagAdapter(this, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mShopBagAdapter);
    }

    @Override
    protected void initData() {
        // create makes a new model on each call rather than one held by a ViewModelStore, so the
        // model does not outlive this activity instance.
        mModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(WholesaleModel.class);
        mModel.getDetail().observe(this, this::onDetailLoaded);
        mModel.getShopCarList().observe(this, this::onShopCarLoaded);
        // Add, update and batch answers all come back as a full cart and go through the same
        // handler as a load.
        mModel.getCartAddResult().observe(this, this::onShopCarLoaded);
        mModel.getCartUpdate().observe(this, this::onShopCarLoaded);
        mModel.getCartBatch().observe(this, this::onShopCarLoaded);
        mModel.getHistoryBuyers().observe(this, this::onBuyersLoaded);
        mOrderModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(OrderModel.class);
        // Any answer closes the loading dialog from toSubmit; the confirmation opens only when
        // there is both an order and a detail.
        mOrderModel.getWholesaleDetailByCode().observe(this, order -> {
            hideLoadingDialog();
            if (order != null && mDetail != null) {
                WholesaleSubmitOrderActivity.open(this, order.getOrderNo(), mDetail.getPlaceDelivery());
            }
        });
        loadDetail();
    }

    private void loadDetail() {
        // With no id there is nothing to show, so the page closes before any request.
        if (EmptyUtils.isEmpty(mId)) {
            finish();
            return;
        }
        showLoadingDialog();
        mModel.loadWholesaleDetail(mId);
    }

    /**
     * A bean carrying only an error code (see WholesaleModel) shows its message and closes the
     * page. The tabs are built once, on the first detail.
     */
    private void onDetailLoaded(WholesaleDetailBean bean) {
        hideLoadingDialog();
        if (bean == null || EmptyUtils.isEmpty(bean.getWholesaleNo())) {
            if (bean != null && !EmptyUtils.isEmpty(bean.getMsg())) {
                ToastUtils.showMessage(bean.getMsg());
            }
            finish();
            return;
        }
        mDetail = bean;
        mTvTitle.setText(bean.getWholesaleName());
        mTvTitleTheme.setText(bean.getWholesaleName());
        mTvEndDate.setTargetDateTime(bean.getWholesaleEndTime());
        mTvPercentMain.setText(bean.getPercentMain());
        mTvPercentPrepare.setText(bean.getPercentSub());
        mTvPriceMain.setText(bean.getGoodsMainNumber());
        mTvPricePrepare.setText(bean.getGoodsWithNumber());
        // A payment proportion of 30 shows as 30%.
        mPaymentProportion.setText(bean.getPaymentProportion() + "%");
        mTvActive.setText(bean.getShowSoldGoodsPrice());
        mTvActiveBottom.setText(bean.getWholesaleOrderAmount());
        // The progress uses the sold amount against the order amount, the same two values shown in
        // mTvActive and mTvActiveBottom.
        mProgressBarX.setProgressData(bean.getShowSoldGoodsPrice(), bean.getWholesaleOrderAmount());
        // This bar is hidden when shopping is not allowed, and the cart is not loaded in that case
        // either.
        mLayoutBottom.setVisibility(bean.isCanShop() ? View.VISIBLE : View.GONE);
        // The first detail builds the tabs; a reload from event 7 keeps them and asks each one to
        // redraw.
        if (mPagerAdapter == null) {
            String id = String.valueOf(bean.getId());
            mPagerAdapter = new FragmentPagerAdapter<>(this);
            // Both tabs get the same id and number. The last argument, 0 or 1, tells the main
            // goods from the part goods, and the percent texts are passed with each tab.
            mPagerAdapter.addFragment(WholesaleDetailMainFragment.newInstance(id, bean.getWholesaleNo(), 0), bean.getPercentMain());
            mPagerAdapter.addFragment(WholesaleDetailMainFragment.newInstance(id, bean.getWholesaleNo(), 1), bean.getPercentSub());
            mViewPager.setAdapter(mPagerAdapter);
            // From here the tabs and the pager follow each other both ways.
            mTabLayout.setupWithViewPager(mViewPager);
        } else {
            refreshFragments();
        }
        if (bean.isCanShop()) {
            // The cart is keyed by the detail's numeric id as text and by its wholesale number;
            // the cart calls below use the same pair.
            mModel.loadShopCarList(String.valueOf(bean.getId()), bean.getWholesaleNo());
        }
        // Buyers load whether or not shopping is allowed.
        mModel.loadHistoryBuyers(bean.getWholesaleNo());
    }

    /** Previous buyers: the first seven avatars and how many are in; hidden while there are none. */
    private void onBuyersLoaded(List<HistoryBuyerBean> buyers) {
        // The row is hidden for a null or empty list.
        llBuyer.setVisibility(EmptyUtils.isEmpty(buyers) ? View.GONE : View.VISIBLE);
        if (EmptyUtils.isEmpty(buyers)) {
            return;
        }
        // Removes the avatars of an earlier load and keeps only the last child. With 8 children,
        // views 0 to 6 go.
        llBuyer.removeViews(0, llBuyer.getChildCount() - 1);
        for (HistoryBuyerBean buyer : buyers.subList(0, Math.min(7, buyers.size()))) {
            CircleImageView avatar = new CircleImageView(this);
            // Each 24 dp avatar is inserted just before that last child, so the avatars keep the
            // list's order.
            llBuyer.addView(avatar, llBuyer.getChildCount() - 1, new LinearLayout.LayoutParams(AppUtils.dpToPx(24), AppUtils.dpToPx(24)));
            ImageLoader.loadAvatar(this, buyer.getUserPic(), avatar, false);
        }
        // The count is the full list size, not the number shown: 12 buyers show 7 avatars and the
        // count 12.
        tvBuyer.setText(buyers.size() + "人在拼");
    }

    /**
     * Every cart answer (load, add, delete) replaces the cart shown, and goes to the goods tabs as
     * event 2, so their rows show the new counts.
     */
    private void onShopCarLoaded(WholesaleShopCarListBean bean) {
        // A null answer leaves the last cart in place.
        if (bean == null) {
            return;
        }
        mShopCar = bean;
        mShopBagAdapter.setData(bean.getGoodsShopCarList());
        mMsgTipView.setText(bean.getGoodsNumberTotal());
        mTvTotalPrice.setText(bean.getCostPrices());
        mTvBagTipPercent.setText(bean.getCollocationMain());
        mTvBagTipPercentFuture.setText(bean.getCollocationFaulty());
        mTvBagTipToSelect.setText(bean.getAmountMsg());
        // Both warnings show while the cart cannot be submitted, and the same flag gates toSubmit.
        mLayoutTipBarWarn.setVisibility(bean.isToSubmit() ? View.GONE : View.VISIBLE);
        mLayoutBottomWarnTip.setVisibility(bean.isToSubmit() ? View.GONE : View.VISIBLE);
        postEventMessage(new EventMessage<>(2, bean));
    }

    /** The cart rows of the goods tabs, or null before the cart has loaded. */
    public List<WholesaleGoodBean> getShopCarList() {
        // Returns null before the first cart, so callers must check.
        return mShopCar == null ? null : mShopCar.getGoodsShopCarList();
    }

    public boolean isCanShop() {
        // false until the detail has loaded.
        return mDetail != null && mDetail.isCanShop();
    }

    /**
     * Both the new and the old count are passed on. The answer comes back through getCartAddResult
     * and redraws the cart.
     */
    public void updateShopCar(WholesaleGoodBean item, int amount, int oldAmount) {
        if (mDetail == null) {
            return;
        }
        mModel.addToCart(String.valueOf(mDetail.getId()), mDetail.getWholesaleNo(), item, amount, oldAmount);
    }

    public void deleteSku(String id, String goodsNo) {
        if (mDetail == null) {
            return;
        }
        // The answer comes back through getCartUpdate.
        mModel.updateCartItem(String.valueOf(mDetail.getId()), mDetail.getWholesaleNo(), id, goodsNo);
    }

    public void deleteSpu(List<String> skuIdList) {
        if (mDetail == null) {
            return;
        }
        // Removes all the listed SKUs in one request; the answer comes back through getCartBatch.
        mModel.batchUpdateCart(String.valueOf(mDetail.getId()), mDetail.getWholesaleNo(), skuIdList);
    }

    private void refreshFragments() {
        if (mPagerAdapter == null) {
            return;
        }
        // Asks each tab to redraw with the detail that has just loaded.
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            mPagerAdapter.getItem(i).refreshView();
        }
    }

    private void showShopBag(boolean show) {
        // The cart list and the dim layer behind it open and close together.
        mLayoutShopBagList.setVisibility(show ? View.VISIBLE : View.GONE);
        mLayoutLayer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Routes clicks by view id; any id not listed here is ignored.
     */
    void onBindClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_back) {
            finish();
        } else if (id == R.id.tv_buy_desc) {
            // The rules dialog opens only when the detail has rules text.
            if (mDetail != null && !EmptyUtils.isEmpty(mDetail.getRulesInstructions())) {
                new MessageDialog(this).setTitleRes(R.string.wholesale_rule)
                        .setMessageText(mDetail.getRulesInstructions()).show();
            }
        } else if (id == R.id.layout_shop_bag || id == R.id.tv_bag_tip_to_select) {
            // The cart icon and the hint toggle the panel; the layer only closes it, and the
            // warning bar only opens it.
            showShopBag(mLayoutShopBagList.getVisibility() != View.VISIBLE);
        } else if (id == R.id.layout_layer) {
            showShopBag(false);
        } else if (id == R.id.layout_tip_bar_warn) {
            showShopBag(true);
        } else if (id == R.id.layout_to_submit) {
            toSubmit();
        } else if (id == R.id.iv_share) {
            share();
        } else if (id == R.id.iv_customer) {
            UserManager.getInstance().openCustomerService(this);
        }
    }

    /**
     * The cart must allow submitting (isAmount 1); otherwise its message says what is missing.
     * The server makes an order of the cart, whose number the order confirmation works on.
     */
    private void toSubmit() {
        // Nothing happens until both the detail and the cart have loaded.
        if (mDetail == null || mShopCar == null) {
            return;
        }
        if (!mShopCar.isToSubmit()) {
            if (!EmptyUtils.isEmpty(mShopCar.getAmountMsg())) {
                ToastUtils.showMessage(mShopCar.getAmountMsg());
            }
            return;
        }
        // The panel is closed before the request; the OrderModel observer in initData hides the
        // loading dialog.
        showShopBag(false);
        showLoadingDialog();
        // The order is requested by the detail id and its payment type. The order number in the
        // answer and the detail's delivery place then open the confirmation.
        mOrderModel.loadWholesaleDetailByCode(String.valueOf(mDetail.getId()), mDetail.getPaymentType());
    }

    /**
     * Shares the first picture of the tab shown, with the wholesale's name.
     */
    private void share() {
        if (mDetail == null || mPagerAdapter == null) {
            return;
        }
        // The current pager index gives the tab on screen; if it has no picture, nothing is
        // shared.
        String url = mPagerAdapter.getItem(mViewPager.getCurrentItem()).getPictureUrl2();
        if (EmptyUtils.isEmpty(url)) {
            return;
        }
        // ShareEditActivity takes a list, here with one picture in it.
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        ShareEditActivity.open(this, list, mDetail.getWholesaleName());
    }

    /**
     * Event 7 (an order placed or changed) reloads the detail and the cart.
     */
    @Override
    protected void onGetEventMessage(EventMessage message) {
        super.onGetEventMessage(message);
        // A null mModel means initData has not run yet. Reloading the detail brings back the cart
        // and the buyers through onDetailLoaded, and the existing tabs are refreshed.
        if (message.mEventType == 7 && mModel != null) {
            mModel.loadWholesaleDetail(mId);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open cart panel first; a second back leaves the page.
        if (mLayoutShopBagList != null && mLayoutShopBagList.getVisibility() == View.VISIBLE) {
            showShopBag(false);
            return;
        }
        super.onBackPressed();
    }
}
