/*
 * Shows the wallet screen: the available balance, a payment-password prompt bar and a paged
 * history list that supports pull-to-refresh and load-more. initView sets up the title bar and the
 * list. initData then draws what is already known, subscribes to the view model's account and
 * history LiveData, and starts an automatic refresh. Refresh and load-more both go through
 * getData, which shares the page counter mPage with the history observer. Bus events can redraw
 * the screen or reload everything.
 */
package com.zennevel.android.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.push.UserTracker;

import app.status.StatusView;
import com.zennevel.android.app.App;
import com.zennevel.utils.AppUtils;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.UserBean;
import com.zennevel.android.bean.WalletAccountBean;
import com.zennevel.android.bean.WalletAccountHistoryBean;
import app.analytics.UserManager;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.adapter.WalletHistoryAdapter;
import com.zennevel.android.ui.viewmodel.WalletModel;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.widget.layout.SettingBar;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class WalletMainActivity extends AppActivity implements OnRefreshLoadMoreListener, StatusView {

    @BindView(R.id.tv_account_surplus)
    AppCompatTextView mTvAccountSurplus;
    @BindView(R.id.btn_recharge)
    AppCompatButton mBtnRecharge;
    @BindView(R.id.bar_pay_password)
    SettingBar mBarPayPassword;
    @BindView(R.id.srl_wallet_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.rv_wallet_list)
    WrapRecyclerView mRecyclerView;

    private WalletAccountBean mWalletBean;
    private WalletHistoryAdapter mAdapter;
    private WalletModel mViewModel;
    /**
     * Last history page requested: getData resets it to 0 and then increments it, so pages are
     * 1-based.
     */
    private int mPage;
    private UserBean mUserBean;

    public static void open(Context context) {
        final Intent intent = new Intent(context, WalletMainActivity.class);
        context.startActivity(intent);
    }

    private void initListView() {
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The list starts empty; rows arrive only through refreshAdapter in the history observer.
        mAdapter = new WalletHistoryAdapter(this, null);
        mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(1, true, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initViewModel() {
        // The factory's create builds a new instance on each call rather than fetching one from a
        // ViewModelStore.
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(WalletModel.class);
        // A null emission is ignored, so the last shown balance stays on screen.
        mViewModel.getWalletAccount().observe(this, walletBean -> {
            if (walletBean != null) {
                mWalletBean = walletBean;
                updateUi();
            }
        });
        mViewModel.getWalletAccountHistory().observe(this, (WalletAccountHistoryBean bean) -> {
            if (bean != null) {
                // The mPage read here is the page that getData asked for most recently. The
                // callback handed to the adapter restarts a full refresh.
                mAdapter.refreshAdapter(8, this, mRefreshLayout, mPage, bean.getList(), view -> {
                    mRefreshLayout.autoRefresh();
                });
            } else {
                // A null history result still ends both indicators, so neither spinner keeps
                // running.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
        // This fires onRefresh through the listener set in initListView. The first load therefore
        // happens only after mViewModel is assigned, which getData needs.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_main;
    }

    @Override
    protected void initView() {
        getTitleBar().getTitleView().setTextColor(ContextCompat.getColor(getContext(), R.color.common_report_content_graphy));
        getTitleBar().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        setLeftIcon(R.drawable.return_ic);
        setTitle(R.string.mine_wallet_my);

        initListView();
    }

    @Override
    protected void initData() {
        // mWalletBean is still null here, so only the pay-password bar is updated. The balance
        // waits for the first account emission.
        updateUi();
        initViewModel();
    }

    private void updateUi() {
        mUserBean = UserManager.getInstance().getUser();
        if (mUserBean != null) {
            // The bar is visible only when the user has no payment password. A null user leaves
            // its visibility as set in the layout.
            if (!mUserBean.isHasPayPwd()) {
                mBarPayPassword.setVisibility(View.VISIBLE);
            } else {
                mBarPayPassword.setVisibility(View.GONE);
            }
        }
        if (mWalletBean != null) {
            mTvAccountSurplus.setText(AppUtils.formatNumber(mWalletBean.getOutsideAvailableBalance()));
        }
    }

    /**
     * Trace: a refresh sets mPage to 0, reloads the account and requests page 1. Two load-mores
     * then request pages 2 and 3. Clearing no-more-data on refresh re-enables load-more after an
     * earlier end of list.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            mPage = 0;
            mRefreshLayout.setNoMoreData(false);
            mViewModel.loadWalletAccount();
        }
        mPage++;
        mViewModel.loadWalletAccountHistory(mPage, "OUTSIDE");
    }

    @OnClick({R.id.btn_recharge, R.id.bar_pay_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                UserTracker.trackEvent(this, "wallet_recharge");
                RechargeProofActivity.open(this);
                break;
            case R.id.bar_pay_password:
                UserManager.getInstance().openAccount(this);
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventMessage(EventMessage event) {
        super.onGetEventMessage(event);
        final int type = event.mEventType;
        // Type 3 only re-reads the user and redraws. Type 12 reloads the account and restarts the
        // history at page 1.
        if (type == 3) {
            updateUi();
        } else if (type == 12) {
            getData(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Recorded on every pause, so leaving the screen by any route counts once.
        UserTracker.trackEvent(this, "wallet_home");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData(false);
    }
}
