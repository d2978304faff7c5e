/*
 * Shows the user's saved addresses in a paged, pull-to-refresh list, either for plain management
 * or, when started with the select flag, for picking one. open() packs the current address, the
 * select type and the select flag into intent extras and starts the screen for a result. initView
 * reads the extras back, sets the title and tip bar, then builds the adapter. initData connects
 * the AddressModel's LiveData to the adapter and starts the first refresh. Refresh and load-more
 * both go through getData, which keeps the page counter that the observer hands back to the
 * adapter, and the long tail of methods forwards title-bar and status-layout calls to their
 * defaults.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.AddressBean;
import com.zennevel.android.bean.AddressListBean;
import com.zennevel.android.bean.enums.AddressSelectTypeEnum;
import com.zennevel.android.ui.adapter.AddressListAdapter;
import com.zennevel.android.ui.viewmodel.AddressModel;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.link.FastClickFilter;

import app.status.StatusView;
import titlebar.TitleBarHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Acts as its own refresh/load-more listener and as a StatusView, so the refresh layout calls
 * straight back into onRefresh and onLoadMore.
 */
public class AddressManagerActivity extends AppActivity
           implements OnRefreshLoadMoreListener,
                      StatusView{
    /**
     * Request code that open() passes to startActivityForResult and that onActivityResult checks;
     * only results carrying this code cause a reload.
     */
    public static final int INTENT_CODE = 1;

    /**
     * Filled by the generated binding from the layout; these views are null before binding and
     * again after unbind.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.statusLayout)
    StatusLayout mStatusLayout;

    @BindView(R.id.listView)
    WrapRecyclerView mRecyclerView;
    /** 添加地址 */
    @BindView(R.id.btn_address_add)
    AppCompatButton mBtnAddAddress;

    @BindView(R.id.tvTipBar)
    AppCompatTextView mTvTipBar;

    /**
     * Created in initListView and fed by the LiveData observer, which dereferences it, so
     * initListView must have run before any data arrives.
     */
    private AddressListAdapter mAdapter;
    /**
     * Set in initData; getData dereferences it, so no refresh may start before initData has run.
     */
    private AddressModel mViewModel;

    /** 是否是选择模式 */
    private boolean isSelect;
    /** 选择的类型 */
    private AddressSelectTypeEnum mAddressSelectType;

    /** 当前选择的Address */
    private AddressBean mCurrentAddressBean;
    /**
     * Last page requested; 0 means nothing has been requested yet, so the first request is page 1.
     */
    private int mPage = 0;

    /**
     * With reset the counter drops to 0 and the increment makes the request page 1; without reset
     * each call asks for the next page. Example: a refresh requests page 1, two load-mores request
     * pages 2 and 3, and a later refresh goes back to page 1. The counter advances before the
     * response comes in, so the observer sees the page that was just requested.
     */
    private void getData(boolean isReset) {
        if (isReset) {
            mPage = 0;
            // Clears the no-more-data state left by an earlier last page, so load-more works again
            // after a refresh.
            mRefreshLayout.setNoMoreData(false);
        }
        mPage ++;
        //请求数据
        mViewModel.loadAddressList(mPage);
    }

    /**
     * The adapter starts with a null list and the select flag, and the rows arrive later through
     * refreshAdapter. This must run after initView has read the extras, because it uses isSelect,
     * mCurrentAddressBean and mAddressSelectType.
     */
    private void initListView() {
        mAdapter = new AddressListAdapter(this, null, isSelect);
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Marks the address that the caller passed in, if there is one, as the selected row.
        if (mCurrentAddressBean != null) {
            mAdapter.setSelectedAddress(mCurrentAddressBean);
        }

        // The select type is handed to the adapter only in select mode.
        if (isSelect) {
            mAdapter.setSelectType(mAddressSelectType);
        }
    }

    /**
     * Gives StatusView's default methods the bound StatusLayout; it is null before binding and
     * after unbind.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    /**
     * Plain management entry: no current address, select mode off, SELECT_ALL type.
     */
    public static void open(Activity activity) {
        AddressManagerActivity.open(activity, null, false, AddressSelectTypeEnum.SELECT_ALL);
    }
    /**
     * The extra keys must match the ones read in initView, and the select type travels under
     * extra_is_land. Because the screen is started for a result with INTENT_CODE, the caller's
     * onActivityResult receives that code.
     */
    public static void open(Activity activity, AddressBean addressBean,
                            boolean isSelect, AddressSelectTypeEnum selectTypeEnum) {
        Intent intent = new Intent(activity, AddressManagerActivity.class);
        intent.putExtra("extra_data", addressBean);
        intent.putExtra("extra_is_land", selectTypeEnum);
        intent.putExtra("extra_is_select", isSelect);
        activity.startActivityForResult(intent, INTENT_CODE);
    }

    private void filterDataBySelectEnum() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.address_manager_activity;
    }

    @Override
    protected void initView() {
        // Keys mirror those written in open(), and the casts assume the extras hold those types.
        mCurrentAddressBean = (AddressBean) getSerializable("extra_data");
        mAddressSelectType = (AddressSelectTypeEnum)  getSerializable("extra_is_land");
        isSelect = getBoolean("extra_is_select");
        // Select mode swaps the title and shows a tip describing which addresses may be chosen.
        if (isSelect) {
            setTitle(R.string.address_choose_manager);

            mTvTipBar.setVisibility(View.VISIBLE);

            if (mAddressSelectType == AddressSelectTypeEnum.SELECT_LAND) {
                mTvTipBar.setText(R.string.address_choose_land_desc);
            } else if (mAddressSelectType == AddressSelectTypeEnum.SELECT_NO_LAND) {
                mTvTipBar.setText(R.string.address_choose_no_land_desc);
            } else if (mAddressSelectType == AddressSelectTypeEnum.SELECT_HK) {
                mTvTipBar.setText(R.string.address_choose_hk_desc);
            } else {
                mTvTipBar.setVisibility(View.GONE);
            }

        } else {
            // Management mode leaves mTvTipBar as the layout defines it.
            setTitle(R.string.address_manager);
        }
        // Runs last because the adapter is built from the values read above.
        initListView();
    }

    @Override
    protected void initData() {
        // AndroidViewModelFactory.create constructs a new AddressModel directly rather than taking
        // one from a ViewModelStore, so each call to initData gets its own instance.
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(AddressModel.class);
        // The observer is bound to this activity's lifecycle, so it only receives values while the
        // activity is at least started, and it is removed when the activity is destroyed.
        mViewModel.getAddressList().observe(this, addressListBean -> {
            if (addressListBean != null) {
                // The add button is hidden when the returned list is empty and shown otherwise.
                if (EmptyUtils.isEmpty(addressListBean.getList())) {
                    mBtnAddAddress.setVisibility(View.GONE);
                } else {
                    mBtnAddAddress.setVisibility(View.VISIBLE);
                }
                filterDataBySelectEnum();
                // Passes the page that getData just requested together with the list; the click
                // callback opens AddressDetailActivity.
                mAdapter.refreshAdapter(4, this, mRefreshLayout, mPage, addressListBean.getList(), (v) -> {
                    AddressDetailActivity.open(this);
                });
            } else {
                // A null result still has to end both the refresh and the load-more animations, or
                // the indicator would keep running.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
        // Starts the refresh animation, which calls onRefresh through the listener set in
        // initListView and so issues the first request for page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1.
        getData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more asks for the page after mPage.
        getData(false);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for INTENT_CODE that come back with RESULT_OK reload the list; a cancelled
        // result or another request code leaves the list as it is.
        if (requestCode == INTENT_CODE) {
            if (resultCode == RESULT_OK) {
                // 刷新地址列表
                getData(true);
            }
        }
    }
    /**
     * Bound through the generated binding; the FastClickFilter check drops rapid repeat taps
     * before the detail screen opens.
     */
    @OnClick({R.id.btn_add_address})
    public void onBindClick(View view) {
        if (FastClickFilter.isFastClick(view)) {
            return;
        }
        if (view.getId() == R.id.btn_add_address) {
            AddressDetailActivity.open(this);
        }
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
        // StatusView.super names the interface's default method, whereas a plain super call would
        // look in AppActivity.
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
        // This overload has no @Override but still forwards the text and listener to the
        // StatusView default.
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
        StatusView.super.showLoading(id);
    }
}
