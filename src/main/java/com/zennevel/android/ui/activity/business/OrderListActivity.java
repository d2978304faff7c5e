/*
 * Shows the user's orders as two swipeable tabs, OFO orders first and wholesale orders second, on
 * a NestedViewPager linked to a TabLayout. Callers start it through open, which puts an int id
 * into the intent. initView reads that id back, and initTab hands it to the OFO order fragment
 * when that fragment is first built. Each fragment is created once and cached in a field, so the
 * getters return the same instance on later calls.
 */
package com.zennevel.android.ui.activity.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.app.AppFragment;
import com.zennevel.android.ui.fragment.OfoOrderAllFragment;
import com.zennevel.android.ui.fragment.WholesaleOrderAllFragment;
import com.zennevel.base.FragmentPagerAdapter;
import com.zennevel.widget.layout.NestedViewPager;
import com.zennevel.widget.titlebar.TitleBar;

import titlebar.TitleBarHelper;

public class OrderListActivity extends AppActivity {

    @BindView(R.id.tl_table)
    TabLayout mTabLayout;
    @BindView(R.id.vp_pager)
    NestedViewPager mViewPager;

    /**
     * Extra key shared by open, which writes the id, and initView, which reads it back with
     * getInt.
     */
    private static final String KEY_INTENT_ID = "extra_id";
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;
    private OfoOrderAllFragment mOfoOrderAllFragment;
    private WholesaleOrderAllFragment mWholesaleOrderAllFragment;
    private int mCurrentPageType = PAGE_TYPE_OFO;
    /**
     * Id taken from the launch intent; it is 0 when the activity is started through the
     * one-argument open.
     */
    private int index;

    public static void open(Context context) {
        // Delegates with id 0, so the OFO fragment is built with index 0.
        open(context, 0);
    }

    public static final int PAGE_TYPE_OFO = 1;
    public static final int PAGE_TYPE_WHOLESALE = 2;

    public static void open(Context context, int id) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra(KEY_INTENT_ID, id);
        context.startActivity(intent);
    }

    /**
     * Builds the fragment on the first call only; later calls return the cached instance and
     * ignore their index argument, so only the first index counts.
     */
    public OfoOrderAllFragment getFragmentOfoOrder(int index) {
        if (mOfoOrderAllFragment == null) {
            mOfoOrderAllFragment = OfoOrderAllFragment.newInstance(index);
        }
        return mOfoOrderAllFragment;
    }

    public WholesaleOrderAllFragment getFragmentWholesaleOrder() {
        if (mWholesaleOrderAllFragment == null) {
            mWholesaleOrderAllFragment = WholesaleOrderAllFragment.newInstance();
        }
        return mWholesaleOrderAllFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list_layout;
    }

    @Override
    protected void initView() {
        setTitle(R.string.myorder);
        index = getInt(KEY_INTENT_ID);
        initTab();
    }

    @Override
    protected void initData() {

    }

    private void initTab() {
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // The order of adding fixes the tab positions: OFO is position 0 and wholesale is position
        // 1.
        mPagerAdapter.addFragment(getFragmentOfoOrder(index), getString(R.string.My_OFO_order));
        mPagerAdapter.addFragment(getFragmentWholesaleOrder(), getString(R.string.Wholesale_order));
        mPagerAdapter.setLazyMode(true);
        mViewPager.setAdapter(mPagerAdapter);
        // setupWithViewPager builds its tabs from the pager's adapter, so the adapter has to be
        // set on the pager first.
        mTabLayout.setupWithViewPager(mViewPager);
        // getTabAt(0) is non-null here because two pages were just added; selecting it opens the
        // screen on the OFO tab.
        mTabLayout.getTabAt(0).select();
    }

    /**
     * This and the following title-bar overrides only call the AppActivity versions and add no
     * behaviour of their own.
     */
    @Override
    public void hideTitleBar() {
        super.hideTitleBar();
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup viewGroup) {
        return super.obtainTitleBar(viewGroup);
    }

    @Override
    public void setLeftIcon(int i) {
        super.setLeftIcon(i);
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        super.setLeftIcon(drawable);
    }

    @Nullable
    @Override
    public Drawable getLeftIcon() {
        return super.getLeftIcon();
    }

    @Override
    public void setLeftTitle(int i) {
        super.setLeftTitle(i);
    }

    @Override
    public void setLeftTitle(CharSequence charSequence) {
        super.setLeftTitle(charSequence);
    }

    @Override
    public CharSequence getLeftTitle() {
        return super.getLeftTitle();
    }

    @Override
    public void setRightIcon(int i) {
        super.setRightIcon(i);
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        super.setRightIcon(drawable);
    }

    @Nullable
    @Override
    public Drawable getRightIcon() {
        return super.getRightIcon();
    }

    @Override
    public void setRightTitle(int i) {
        super.setRightTitle(i);
    }

    @Override
    public void setRightTitle(CharSequence charSequence) {
        super.setRightTitle(charSequence);
    }

    @Override
    public CharSequence getRightTitle() {
        return super.getRightTitle();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
    }

    @Override
    public void onTitleClick(View view) {
        super.onTitleClick(view);
    }

}
