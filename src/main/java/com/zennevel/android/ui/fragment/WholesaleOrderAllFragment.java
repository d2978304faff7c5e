/*
 * Shows wholesale orders in five status tabs, each page a WholesaleOrderFragment created with its
 * index from 0 to 4. The tab strip and the pager keep each other in step through listeners, and
 * the selected tab's typeface is updated on each change. Badge counts come from WalletModel's
 * LiveData, and updateBadgeCounts applies them to the tabs. refreshOrderCount asks the model for
 * new counts and does nothing until initData has created it.
 */
package com.zennevel.android.ui.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppFragment;
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.bean.BadgeNumberBean;
import com.zennevel.android.ui.activity.business.OrderListActivity;
import com.zennevel.android.ui.viewmodel.WalletModel;
import com.zennevel.base.FragmentPagerAdapter;
import com.zennevel.widget.layout.NestedViewPager;
import com.zennevel.widget.tablayout.SlidingTabLayout;
import com.zennevel.widget.tablayout.listener.OnTabSelectListener;

public class WholesaleOrderAllFragment extends AppFragment<OrderListActivity> {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    NestedViewPager mViewPager;

    WalletModel walletModel;

    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;

    public static WholesaleOrderAllFragment newInstance() {
        return new WholesaleOrderAllFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wholesale_order_all_fragment;
    }

    @Override
    protected void initView() {
        initTabs();
    }

    @Override
    protected void initData() {
        walletModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(WalletModel.class);

        walletModel.badgeNumber.observe(this, this::updateBadgeCounts);

    }

    private void initTabs() {
        String[] tabTitles = new String[]{
                getString(R.string.wholesale_tab_wait_confirm),
                getString(R.string.wholesale_tab_wait_pay),
                getString(R.string.wholesale_tab_wait_buy),
                getString(R.string.wholesale_tab_wait_receive),
                getString(R.string.wholesale_tab_finish),
        };

        // The order of the addFragment calls must match tabTitles, since pages and titles are both
        // matched by position.
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mPagerAdapter.addFragment(WholesaleOrderFragment.newInstance(0));
        mPagerAdapter.addFragment(WholesaleOrderFragment.newInstance(1));
        mPagerAdapter.addFragment(WholesaleOrderFragment.newInstance(2));
        mPagerAdapter.addFragment(WholesaleOrderFragment.newInstance(3));
        mPagerAdapter.addFragment(WholesaleOrderFragment.newInstance(4));
        mPagerAdapter.setLazyMode(true);
        mViewPager.setAdapter(mPagerAdapter);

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
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager, which fires onPageSelected, so the tab is set
                // and restyled from both paths.
                mViewPager.setCurrentItem(position);
                AppHelper.updateTabTypeface(mTabLayout, position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Titles are attached after the adapter is set; tab 0 is styled directly because the
        // listeners run only on later changes.
        mTabLayout.setViewPager(mViewPager, tabTitles);
        AppHelper.updateTabTypeface(mTabLayout, 0);
    }

    private void updateBadgeCounts(BadgeNumberBean bean) {
        // A null bean, or a tab strip not yet bound, leaves the badges unchanged.
        if (bean != null && mTabLayout != null) {
            // Tab 0 never gets a badge; tabs 1 to 4 take the wait-pay, confirm, deliver and
            // received counts in that order.
            AppHelper.showTabBadge(mTabLayout, 1, bean.getWaitPayCount());
            AppHelper.showTabBadge(mTabLayout, 2, bean.getConfirmCount());
            AppHelper.showTabBadge(mTabLayout, 3, bean.getDeliverCount());
            AppHelper.showTabBadge(mTabLayout, 4, bean.getReceivedCount());
        }
    }

    public void refreshOrderCount() {
        if (walletModel != null) {
            // The result arrives later through the badgeNumber observer set up in initData.
            walletModel.loadBadgeNumber(2);
        }
    }
}
