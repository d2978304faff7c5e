/*
 * Lists pickup addresses of the kind chosen by the extra_type value, with pull-to-refresh but no
 * paging, and marks the address that the caller passed in. open() packs the current address and
 * type into extras and starts the screen for a result. initView reads them back, picks the title
 * and builds the adapter. initViewModel connects the AddressModel's self-address LiveData to the
 * adapter and triggers the first refresh. Every refresh, and the adapter's callback, goes through
 * getData, which asks the model for the whole list of mType, and the remaining methods forward
 * title-bar and status-layout calls to their defaults.
 */
package com.zennevel.android.ui.activity.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.AddressSelfBean;
import com.zennevel.android.ui.adapter.AddressSelfListAdapter;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.viewmodel.AddressModel;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.status.StatusView;
import titlebar.TitleBarHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Implements only OnRefreshListener, which matches the load-more that initListView disables.
 */
public class AddressSelfListActivity extends AppActivity
                    implements OnRefreshListener,
                    StatusView {
    /**
     * Request code that open() passes to startActivityForResult; it differs from
     * AddressManagerActivity's code of 1.
     */
    public static final int INTENT_CODE = 2;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.statusLayout)
    StatusLayout mStatusLayout;
    @BindView(R.id.listView)
    WrapRecyclerView mRecyclerView;

    /**
     * Created in initListView; the observer dereferences it, so initListView must run before the
     * first result arrives.
     */
    private AddressSelfListAdapter mAdapter;
    /**
     * Set in initViewModel; getData needs it, so a refresh can only start after initData.
     */
    private AddressModel mAddressModel;

    /** 当前选择的 AddressSelf 地址 */
    private AddressSelfBean mCurrentBean;
    /** 请求列表的类型，由 extra_type 传入 */
    private int mType = 1;

    /** 页数 */
    private int mPage = 0;


    /**
     * Requests the whole list for mType in one call with no page argument, and the results arrive
     * through the LiveData observed in initViewModel.
     */
    private void getData() {
        // 请求数据
        mAddressModel.loadSelfAddressList(mType);
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        // Refresh is on and load-more is off, since getData has no page to advance.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);

        // The adapter starts with a null list, and the rows come later through refreshAdapter.
        mAdapter = new AddressSelfListAdapter(this, null);
        mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(1, true, false));

        mRecyclerView.setAdapter(mAdapter);

        // Highlights the address that the caller passed in, when there is one.
        if (mCurrentBean != null) {
            mAdapter.setSelectedAddress(mCurrentBean);
        }
    }

    /**
     * Gives StatusView's default methods the bound StatusLayout; it is null before binding.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    /**
     * Default entry uses type 1, the same value that mType starts with.
     */
    public static void open(Activity activity, AddressSelfBean addressSelfBean) {
        open(activity, 1, addressSelfBean);
    }


    /**
     * Keys must match those read in initView, and the type is sent as a plain int extra.
     */
    public static void open(Activity activity, int type, AddressSelfBean addressSelfBean) {
        Intent intent = new Intent(activity, AddressSelfListActivity.class);
        intent.putExtra("extra_data", addressSelfBean);
        intent.putExtra("extra_type", type);
        activity.startActivityForResult(intent, INTENT_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.address_self_list_activity;
    }

    @Override
    protected void initView() {
        // Sets the title before the type is known; the branch below then sets it again from mType.
        setTitle(R.string.pick_up_address_title);
        mCurrentBean = (AddressSelfBean) getSerializable("extra_data");
        // Replaces the field's starting value of 1 with the extra from open().
        mType = getInt("extra_type");
        // Type 1 uses pick_up_address_title, and any other value, 0 included, uses
        // pick_up_self_address_title.
        if (mType == 1) {
            setTitle(R.string.pick_up_address_title);
        } else {
            setTitle(R.string.pick_up_self_address_title);
        }
        // Runs after mCurrentBean is read so that the adapter can mark it.
        initListView();
    }

    @Override
    protected void initData() {
        // All data wiring lives in initViewModel.
        initViewModel();
    }

    private void initViewModel() {
        // create builds a fresh AddressModel directly instead of taking one from a ViewModelStore,
        // so each call gets its own instance.
        mAddressModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(AddressModel.class);
        // Bound to this activity's lifecycle, so values are only delivered while the activity is
        // at least started.
        mAddressModel.getSelfAddressList().observe(this, addressSelfBeans -> {
            if (addressSelfBeans != null) {
                // Nothing in this class advances mPage, so the adapter always receives 0; the
                // callback reloads the list by calling getData again.
                mAdapter.refreshAdapter(5, this, mRefreshLayout, mPage, addressSelfBeans, (v) -> {
                    getData();
                }
                );
            } else {
                // A null list still ends the refresh indicator so that it does not keep running.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
        // Triggers onRefresh through the listener set in initListView, which issues the first
        // request.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each pull reloads the full list for the current mType.
        getData();
    }

    /**
     * From here down, every method forwards to TitleBarHelper or StatusView and passes
     * this activity.
     */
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
    public void setLeftTitle(CharSequence text) {
        super.setLeftTitle(text);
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
    public void setRightTitle(CharSequence text) {
        super.setRightTitle(text);
    }

    @Override
    public void showBadNetwork(View.OnClickListener listener) {
        // StatusView.super reaches the interface default, which a plain super call to AppActivity
        // would not.
        StatusView.super.showBadNetwork(listener);
    }

    @Override
    public void showComplete() {
        StatusView.super.showComplete();
    }

    @Override
    public void showEmpty(int id, View.OnClickListener listener) {
        StatusView.super.showEmpty(id, listener);
    }

    @Override
    public void showEmpty(View.OnClickListener listener) {
        StatusView.super.showEmpty(listener);
    }

    @Override
    public void showEmptyActivityEnd(View.OnClickListener listener) {
        StatusView.super.showEmptyActivityEnd(listener);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void showEmptyActivityEnd(String text, View.OnClickListener listener) {
        // This overload has no @Override but forwards the text and listener to the StatusView
        // default.
        StatusView.super.showEmptyActivityEnd(text, listener);
    }

    @Override
    public void showEmptyAddress(View.OnClickListener listener) {
        StatusView.super.showEmptyAddress(listener);
    }

    @Override
    public void showEmptyAddressSelf(View.OnClickListener listener) {
        StatusView.super.showEmptyAddressSelf(listener);
    }

    @Override
    public void showEmptyAfterService(View.OnClickListener listener) {
        StatusView.super.showEmptyAfterService(listener);
    }

    @Override
    public void showEmptyCarList(View.OnClickListener listener) {
        StatusView.super.showEmptyCarList(listener);
    }

    @Override
    public void showEmptyCollection(View.OnClickListener listener) {
        StatusView.super.showEmptyCollection(listener);
    }

    @Override
    public void showEmptyCoupon(View.OnClickListener listener) {
        StatusView.super.showEmptyCoupon(listener);
    }

    @Override
    public void showEmptyCouponUser(View.OnClickListener listener) {
        StatusView.super.showEmptyCouponUser(listener);
    }

    @Override
    public void showEmptyGood(View.OnClickListener listener) {
        StatusView.super.showEmptyGood(listener);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void showEmptyGood(String text, View.OnClickListener listener) {
        StatusView.super.showEmptyGood(text, listener);
    }

    @Override
    public void showEmptyGoodsDetail(View.OnClickListener listener) {
        StatusView.super.showEmptyGoodsDetail(listener);
    }

    @Override
    public void showEmptyMessage(View.OnClickListener listener) {
        StatusView.super.showEmptyMessage(listener);
    }

    @Override
    public void showEmptyOfoCarList(View.OnClickListener listener) {
        StatusView.super.showEmptyOfoCarList(listener);
    }

    @Override
    public void showEmptyOrder(View.OnClickListener listener) {
        StatusView.super.showEmptyOrder(listener);
    }

    @Override
    public void showEmptyRecord(View.OnClickListener listener) {
        StatusView.super.showEmptyRecord(listener);
    }

    @Override
    public void showEmptySearch(View.OnClickListener listener) {
        StatusView.super.showEmptySearch(listener);
    }

    @Override
    public void showEmptyWalletGoods(View.OnClickListener listener) {
        StatusView.super.showEmptyWalletGoods(listener);
    }

    @Override
    public void showEmptyWalletHistory(View.OnClickListener listener) {
        StatusView.super.showEmptyWalletHistory(listener);
    }

    @Override
    public void showEmptyWholesale(View.OnClickListener listener) {
        StatusView.super.showEmptyWholesale(listener);
    }

    public void showError(View.OnClickListener listener) {
        StatusView.super.showError(listener);
    }

    @Override
    public void showLayout(@DrawableRes int drawableId, @StringRes int stringId, @StringRes int buttonStringId,
            View.OnClickListener listener) {
        StatusView.super.showLayout(drawableId, stringId, buttonStringId, listener);
    }

    @Override
    public void showLayout(@DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        StatusView.super.showLayout(drawableId, stringId, listener);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
        StatusView.super.showLayout(drawable, hint, listener);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence hint, CharSequence buttonText,
            View.OnClickListener listener) {
        StatusView.super.showLayout(drawable, hint, buttonText, listener);
    }

    public void showLoading() {
        StatusView.super.showLoading();
    }

    @Override
    public void showLoading(@RawRes int id) {
        // Passes the raw resource id through unchanged to the StatusView default.
        StatusView.super.showLoading(id);
    }
}
