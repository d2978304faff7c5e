/*
 * Shows a paged, filterable list of wholesale goods for one id, with multi-select brand and
 * category filters and a price sort. Filter and sort callbacks rewrite the brandIds, categoryIds,
 * sortField and sortValue fields and then call autoRefresh. The refresh layout's onRefresh and
 * onLoadMore both go through loadGoods, which advances the shared page counter and asks the two
 * view models to load. Their LiveData observers, registered in initData, pass results to
 * onGoodsLoaded and onBrandCategoryLoaded. Event bus messages can push cart data into the adapter
 * or reload the list.
 */
package com.zennevel.android.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppFragment;
import com.zennevel.android.bean.BrandAndCategoryBean;
import com.zennevel.android.bean.FilterItemBean;
import com.zennevel.android.bean.WholesaleGoodBean;
import com.zennevel.android.bean.WholesaleGoodsListBean;
import com.zennevel.android.bean.WholesaleShopCarListBean;
import com.zennevel.android.ui.activity.wholesale.WholesaleDetailActivity;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.adapter.WholesaleDetailMainAdapter;
import com.zennevel.android.ui.viewmodel.CommonModel;
import com.zennevel.android.ui.viewmodel.WholesaleModel;
import com.zennevel.android.widget.FilterMoreTextView;
import com.zennevel.android.widget.FilterSortTextView;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.BitmapUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.analytics.TalkingDataTracker;
import app.status.StatusView;
import app.push.UserTracker;

public class WholesaleDetailMainFragment extends AppFragment<WholesaleDetailActivity> implements StatusView, OnRefreshLoadMoreListener {

    @BindView(R.id.rvWholesaleGoodList)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.srlRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.layGoodsStatus)
    StatusLayout mStatusLayout;

    @BindView(R.id.fl_brand)
    FilterMoreTextView mFilterBrand;
    @BindView(R.id.fl_classify)
    FilterMoreTextView mFilterClassify;

    private WholesaleDetailMainAdapter adapter;

    @BindView(R.id.mf_start_price)
    FilterSortTextView mFilterStartPrice;

    private String extraId;
    private String extraData;
    private CommonModel commonModel;
    private WholesaleModel wholesaleModel;
    /**
     * 0 makes onPause report under the main-count label and any other value under the part-count
     * label; it is also passed to every goods request.
     */
    private int pageType = 0;

    @BindView(R.id.layFilter)
    LinearLayout mLayoutFilter;

    private boolean loaded = false;
    /**
     * Ids of the currently selected brands and categories; each selection clears and refills these
     * lists, and every goods request sends them.
     */
    private List<String> brandIds = new ArrayList<>();
    private List<String> categoryIds = new ArrayList<>();
    /**
     * Both stay empty until a price sort is chosen; sortField then becomes "sale_price" and
     * sortValue takes the string the sort view reports.
     */
    private String sortField = "";
    private String sortValue = "";

    /**
     * Picture URL of the first record on page 1, read through getPictureUrl2.
     */
    private String pictureUrl;

    @BindView(R.id.iv_cache)
    AppCompatImageView mIvCache;
    /**
     * Keeps the last merged bitmap, so getScreenshot returns it again when the views are not
     * bound.
     */
    Bitmap screenshot;
    Bitmap recyclerBitmap;

    /**
     * The argument keys written here are the ones initView reads back.
     */
    public static WholesaleDetailMainFragment newInstance(String id, String type, int pageType) {
        WholesaleDetailMainFragment fragment = new WholesaleDetailMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_page_type", pageType);
        bundle.putString("extra_id", id);
        bundle.putString("extra_data", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public WholesaleDetailMainFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wholesale_detail_main_item;
    }

    @Override
    protected void initView() {
        // The arguments are read before the filters and list are set up, so later loads use this
        // id, type and page type.
        extraId = getString("extra_id");
        extraData = getString("extra_data");
        pageType = getInt("extra_page_type", 0);
        initFilters();
        initRecyclerView();
    }

    @Override
    protected void initData() {

        // Calling create on the factory directly builds a new instance rather than fetching one
        // from a ViewModelStore; both observers follow this fragment's lifecycle.
        commonModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(CommonModel.class);
        commonModel.getBrandAndCategory().observe(this, brandAndCategoryBean -> {
            onBrandCategoryLoaded(brandAndCategoryBean);
        });

        wholesaleModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(WholesaleModel.class);

        wholesaleModel.getGoodsList().observe(this, wholesaleGoodsListBean -> {
            onGoodsLoaded(wholesaleGoodsListBean);
        });

        // This triggers onRefresh and so loadGoods(true); both models must already be assigned
        // here because loadGoods uses them.
        mRefreshLayout.autoRefresh();
    }

    private void initRecyclerView() {
        // Reserves bottom space when shopping is possible; see updateBottomPadding.
        updateBottomPadding();
        mRefreshLayout.setEnableLoadMore(true);
        // 设置支持加载更多
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // 设置列表分割线
        adapter = new WholesaleDetailMainAdapter(getAttachActivity(), null);
        mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(8, true, true));
        mRecyclerView.setAdapter(adapter);
    }

    private void initFilters() {
        // Opening the brand filter logs screen position "1" and filter position 1; a selection
        // goes to applyBrandFilter.
        mFilterBrand.init(getString(R.string.filter_brand_title), null, (brandList) -> {
            onBrandSelected(brandList);
        }).setStateChangeListener(new FilterMoreTextView.OnOpenStateChangeListener() {
            @Override
            public void onOpen() {
                recordScreenInfo("1");
                requestFilterData(1);
            }

            @Override
            public void onClose() {

            }
        });

        // Same as the brand filter, with position 2 and an extra string passed to the view.
        mFilterClassify.init(getString(R.string.filter_classify_title), getString(R.string.filter_search_empty), null, (categoryList) -> {
            onCategorySelected(categoryList);
        }).setStateChangeListener(new FilterMoreTextView.OnOpenStateChangeListener() {
            @Override
            public void onOpen() {
                recordScreenInfo("2");
                requestFilterData(2);
            }

            @Override
            public void onClose() {

            }
        });
        mFilterStartPrice.init(R.string.filter_sort_default, (sort) -> {
            onPriceSelected(sort);
        });
    }

    public void recordScreenInfo(String pos) {
        UserTracker.trackEventWithLabel(getAttachActivity(), "manifest_info_screen", String.valueOf(pos));
    }


    private void requestFilterData(int pos) {
        TalkingDataTracker.TalkingDataEvents.INSTANCE.trackOrderDetailFilter(getAttachActivity(), pos);
    }


    //品牌选择
    private void onBrandSelected(List<FilterItemBean> brands) {
        applyBrandFilter(brands);
    }

    //品类选择
    private void onCategorySelected(List<FilterItemBean> categorys) {
        applyCategoryFilter(categorys);
    }

    //排序
    private void onPriceSelected(String price) {
        // Logs position "3", stores the sort, and reloads from page 1 through autoRefresh.
        recordScreenInfo("3");
        sortField = "sale_price";
        this.sortValue = price;
        //价格排序
        mRefreshLayout.autoRefresh();
        requestFilterData(3);
    }

    private void applyBrandFilter(List<FilterItemBean> brands) {
        // Clearing first means an empty or null selection removes the brand filter entirely rather
        // than keeping old ids.
        brandIds.clear();
        if (!EmptyUtils.isEmpty(brands)) {
            for (FilterItemBean brand : brands) {
                brandIds.add(brand.getId());
            }
        }
        mRefreshLayout.autoRefresh();
    }

    private void applyCategoryFilter(List<FilterItemBean> categorys) {
        // Same clear-then-refill rule as applyBrandFilter, for category ids.
        categoryIds.clear();
        if (!EmptyUtils.isEmpty(categorys)) {
            for (FilterItemBean category : categorys) {
                categoryIds.add(category.getId());
            }
        }
        mRefreshLayout.autoRefresh();
    }

    /**
     * Loads one page of goods. A header load resets page to 0 and reloads the brand and category
     * options; page is then incremented, so a refresh requests page 1 and a later load-more after
     * page 1 requests page 2.
     */
    public void loadGoods(boolean loadFromHeader) {

        if (loadFromHeader) {
            page = 0;
            // Resetting no-more-data lets load-more work again after a previous last page; skipped
            // while the layout is not bound.
            if (!EmptyUtils.isNull(mRefreshLayout)) {
                mRefreshLayout.setNoMoreData(false);
            }
            commonModel.loadBrandAndCategoryFiltered(extraId, extraData);
        }
        page = page + 1;
        wholesaleModel.loadGoodsList(extraId, pageType, page, brandIds, categoryIds, sortField, sortValue);
    }

    /**
     * A null result leaves the filter views unchanged.
     */
    private void onBrandCategoryLoaded(BrandAndCategoryBean bean) {
        if (bean != null) {
            mFilterBrand.setData(bean.getBrandList(), bean.getBrandTotal());
            mFilterClassify.setData(bean.getCategoryList(), bean.getCategoryTotal());
        }
    }

    private int page;

    /**
     * Hands the records, current page and a retry callback to the adapter. On page 1 with records,
     * it stores the first record's picture URL and calls imageCache on each record. A null result
     * only stops the refresh and load-more indicators so they do not spin forever.
     */
    private void onGoodsLoaded(WholesaleGoodsListBean bean) {
        if (bean != null) {
            adapter.refreshAdapter(9, this, mRefreshLayout, page, bean.getRecords(), this::onEmptyRetryClick);
            if (page == 1 && !EmptyUtils.isEmpty(bean.getRecords())) {
                pictureUrl = bean.getRecords().get(0).getPictureUrl();
                for (WholesaleGoodBean bean2 : bean.getRecords()) {
                    bean2.imageCache();
                }
            }
        } else {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadGoods(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadGoods(false);
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void onGetEventMessage(EventMessage event) {

        super.onGetEventMessage(event);
        // Type 2 messages carrying cart data go to the adapter; they are dropped while the adapter
        // is not created yet.
        if (event.mEventType == 2) {
            if (adapter == null) {
                return;
            }
            if (event.mContent instanceof WholesaleShopCarListBean) {
                WholesaleShopCarListBean listBean = (WholesaleShopCarListBean) event.mContent;
                if (listBean != null) {
                    adapter.updateShopCarInfo(listBean);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // Type 7 reloads page 1 and the filter options directly, without the refresh animation.
        if (event.mEventType == 7) {
            loadGoods(true);
        }
    }

    /**
     * Retry from the empty state restarts at page 1.
     */
    private void onEmptyRetryClick(View v) {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the furthest list position shown, with a label chosen by pageType.
        if (pageType == 0) {
            UserTracker.trackEventWithLabel(getAttachActivity(), "manifest_info_main_count", String.valueOf(mRecyclerView.getMaxVisiblePosition()));
        } else {
            UserTracker.trackEventWithLabel(getAttachActivity(), "manifest_info_part_count", String.valueOf(mRecyclerView.getMaxVisiblePosition()));
        }
    }

    public String getPictureUrl2() {
        return pictureUrl;
    }

    /**
     * Merges a bitmap of the filter bar with one of the list's contents; when either view is
     * unbound it returns the previous result, which may be null.
     */
    public Bitmap getScreenshot() {
        if (mLayoutFilter != null && mRecyclerView != null) {
            screenshot = BitmapUtils.getViewBitmap(mLayoutFilter);
            recyclerBitmap = BitmapUtils.getRecyclerViewBitmap(getAttachActivity(), mRecyclerView);
            screenshot = BitmapUtils.mergeBitmaps(screenshot, recyclerBitmap);
        }
        return screenshot;
    }

    public void scrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }

    }


    /**
     * Re-renders the items and reapplies the bottom padding; it does nothing when no activity is
     * attached.
     */
    public void refreshView() {
        if (getAttachActivity() == null) {
            return;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateBottomPadding();
    }

    /**
     * Uses 50dp of bottom padding when the activity reports that shopping is possible, otherwise
     * none.
     */
    public void updateBottomPadding() {
        if (mRefreshLayout != null) {
            if (getAttachActivity().isCanShop())
                mRefreshLayout.setPadding(0, 0, 0, AppUtils.dpToPx(50.0F));
            else {
                mRefreshLayout.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }


}
