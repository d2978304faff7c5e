/*
 * Shows wholesale orders in five tabs, each a WholesaleOrderFragment built for a status index from
 * 0 to 4, paged by a NestedViewPager linked to a TabLayout. initView sets the title and builds the
 * pager, and relies on mTabLayout and mViewPager having been bound already. A tab listener makes
 * the selected tab's label bold and sets the other labels back to the normal typeface. The
 * title-bar methods pass to AppActivity unchanged.
 */
package com.zennevel.android.ui.activity.wholesale;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.app.AppFragment;
import com.zennevel.android.ui.fragment.WholesaleOrderFragment;
import com.zennevel.base.FragmentPagerAdapter;
import com.zennevel.widget.layout.NestedViewPager;
import com.zennevel.widget.titlebar.TitleBar;

import titlebar.TitleBarHelper;

public class WholesaleOrderActivity extends AppActivity {

    /**
     * Filled by WholesaleOrderActivity_ViewBinding from the layout, which must contain both ids.
     * Null until bound and again after unbind.
     */
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    NestedViewPager mViewPager;

    /**
     * Holds the five tab fragments in tab order; position n shows the fragment made with index n.
     */
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, WholesaleOrderActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return 2131492954;
    }

    @Override
    protected void initView() {
        setTitle(R.string.wholesale_pagers_title);
        initTabLayout();
    }

    @Override
    protected void initData() {

    }

    /**
     * Meant to run once per view setup. Calling it again would build a new adapter and add a
     * second tab listener to the same TabLayout.
     */
    private void initTabLayout() {
        // The index passed to newInstance and the title beside it must stay aligned: position 0
        // gets the all-orders title, and the other four follow in the order added. Two of the
        // titles come from raw string ids.
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        /* Tab.1 */
        mPagerAdapter.addFragment(WholesaleOrderFragment.newInstance(0), getString(R.string.wholesale_order_all_str));
        /* Tab.2 */
        mPagerAdapter.addFragment(WholesaleOrderFragment.newInstance(1), getString(R.string.wholesale_order_ready_str));
        /* Tab.3 */
        mPagerAdapter.addFragment(WholesaleOrderFragment.newInstance(2), getString(R.string.wholesale_order_paid_str));
        /* Tab.4 */
        mPagerAdapter.addFragment(WholesaleOrderFragment.newInstance(3), getString(2131821777));
        /* Tab.5 */
        mPagerAdapter.addFragment(WholesaleOrderFragment.newInstance(4), getString(2131821779));

        mPagerAdapter.setLazyMode(true);
        // The adapter is attached before setupWithViewPager, which builds the tabs from the
        // adapter's page titles. With no adapter yet there would be no tabs to select.
        mViewPager.setAdapter(mPagerAdapter);

        // Registered before setupWithViewPager, so it is already listening when the tabs are
        // created and the first one is selected.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is inflated from a layout resource on first use. TabLayout shows
                // the tab's text in the view with id android.R.id.text1 inside it. The lookup
                // below expects that view to exist; otherwise tv1 is null and setTextColor throws.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(2131492976);
                }
                final TextView tv1 = tab.getCustomView().findViewById(android.R.id.text1);
                // getTabTextColors returns a state list, so the text color follows the tab's
                // selected state by itself; only the typeface is switched by hand.
                tv1.setTextColor(mTabLayout.getTabTextColors());
                tv1.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Mirrors onTabSelected with the plain typeface, so the previously selected tab
                // loses its bold label.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(2131492976);
                }
                final TextView tv1 = tab.getCustomView().findViewById(android.R.id.text1);
                tv1.setTextColor(mTabLayout.getTabTextColors());
                tv1.setTypeface(Typeface.DEFAULT);
            }

            // Reselecting the current tab leaves its label as it is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Replaces any existing tabs with one per adapter page and keeps tab selection and page
        // swiping in step.
        mTabLayout.setupWithViewPager(mViewPager);
        // 设置第一个item被选择
        mTabLayout.getTabAt(0).select();
    }

    /**
     * These title-bar overrides only call the AppActivity version, so this screen's bar behaves
     * like the shared default.
     */
    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return super.getLeftIcon();
    }

    @Override
    public CharSequence getLeftTitle() {
        return super.getLeftTitle();
    }

    @Nullable
    @Override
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
    public TitleBar obtainTitleBar(ViewGroup parentLayout) {
        return super.obtainTitleBar(parentLayout);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
    }

    @Override
    public void onTitleClick(View v) {
        super.onTitleClick(v);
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

}
