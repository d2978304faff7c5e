/*
 * Shows a pull-to-refresh, paged list of wholesale products filtered by brand, category,
 * start-price sort and delivery place, and lets the user type an input in a dialog to check a
 * product before its detail page opens. Every filter change and retry calls autoRefresh, which
 * reaches onRefresh and then requestList(true). requestList sends the current filter fields and
 * page to WholesaleModel, whose LiveData results come back to onWholesaleMainListLoaded and
 * onWholesaleBoolResult. The brand and category choices come from CommonModel and are reloaded on
 * each refresh for the current delivery place. Both view models must be created in initData before
 * the first refresh, since requestList calls them directly.
 */
package com.zennevel.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.TalkingDataTracker;
import app.callback.Listener;
import app.dialog.InputDialog;
import app.push.UserTracker;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppFragment;
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.bean.BrandAndCategoryBean;
import com.zennevel.android.bean.FilterItemBean;
import com.zennevel.android.bean.WholesaleMainListBean;
import com.zennevel.android.bean.WholesaleMainListItemBean;
import com.zennevel.android.bean.WholesaleShopCarListBean;
import com.zennevel.android.ui.activity.WebViewActivity;
import com.zennevel.android.ui.activity.one.HomeActivity;
import com.zennevel.android.ui.activity.wholesale.WholesaleDetailActivity;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.adapter.WholesaleMainAdapter;
import com.zennevel.android.ui.viewmodel.CommonModel;
import com.zennevel.android.ui.viewmodel.WholesaleModel;
import com.zennevel.android.widget.FilterMoreTextView;
import com.zennevel.android.widget.FilterSortTextView;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.LogUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.titlebar.OnTitleBarListener;
import com.zennevel.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.status.StatusView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Acts as its own refresh and load-more listener, and as the StatusView whose layout shows the
 * bad-network state.
 */
public class WholesaleMainFragment extends AppFragment<HomeActivity> implements OnRefreshLoadMoreListener, StatusView {

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv_wholesale_list)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;

    @BindView(R.id.filter_brand)
    FilterMoreTextView mFilterBrand;
    @BindView(R.id.filter_classify)
    FilterMoreTextView mFilterClassify;
    @BindView(R.id.filter_sort_start_price)
    FilterSortTextView mFilterSortStartPrice;
    @BindView(R.id.filter_source)
    FilterMoreTextView mFilterSource;

    private Listener mItemListener;

    private WholesaleMainAdapter mAdapter;

    /**
     * True from the first non-idle scroll state until the next idle one, so onDismiss and onShow
     * each fire once per scroll; a drag that then settles gives one onDismiss, and one onShow when
     * it goes idle.
     */
    private boolean mIsScrolling;

    private CommonModel mCommonModel;
    /**
     * Ids sent with every list request; each selection clears and rebuilds them, so an empty list
     * is sent when nothing is picked.
     */
    private List<String> mBrandIds = new ArrayList<>();
    private List<String> mCategoryIds = new ArrayList<>();
    /**
     * Stays empty until a start-price sort is chosen; then it holds a fixed field key and
     * mSortType holds the chosen direction value.
     */
    private String mSort = "";

    /**
     * Starts as the "extra_type" argument and is replaced by the source filter; it goes with every
     * list request and every brand/category load.
     */
    private String mPlaceDelivery = "";
    private String mPlaceDeliveryName = "";

    private String mSortType = "";
    private InputDialog mInputDialog;
    private WholesaleModel wholesaleModel;
    /**
     * Set by showConfirmDialog before the dialog shows; read when the input is confirmed and again
     * to open the detail page on success.
     */
    private String selectProductID;
    /**
     * Number of the last page requested: a refresh makes it 1, and each load-more adds one.
     */
    private int page;
    private String wholesaleRules = "http://front-web.example/html/activity-rules";
    private String TAG="WholesaleMainFragment";

    /**
     * The value stored here is read back in initView as the delivery place: "1" and "2" pick their
     * own titles, and any other value, null included, picks the default title.
     */
    public static WholesaleMainFragment newInstance(String orderNum) {
        WholesaleMainFragment fragment = new WholesaleMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_type", orderNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wholesale_handle_main_fragment;
    }

    @Override
    protected void initView() {
        mPlaceDelivery = getString("extra_type");
        String titles = "";
        if ("1".equals(mPlaceDelivery)) {
            titles = "欧洲拼团";
        } else if ("2".equals(mPlaceDelivery)) {
            titles = "香港拼团";
        } else {
            titles = "进货单";
        }
        mTitleBar.setTitle(titles);
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setRightTitle(R.string.wholesale_rule);
        mTitleBar.setRightColor(getColor(R.color.black));
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                if (!TextUtils.isEmpty(wholesaleRules)) {
                    WebViewActivity.open(getAttachActivity(), wholesaleRules);
                }
            }
        });

        mTitleBar.getLeftView().setVisibility(View.GONE);
        new StringBuilder().append("placeDelivery === ").append(mPlaceDelivery);
        // Null becomes empty only after the title choice, where null already fell to the default
        // branch; later requests and loads get the empty string.
        if (mPlaceDelivery == null) {
            mPlaceDelivery = "";
        }
        initFilters();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // Both models come from the application-wide factory and are observed with this fragment
        // as lifecycle owner, so results are delivered only while it is active.
        mCommonModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(CommonModel.class);
        mCommonModel.getBrandAndCategory().observe(this, this::bindFilterData);

        wholesaleModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(WholesaleModel.class);
        wholesaleModel.getMainList().observe(this, this::onWholesaleMainListLoaded);

        wholesaleModel.getBoolResult().observe(this, this::onWholesaleBoolResult);

        // Must come after both models exist: autoRefresh reaches onRefresh through the listener
        // set in initRecyclerView, and requestList calls both models.
        mRefreshLayout.autoRefresh();
    }

    private void initFilters() {
        // Opening the brand and category panels records labels "1" and "2" in both trackers; price
        // sort and source record "3" and "4" in their selection handlers.
        mFilterBrand.init(
                getString(R.string.goods_brand),
                null,
                this::onBrandSelected
        ).setStateChangeListener(new FilterMoreTextView.OnOpenStateChangeListener() {
            @Override
            public void onOpen() {
                trackScreen("1");
                trackFilterType(1);
            }

            @Override
            public void onClose() {
                LogUtils.log("close");
            }
        });

        mFilterClassify.init(
                getString(R.string.goods_category),
                getString(R.string.label_select_specific_category),
                null,
                this::onCategorySelected
        ).setStateChangeListener(new FilterMoreTextView.OnOpenStateChangeListener() {
            @Override
            public void onOpen() {
                trackScreen("2");
                trackFilterType(2);
            }

            @Override
            public void onClose() {
                LogUtils.log("close");
            }
        });

        mFilterSortStartPrice.init(R.string.wholesale_start_price, this::onPriceSortSelected);

        mFilterSource.init(
                getString(R.string.wholesale_product_source),
                getString(R.string.select_product_source),
                true,
                AppHelper.INSTANCE.getGoodsSourceFilters(),
                this::onSourceSelected
        );
    }

    private void initRecyclerView() {
        mRefreshLayout.setEnableLoadMore(true);
        // Registers this fragment, so both pull-down and load-more end in requestList.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new WholesaleMainAdapter(this, null);

        mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(8, true, false));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hide the item listener's view while scrolling and show it again once idle
                if (mItemListener != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if(mIsScrolling){
                            mIsScrolling=false;
                            mItemListener.onShow();
                        }
                    }else if(!mIsScrolling){
                        mIsScrolling=true;
                        mItemListener.onDismiss();
                    }
                }
            }
        });
    }

    /**
     * Null data leaves both filters as they were.
     */
    private void bindFilterData(BrandAndCategoryBean data) {
        if (data != null) {
            mFilterBrand.setData(data.getBrandList(), data.getBrandTotal());
            mFilterClassify.setData(data.getCategoryList(), data.getCategoryTotal());
        }
    }

    private void onWholesaleMainListLoaded(WholesaleMainListBean bean) {
        // Both finish calls run because this one observer answers refresh and load-more requests
        // alike.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (wholesaleRules == null && bean != null && bean.getRecords()!=null && !bean.getRecords().isEmpty()){
            wholesaleRules = bean.getRecords().get(0).getRulesInstructions();
        }
        if (bean != null) {
            // Hands the adapter the current page, the records and a click handler that starts
            // another refresh.
            mAdapter.refreshAdapter(7, this, mRefreshLayout, page, bean.getRecords(),
                    v -> refreshOnClick(v));
        }else {
            // A null result shows the bad-network state, whose retry click starts another refresh
            // through RetryClickListener.
            showBadNetwork(new RetryClickListener(this));
        }
    }

    private void refreshOnClick(View v) {
        mRefreshLayout.autoRefresh();
    }

    /**
     * The dialog is built with setDismissOnConfirm(false), so it stays open on failure for another
     * try and closes only on success; the failure's message is the one the request's observer
     * showed.
     */
    private void onWholesaleBoolResult(Boolean isSuccess) {
        // The loading dialog shown in submitDialogInput is hidden on both outcomes.
        hideLoadingDialog();
        if (isSuccess) {
            mInputDialog.dismiss();
            WholesaleDetailActivity.open(getContext(), selectProductID);
        }
    }

    private void onBrandSelected(List<FilterItemBean> selected) {
        applyBrandFilter(selected);
    }

    private void applyBrandFilter(List<FilterItemBean> selected) {
        // Clearing first replaces the previous choice instead of adding to it; a null or empty
        // selection leaves no brand ids.
        mBrandIds.clear();
        if (!EmptyUtils.isEmpty(selected)) {
            for (FilterItemBean filterItemBean : selected) {
                mBrandIds.add(filterItemBean.getId());
            }
        }
        // The refresh restarts from page 1 with the new ids.
        mRefreshLayout.autoRefresh();
    }

    private void onCategorySelected(List<FilterItemBean> selected) {
        applyCategoryFilter(selected);
    }

    private void applyCategoryFilter(List<FilterItemBean> selected) {
        // Same clear, rebuild and refresh steps as applyBrandFilter, applied to category ids.
        mCategoryIds.clear();
        if (!EmptyUtils.isEmpty(selected)) {
            for (FilterItemBean filterItemBean : selected) {
                mCategoryIds.add(filterItemBean.getId());
            }
        }
        mRefreshLayout.autoRefresh();
    }

    private void onPriceSortSelected(String value) {
        trackScreen("3");
        // The sort field is the same each time; only the direction value from the sort view
        // changes.
        mSort = "wholesale_order_amount";
        mSortType = value;
        mRefreshLayout.autoRefresh();
        trackFilterType(3);
    }

    private void onSourceSelected(List<FilterItemBean> selected) {
        trackScreen("4");
        // Cleared first, so an empty selection removes the place filter; only the first selected
        // item is used, and the name is written only when an item is picked.
        mPlaceDelivery = "";
        FilterItemBean source = EmptyUtils.isEmpty(selected) ? null : selected.get(0);
        if (!EmptyUtils.isNull(source)) {
            mPlaceDelivery = source.getId();
            mPlaceDeliveryName = source.getName();
        }
        mRefreshLayout.autoRefresh();
        trackFilterType(4);
    }

    /**
     * Static, package-visible entry point that forwards to the private confirm handler.
     */
    static void dialogConfirmBridge(WholesaleMainFragment fragment, BaseDialog dialog, String input) {
        fragment.onDialogConfirm(dialog, input);
    }

    private void onDialogConfirm(BaseDialog dialog, String input) {
        // Empty input does nothing, and with dismiss-on-confirm off the dialog stays open.
        if (!TextUtils.isEmpty(input)) {
            submitDialogInput(selectProductID, input);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventMessage(EventMessage message) {
        super.onGetEventMessage(message);

        int eventType = message.mEventType;
        // Event 7 reloads from page 1 without posting event 32, as onRefresh does.
        if (eventType == 7) {
            requestList(true);
        }else if(eventType == 13){
            // Event 13 carries a cart summary; the item whose id matches the wholesale id gets the
            // new goods total, and the loop stops at the first match.
            WholesaleShopCarListBean content = (WholesaleShopCarListBean) message.mContent;
            if(content!=null && !EmptyUtils.isNull(mAdapter) && !EmptyUtils.isEmpty(mAdapter.getDataList())){
                for(WholesaleMainListItemBean item:mAdapter.getDataList()){
                    if(item.getId().equals(content.getWholesaleId())){
                        item.setWholesaleShopCarNumber(content.getGoodsNumberTotal());
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Posts event 32 before each pull-to-refresh request; event 7 and load-more skip it.
        postEventMessage(EventMessage.getInstance(32));
        requestList(true);
    }

    public void requestList(boolean isRefresh) {
        // Refresh sets page to 0 so the increment below asks for page 1; it also re-enables
        // load-more and reloads brand/category lists. For example, a refresh and then two
        // load-mores ask for pages 1, 2 and 3.
        if (isRefresh) {
            page = 0;
            if (!EmptyUtils.isNull(mRefreshLayout)) {
                mRefreshLayout.setNoMoreData(false);
            }
            mCommonModel.loadBrandAndCategory(mPlaceDelivery);
        }
        page++;
        wholesaleModel.loadMainList(page, mBrandIds, mCategoryIds, mSort, mSortType, mPlaceDelivery);
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    public void trackScreen(String type) {
        UserTracker.trackEventWithLabel(getAttachActivity(), "manifest_list_screen", type);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause records a visit event and, as a string label, the highest list position that
        // was visible.
        UserTracker.trackEvent(getAttachActivity(), "manifest_list_home");
        UserTracker.trackEventWithLabel(
                getAttachActivity(),
                "manifest_list_count",
                String.valueOf(mRecyclerView.getMaxVisiblePosition())
        );
    }

    public void showConfirmDialog(String productId) {
        // Stored first so the confirm handler and the success path both use this product.
        selectProductID = productId;
        // Built once and reused; clearInput empties the previous entry before each show.
        if (mInputDialog == null) {
            mInputDialog = new InputDialog(getContext()).setTitleRes(R.string.input_dialog_hint_title) // 设置标题
                    .setHintRes(R.string.input_dialog_hint) // 设置提示
                    .setDividerVisible(false)
                    .setDismissOnConfirm(false)
                    .setOnConfirmListener(this::onDialogConfirm);
        }
        mInputDialog.clearInput()
                .show();
    }

    private void submitDialogInput(String productId, String userId) {
        if (wholesaleModel != null) {
            showLoadingDialog2();
            // The typed input is the first argument and the product id the second; the answer
            // comes back through getBoolResult to onWholesaleBoolResult.
            wholesaleModel.checkStatus(userId, productId);
        }
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    private void trackFilterType(int type) {
        TalkingDataTracker.TalkingDataEvents.INSTANCE.trackOrderListFilter(getAttachActivity(), type);
    }
}
