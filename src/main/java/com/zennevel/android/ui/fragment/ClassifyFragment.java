/*
 * Shows a tabbed category screen: a view pager whose first page is a brand page and whose other
 * pages each show one category, with a sliding tab strip kept in step with it. initView creates
 * the CategoryModel and observes its category list, and initData calls loadData, which shows a
 * loading dialog and asks the model to load. A non-empty result is filtered through
 * AppHelper.filterUsable, and the titles, pager pages and tabs are built from it; an empty one
 * shows a bad-network state whose retry calls loadData again. loadData does nothing while
 * categoryModel is null, so the model must be created before a load can start.
 */
package com.zennevel.android.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.android.app.App;
import com.zennevel.android.app.AppFragment;
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.bean.ofo.CategoryListItem;
import com.zennevel.android.ui.activity.one.HomeActivity;
import com.zennevel.android.ui.activity.one.SearchActivity;
import com.zennevel.android.ui.viewmodel.CategoryModel;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.base.FragmentPagerAdapter;
import com.zennevel.base.R;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.NestedViewPager;
import com.zennevel.widget.tablayout.SlidingTabLayout;
import com.zennevel.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import app.analytics.TalkingDataTracker.TalkingDataEvents;
import app.status.StatusView;

/**
 * 分类页主页面
 */
public class ClassifyFragment extends AppFragment<HomeActivity> implements StatusView {

    @BindView(R.id.vp_main_view)
    NestedViewPager mViewPager;
    @BindView(R.id.tb_main_tab)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.sl_main_status)
    StatusLayout mStatusLayout;
    /**
     * Tab labels: index 0 is the "commonly" string and index i+1 is the name of categories[i], so
     * each title index matches the pager page at the same index.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Replaced by the filtered list on every successful load, so it always holds the categories
     * that currently have tabs.
     */
    private List<CategoryListItem> categories = new ArrayList<>();
    /**
     * Rebuilt on every setupViewPager call, replacing the adapter from any earlier load.
     */
    private FragmentPagerAdapter<AppFragment<?>> pagerAdapter;
    /**
     * Stays null until initViewModel runs; loadData checks it for that reason.
     */
    private CategoryModel categoryModel;

    /**
     * The model comes straight from AndroidViewModelFactory.create with the application context,
     * so the fragment holds its own instance in this field.
     */
    private void initViewModel() {
        categoryModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(App.application)
                .create(CategoryModel.class);
        // Passing this as the lifecycle owner delivers list updates only while the fragment is
        // active, and each update goes to onCategoriesLoaded.
        categoryModel.getCategoryItems().observe(this, this::onCategoriesLoaded);
    }

    /**
     * Receives every list the model publishes, whether from the first load or from a retry.
     */
    private void onCategoriesLoaded(List<CategoryListItem> list) {
        if (!EmptyUtils.isEmpty(list)) {
            // Switches the status layout back to content before the pager is rebuilt, so a retry
            // after a bad-network state shows the tabs again.
            showComplete();
            // Only the categories that pass the filter get tabs; if none pass, only the "commonly"
            // page is left.
            categories = AppHelper.filterUsable(list);
            setupViewPager();
        } else {
            // setupViewPager is skipped on this path, and that is where the dialog is normally
            // hidden, so it has to be hidden here.
            hideLoadingDialog();
            showBadNetwork(new RetryListener(this));
        }
    }

    /**
     * Static, so it holds the fragment only through the explicit field; each tap on the retry
     * button starts a new load.
     */
    private static class RetryListener implements View.OnClickListener {

        final ClassifyFragment fragment;

        RetryListener(ClassifyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.loadData();
        }
    }

    /**
     * Clearing first keeps a repeated load from appending a second copy of the titles. Example:
     * categories "A" and "B" give titles ["commonly", "A", "B"].
     */
    private void buildTitles() {
        titles.clear();
        titles.add(getString(R.string.ofo_string_commonly));
        for (CategoryListItem categoryListItem : categories) {
            titles.add(categoryListItem.getCategoryName());
        }
    }

    /**
     * Builds the titles before the adapter so that the title list and the page list are filled in
     * the same order.
     */
    private void setupViewPager() {
        buildTitles();
        pagerAdapter = new FragmentPagerAdapter<>(this);
        // Page 0 is the brand page, matching titles[0].
        pagerAdapter.addFragment(ClassifyBrandFragment.newInstance());
        for (CategoryListItem categoryListItem : categories) {
            // Each category page is created from the category id, so page i+1 shows categories[i].
            pagerAdapter.addFragment(ClassifySubManFragment.createInstance(categoryListItem.getId()));
        }

        pagerAdapter.setLazyMode(true);
        mViewPager.setAdapter(pagerAdapter);
        // Swiping the pager moves the tab indicator and restyles the selected tab.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
                AppHelper.updateTabTypeface(mTabLayout, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tapping a tab moves the pager, restyles the tab and logs a category event.
        // titles.get(position) works because tab positions equal title indices.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                AppHelper.updateTabTypeface(mTabLayout, position);
                TalkingDataEvents.INSTANCE.trackCategory(getAttachActivity(), titles.get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The tabs are created here from the titles array, so the tab count equals the title
        // count, which is also the adapter's page count.
        mTabLayout.setViewPager(mViewPager, titles.toArray(new String[]{}));
        // Must run after setViewPager, because the tab title views it resizes exist only from that
        // point.
        adjustTabWidths();
        // No page-selected callback fires for the initial page, so tab 0 is styled here.
        AppHelper.updateTabTypeface(mTabLayout, 0);
        // Closes the dialog that loadData opened.
        hideLoadingDialog();
    }

    /**
     * Every tab gets the same width, so four tabs fill the screen minus a 52dp margin. Example: a
     * 1080px screen at density 3 gives 52dp = 156px, so (1080 - 156) / 4 = 231px per tab, rounded
     * down by integer division. With more than four tabs the strip runs past the screen.
     */
    private void adjustTabWidths() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TextView titleView = mTabLayout.getTitleView(i);
            ViewGroup.LayoutParams lp = titleView.getLayoutParams();
            lp.width = (AppUtils.getScreenWidth(getAttachActivity()) - AppUtils.dpToPx(52.0F)) / 4;
            titleView.setLayoutParams(lp);
            // setPadding takes raw pixels, so these 5s are not scaled by screen density.
            titleView.setPadding(5, 0, 5, 0);
        }
    }

    /**
     * Hands the bound StatusLayout to the StatusView methods; the binding class sets this field
     * back to null in unbind.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.classify_fragment;
    }

    @Override
    protected void initView() {
        initViewModel();
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * iv_search is the only id routed here, and it opens the search screen.
     */
    @OnClick({R.id.iv_search})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                SearchActivity.open(getAttachActivity());
                break;
        }
    }

    /**
     * Sets a white status bar on every resume, because other home fragments such as
     * MessageFragment set it to transparent.
     */
    @Override
    public void onResume() {
        super.onResume();

        getAttachActivity().getStatusBarConfig()
                .statusBarColor(R.color.white)
                .init();
    }

    /**
     * Public so that RetryListener can call it. The result does not come back from this call but
     * through the observer registered in initViewModel.
     */
    public void loadData() {
        if (categoryModel != null) {
            getAttachActivity().showLoadingDialog(R.string.ofo_string_loading, true, false);
            categoryModel.loadCategoryItems(null, null);
        }
    }

    /**
     * This and every override below pass straight to the StatusView interface default through the
     * Interface.super call syntax.
     */
    @Override
    public void showBadNetwork(@Nullable View.OnClickListener listener) {
        StatusView.super.showBadNetwork(listener);
    }

    @Override
    public void showComplete() {
        StatusView.super.showComplete();
    }

    @Override
    public void showEmpty(int iconId, @Nullable View.OnClickListener listener) {
        StatusView.super.showEmpty(iconId, listener);
    }

    @Override
    public void showEmpty(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmpty(listener);
    }

    @Override
    public void showEmptyActivityEnd(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyActivityEnd(listener);
    }

    @Override
    public void showEmptyAddress(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyAddress(listener);
    }

    @Override
    public void showEmptyAddressSelf(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyAddressSelf(listener);
    }

    @Override
    public void showEmptyAfterService(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyAfterService(listener);
    }

    @Override
    public void showEmptyCarList(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyCarList(listener);
    }

    @Override
    public void showEmptyCollection(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyCollection(listener);
    }

    @Override
    public void showEmptyCoupon(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyCoupon(listener);
    }

    @Override
    public void showEmptyCouponUser(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyCouponUser(listener);
    }

    @Override
    public void showEmptyGood(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyGood(listener);
    }

    @Override
    public void showEmptyGoodsDetail(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyGoodsDetail(listener);
    }

    @Override
    public void showEmptyMessage(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyMessage(listener);
    }

    @Override
    public void showEmptyOfoCarList(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyOfoCarList(listener);
    }

    @Override
    public void showEmptyOrder(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyOrder(listener);
    }

    @Override
    public void showEmptyRecord(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyRecord(listener);
    }

    @Override
    public void showEmptySearch(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptySearch(listener);
    }

    @Override
    public void showEmptyWalletGoods(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyWalletGoods(listener);
    }

    @Override
    public void showEmptyWalletHistory(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyWalletHistory(listener);
    }

    @Override
    public void showEmptyWholesale(@Nullable View.OnClickListener listener) {
        StatusView.super.showEmptyWholesale(listener);
    }

    @Override
    public void showLayout(int iconId, int textId, int btnTextId, @Nullable View.OnClickListener listener) {
        StatusView.super.showLayout(iconId, textId, btnTextId, listener);
    }

    @Override
    public void showLayout(int iconId, int textId, @Nullable View.OnClickListener listener) {
        StatusView.super.showLayout(iconId, textId, listener);
    }

    @Override
    public void showLayout(@Nullable Drawable iconDrawable, @Nullable CharSequence message, @Nullable View.OnClickListener listener) {
        StatusView.super.showLayout(iconDrawable, message, listener);
    }

    @Override
    public void showLayout(@Nullable Drawable iconDrawable, @Nullable CharSequence message, @Nullable CharSequence btnMessage, @Nullable View.OnClickListener listener) {
        StatusView.super.showLayout(iconDrawable, message, btnMessage, listener);
    }

    @Override
    public void showLoading(@StringRes int messageId) {
        StatusView.super.showLoading(messageId);
    }
}
