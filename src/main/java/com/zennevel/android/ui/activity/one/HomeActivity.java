/*
 * Hosts four bottom tabs, each backed by one fragment in a ViewPager, and keeps the tab bar and
 * the pager on the same index. initTab builds parallel arrays of titles and icons, gates tabs 2
 * and 3 behind login, and fills the pager; each tab selection then drives both the icon animation
 * and the page change. An "index" extra picks the tab, read on first start and on new intents, and
 * cart-count event messages show or hide a badge on tab 2.
 */
package com.zennevel.android.ui.activity.one;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.app.AppFragment;
import com.zennevel.android.other.ClickGuard;
import com.zennevel.android.ui.activity.user.AppUpdateService;
import com.zennevel.android.ui.fragment.HomeFragment;
import com.zennevel.android.ui.fragment.MineFragment;
import com.zennevel.android.ui.fragment.OfoShopCarFragment;
import com.zennevel.android.ui.fragment.filter.FilterFragment;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.FragmentPagerAdapter;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.tablayout.CommonTabLayout;
import com.zennevel.widget.tablayout.listener.CustomTabEntity;
import com.zennevel.widget.tablayout.listener.OnTabInterceptListener;
import com.zennevel.widget.tablayout.listener.OnTabSelectListener;
import com.zennevel.widget.tablayout.widget.TabEntity;
import com.zennevel.widget.titlebar.TitleBar;
import com.umeng.analytics.MobclickAgent;

import app.push.PushHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import titlebar.TitleBarHelper;

import org.greenrobot.eventbus.Subscribe;

import app.analytics.UserManager;

/**
 * desc   : 首页界面
 */
public class HomeActivity extends AppActivity {

    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    @BindView(R.id.tl_home_tab)
    CommonTabLayout mTabLayout;

    /**
     * Last value read from the "index" extra; -1 there means the current tab is left alone.
     */
    public int mCurrentIndex;
    // 首页导航栏的Icon
    private int[] defaultIcons;
    /**
     * Parallel to mTitles and defaultIcons: entry i of each describes tab i, so all three arrays
     * and the fragment order in initTab must keep the same length and order.
     */
    private int[] selectedIcons;
    // Item的名字
    private String[] mTitles;
    // 存储数据的List
    private ArrayList<CustomTabEntity> mTabEntityList = new ArrayList<>();
    // ViewPager 适配器
    private FragmentPagerAdapter<AppFragment<?>> mPagerAdapter;

    /**
     * Loaded on the first tap of tab 2 and reused for later taps.
     */
    private Animation animationScale;

    public static void open(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    protected void initView() {
        initTab();
    }

    @Override
    protected void initData() {
        //检查版本更新
        AppUpdateService.getInstance(this).requestUpdate();
        // Runs the new-intent path for the launching intent, so an "index" extra on first start
        // also selects a tab; this needs initTab to have filled mTitles, or setCurrentIndex
        // returns early.
        onNewIntent(getIntent());
        PushHelper.onAppStart2();
    }

    /**
     * 初始化底部Tab按钮
     */
    private void initTab() {
        mTitles = new String[]{getString(R.string.main_tab_home), getString(R.string.main_tab_filter),getString(R.string.main_tab_shopcar),  getString(R.string.main_tab_mine)};
        defaultIcons = new int[]{R.mipmap.home_1, R.mipmap.main_1_1, R.mipmap.filter_16, R.mipmap.mine_16};
        selectedIcons = new int[]{R.mipmap.home_2, R.mipmap.main_1_2, R.mipmap.filter_sel, R.mipmap.mine_sel};
        // 首页导航栏数据
        mTabEntityList.clear();
        // The list is cleared first so a repeated call does not double the tabs; TabEntity takes
        // the selected icon before the default one.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntityList.add(new TabEntity(mTitles[i], selectedIcons[i], defaultIcons[i]));
        }
        // 查看 Fragment 集合中有没有未登录就可以查看的界面
        mTabLayout.setOnTabInterceptListener(new OnTabInterceptListener() {
            @Override
            public boolean tabIntercept(int position) {
                // Tabs 0 and 1 are open to everyone; for tabs 2 and 3 the result of needLogin() is
                // handed back to the tab layout, and when it is true the login screen is opened as
                // well.
                if(position==0||position==1){
                    return false;
                }else{
                    boolean tryLogin = UserManager.getInstance().needLogin();
                    if (tryLogin) {
                        UserManager.getInstance().openLogin(HomeActivity.this);
                    }
                    return tryLogin;
                }
            }
        });
        // 底部Tab选择监听
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The animation is started before the page switch, and only the cart tab has one.
                onTabAnimationByPosition(position);
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mPagerAdapter = new FragmentPagerAdapter<AppFragment<?>>(this);
        // Fragments are added in tab order, so adapter position i is the page for tab i.
        mPagerAdapter.addFragment(new HomeFragment());
        mPagerAdapter.addFragment(new FilterFragment());
        mPagerAdapter.addFragment(OfoShopCarFragment.newInstance());
        mPagerAdapter.addFragment(MineFragment.newInstance());
        mPagerAdapter.setLazyMode(true);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setTabData(mTabEntityList);
    }
    /**
     * 按角标播放底部Tab图标的动画
     *
     */
    private void onTabAnimationByPosition(int position) {
        // Only position 2 animates; tapping tab 3, for example, changes the page but plays
        // nothing.
        if (position == 2) {
            if (animationScale == null)
                animationScale = AnimationUtils.loadAnimation(this, R.anim.scale_out_in_no_alpha);
            mTabLayout.getIconView(position).startAnimation(animationScale);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is consumed with a hint toast unless ClickGuard.isRapidClick() reports true; only
        // then is the task moved behind others, keeping the activity alive, and the analytics
        // agent told the process is ending.
        if (!ClickGuard.isRapidClick()) {
            ToastUtils.showResource(R.string.home_exit_hint);
            return;
        }

        // 回到Home 面，而不是退出程序
        moveTaskToBack(true);
        MobclickAgent.onKillProcess(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returning true marks this activity for event registration; onGetEventMessage below is its
     * subscriber and runs on the main thread.
     */
    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventMessage(EventMessage message){
        // 购物车数量
        if (message.mEventType==14){

            // The content is a numeric string, and emptyToZero lets an empty value count as zero.
            // A value of "3" shows badge 3 on tab 2 with margins -5 and 5, while "0" hides the
            // badge.
            if (Integer.parseInt(AppUtils.emptyToZero((String)message.mContent))>0){
                mTabLayout.showMsg(2,Integer.parseInt((String) message.mContent));
                mTabLayout.setMsgMargin(2,-5,5);
            }else {
                mTabLayout.hideMsg(2);
            }

        }
        // Every message, type 14 included, is still passed on to the base class.
        super.onGetEventMessage(message);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra or -1 leaves the tab unchanged; any other value goes to setCurrentIndex,
        // which drops it if it is out of range.
        if (getSerializable( "index") != null) {
            mCurrentIndex = (int)getSerializable( "index");
            if (mCurrentIndex == -1) {
                return;
            }else{
                setCurrentIndex(mCurrentIndex);
            }
        }else {
            return;
        }

    }
    /**
     * Moves the tab layout and the pager together. Does nothing before initTab has set mTitles,
     * and ignores indices outside 0 to length minus one, so with four titles both 4 and -1 are
     * dropped.
     */
    public void setCurrentIndex(int currentIndex) {
        if (EmptyUtils.isEmpty(mTitles))
            return;
        if (currentIndex >= 0 && currentIndex < mTitles.length) {
            mTabLayout.setCurrentTab(currentIndex);
            mViewPager.setCurrentItem(currentIndex);
        }

    }

    public static void open(Context context, int index) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra( "index", index);
        // Starting an activity from a non-Activity context, such as a service or the application,
        // needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * This override and every title-bar override after it only delegate to AppActivity and add no
     * behaviour of their own.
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
    public void setLeftTitle(CharSequence sequence) {
        super.setLeftTitle(sequence);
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
    public void setRightTitle(CharSequence sequence) {
        super.setRightTitle(sequence);
    }
}
