/*
 * Shows five order lists in a swipeable pager with a matching tab strip, and puts count badges on
 * four of the tabs. initView reads the starting tab from the "extra_id" argument and builds the
 * pager and tabs. initData creates a WalletModel and observes its badgeNumber, so each update
 * reaches updateBadges. refreshOrders asks that model for new counts and does nothing until
 * initData has run.
 */
package com.zennevel.android.ui.fragment;

import android.os.Bundle;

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

public class OfoOrderAllFragment extends AppFragment<OrderListActivity> {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_pager)
    NestedViewPager mViewPager;

    private FragmentPagerAdapter<AppFragment<?>> pagerAdapter;
    /**
     * The starting tab, read from the "extra_id" argument; Bundle.getInt yields 0 when the key is
     * absent.
     */
    private int selectedTabIndex;
    WalletModel walletModel;

    /**
     * Builds the five titles and the five OfoOrderFragment pages in the same order, so title i
     * labels page i. The values passed to newInstance (-1, 0, 1, 3, 6) are not positions; they are
     * only forwarded to the pages.
     */
    private void setupTabs() {
        String[] titles = new String[]{getString(2131821776), getString(2131821780),
                getString(2131821778), getString(2131821777), getString(2131821779)};

        pagerAdapter = new FragmentPagerAdapter<>(this);
        pagerAdapter.addFragment(OfoOrderFragment.newInstance(-1));
        pagerAdapter.addFragment(OfoOrderFragment.newInstance(0));
        pagerAdapter.addFragment(OfoOrderFragment.newInstance(1));
        pagerAdapter.addFragment(OfoOrderFragment.newInstance(3));
        pagerAdapter.addFragment(OfoOrderFragment.newInstance(6));
        pagerAdapter.setLazyMode(true);
        mViewPager.setAdapter(pagerAdapter);

        // The swipe and tap listeners mirror each other: a page change moves the tab, a tab tap
        // moves the page, and both restyle the selected tab's typeface.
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
                mViewPager.setCurrentItem(position);
                AppHelper.updateTabTypeface(mTabLayout, position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The tab strip is attached once both listeners are set. It is then set to
        // selectedTabIndex and restyled, so newInstance(2) opens with tab 2 marked as selected.
        mTabLayout.setViewPager(mViewPager, titles);
        mTabLayout.setCurrentTab(selectedTabIndex);
        AppHelper.updateTabTypeface(mTabLayout, selectedTabIndex);
    }

    /**
     * Tab 0 gets no badge; tabs 1 to 4 show the wait-pay, confirm, deliver and received counts.
     * The null checks skip an empty update and any update after unbind has cleared mTabLayout.
     */
    private void updateBadges(BadgeNumberBean number) {
        if (number != null && mTabLayout != null) {
            AppHelper.showTabBadge(mTabLayout, 1, number.getWaitPayCount());
            AppHelper.showTabBadge(mTabLayout, 2, number.getConfirmCount());
            AppHelper.showTabBadge(mTabLayout, 3, number.getDeliverCount());
            AppHelper.showTabBadge(mTabLayout, 4, number.getReceivedCount());
        }
    }

    public static OfoOrderAllFragment newInstance(int index) {
        OfoOrderAllFragment fragment = new OfoOrderAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_id", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 2131493050;
    }

    @Override
    protected void initView() {
        Bundle bundle = getBundle();
        selectedTabIndex = bundle.getInt("extra_id");
        setupTabs();
    }

    @Override
    protected void initData() {
        // AndroidViewModelFactory.create builds a new instance each call rather than fetching one
        // scoped to this fragment, so each initData call makes a fresh model.
        walletModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(WalletModel.class);
        // Using the fragment as lifecycle owner stops delivery once the fragment is destroyed.
        walletModel.badgeNumber.observe(this, this::updateBadges);
    }

    /**
     * Only triggers a reload. The badges change when badgeNumber emits and the observer above
     * calls updateBadges.
     */
    public void refreshOrders() {
        if (walletModel != null) {
            walletModel.loadBadgeNumber(1);
        }
    }
}
