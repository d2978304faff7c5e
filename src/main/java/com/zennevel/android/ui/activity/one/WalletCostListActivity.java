package com.zennevel.android.ui.activity.one;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.adapter.WalletHistoryAdapter;
import com.zennevel.android.ui.viewmodel.WalletModel;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import action.StatusLayoutHelper;
import action.StatusView;
import action.TitleBarHelper;

import refresh.RefreshLayout2;

import listener.RefreshLoadMoreListener;

/**
 * Paged list of wallet account history for one wallet type, with pull to refresh and load more.
 * StatusView and title bar methods delegate to helper classes.
 */
public class WalletCostListActivity
      extends AppActivity
      implements RefreshLoadMoreListener,
                 StatusView
{
   @BindView(R.id.layout_refresh)
   SmartRefreshLayout mRefreshLayout;
   @BindView(R.id.layout_status)
   StatusLayout mStatusLayout;
   @BindView(R.id.recycler_view)
   WrapRecyclerView mRecyclerView;

   private WalletHistoryAdapter mAdapter;
   private WalletModel mViewModel;
   /**
    * Replaced in initView by the "extra_type" value passed to open.
    */
   private String walletType = "OUTSIDE";

   public static void open(Context context, String type) {
      Intent intent = new Intent(context, WalletCostListActivity.class);
      intent.putExtra("extra_type", type);
      context.startActivity(intent);
   }

   @Override
   protected int getLayoutId() {
      return R.layout.wallet_cost_list_activity;
   }

   @Override
   protected void initData() {
      initViewModel();
   }

   @Override
   protected void initView() {
      // Must run before initListView, which copies walletType into the adapter keyword.
      walletType = getString("extra_type");
      setTitle(R.string.wallet_H);
      initListView();
   }

   /**
    * A refresh resets mPage to 0 and then increments it, so the first request is page 1. Each load
    * more asks for the next page; after two loads mPage is 2, and a refresh asks for page 1 again.
    * Clearing the no-more-data flag lets load more work again after an earlier end.
    */
   public void getData(boolean isRefresh) {
      if (isRefresh) {
         mPage = 0;
         mRefreshLayout.setNoMoreData(false);
      }
      ++mPage;
      mViewModel.loadWalletAccountHistory(mPage, walletType);
   }

   /**
    * Returns the bound layout that the StatusLayoutHelper calls below act on; it is null after
    * unbind.
    */
   @Override
   public StatusLayout getStatusLayout() {
      return mStatusLayout;
   }

   @Override
   public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
      getData(true);
   }

   @Override
   public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
      getData(false);
   }

   /**
    * autoRefresh is called only after the view model and observer exist, because the refresh
    * callback requests data through mViewModel.
    */
   private void initViewModel() {
      mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(WalletModel.class);
      mViewModel.getWalletAccountHistory().observe(this, walletAccountHistoryBean -> {
         if (walletAccountHistoryBean != null) {
            // The retry listener starts a fresh refresh from page 1.
            mAdapter.refreshAdapter(8, this, mRefreshLayout, mPage, walletAccountHistoryBean.getList(), v -> mRefreshLayout.autoRefresh());
         } else {
            // A null result only stops both indicators; the list keeps what it already shows.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
         }
      });
      mRefreshLayout.autoRefresh();
   }

   private void initListView() {
      mRefreshLayout.setEnableLoadMore(true);
      mRefreshLayout.setOnRefreshLoadMoreListener(this);
      // The adapter starts with no data and receives the wallet type as its keyword before any
      // page arrives.
      mAdapter = new WalletHistoryAdapter(this, null);
      mAdapter.setKeyword(walletType);
      mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(1, true, false));
      mRecyclerView.setAdapter(mAdapter);
   }

   @Override
   @Nullable
   public Drawable getLeftIcon() {
      return TitleBarHelper.getLeftIcon(this);
   }

   @Override
   public CharSequence getLeftTitle() {
      return TitleBarHelper.getLeftTitle(this);
   }

   @Override
   @Nullable
   public Drawable getRightIcon() {
      return TitleBarHelper.getRightIcon(this);
   }

   @Override
   public CharSequence getRightTitle() {
      return TitleBarHelper.getRightTitle(this);
   }

   @Override
   public void hideTitleBar() {
      TitleBarHelper.hideTitleBar(this);
   }

   @Override
   public TitleBar obtainTitleBar(ViewGroup group) {
      return TitleBarHelper.obtainTitleBar(this, group);
   }

   @Override
   public void onRightClick(View view) {
      TitleBarHelper.onRightClick(this, view);
   }

   @Override
   public void onTitleClick(View view) {
      TitleBarHelper.onTitleClick(this, view);
   }

   @Override
   public void setLeftIcon(int id) {
      TitleBarHelper.setLeftIcon(this, id);
   }

   @Override
   public void setLeftIcon(Drawable drawable) {
      TitleBarHelper.setLeftIcon(this, drawable);
   }

   @Override
   public void setLeftTitle(int id) {
      TitleBarHelper.setLeftTitle(this, id);
   }

   @Override
   public void setLeftTitle(CharSequence title) {
      TitleBarHelper.setLeftTitle(this, title);
   }

   @Override
   public void setRightIcon(int id) {
      TitleBarHelper.setRightIcon(this, id);
   }

   @Override
   public void setRightIcon(Drawable drawable) {
      TitleBarHelper.setRightIcon(this, drawable);
   }

   @Override
   public void setRightTitle(int id) {
      TitleBarHelper.setRightTitle(this, id);
   }

   @Override
   public void setRightTitle(CharSequence title) {
      TitleBarHelper.setRightTitle(this, title);
   }

   /**
    * Status display methods from here on all delegate to StatusLayoutHelper with this activity.
    */
   @Override
   public void showBadNetwork(View.OnClickListener listener) {
      StatusLayoutHelper.showBadNetwork(this, listener);
   }

   @Override
   public void showComplete() {
      StatusLayoutHelper.showComplete(this);
   }

   @Override
   public void showEmpty(int id, View.OnClickListener listener) {
      StatusLayoutHelper.showEmpty(this, id, listener);
   }

   @Override
   public void showEmpty(View.OnClickListener listener) {
      StatusLayoutHelper.showEmpty(this, listener);
   }

   @Override
   public void showEmptyActivityEnd(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyActivityEnd(this, listener);
   }

   @SuppressLint("UseCompatLoadingForDrawables")
   public void showEmptyActivityEnd(String hint, View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyActivityEnd(this, hint, listener);
   }

   @Override
   public void showEmptyAddress(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyAddress(this, listener);
   }

   @Override
   public void showEmptyAddressSelf(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyAddressSelf(this, listener);
   }

   @Override
   public void showEmptyAfterService(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyAfterService(this, listener);
   }

   @Override
   public void showEmptyCarList(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyCarList(this, listener);
   }

   @Override
   public void showEmptyCollection(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyCollection(this, listener);
   }

   @Override
   public void showEmptyCoupon(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyCoupon(this, listener);
   }

   @Override
   public void showEmptyCouponUser(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyCouponUser(this, listener);
   }

   @Override
   public void showEmptyGood(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyGood(this, listener);
   }

   @SuppressLint("UseCompatLoadingForDrawables")
   public void showEmptyGood(String hint, View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyGood(this, hint, listener);
   }

   @Override
   public void showEmptyGoodsDetail(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyGoodsDetail(this, listener);
   }

   @Override
   public void showEmptyMessage(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyMessage(this, listener);
   }

   @Override
   public void showEmptyOfoCarList(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyOfoCarList(this, listener);
   }

   @Override
   public void showEmptyOrder(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyOrder(this, listener);
   }

   @Override
   public void showEmptyRecord(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyRecord(this, listener);
   }

   @Override
   public void showEmptySearch(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptySearch(this, listener);
   }

   @Override
   public void showEmptyWalletGoods(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyWalletGoods(this, listener);
   }

   @Override
   public void showEmptyWalletHistory(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyWalletHistory(this, listener);
   }

   @Override
   public void showEmptyWholesale(View.OnClickListener listener) {
      StatusLayoutHelper.showEmptyWholesale(this, listener);
   }

   public void showError(View.OnClickListener listener) {
      StatusLayoutHelper.showError(this, listener);
   }

   @Override
   public void showLayout(@DrawableRes int drawableId, @StringRes int hintId, @StringRes int buttonId, View.OnClickListener listener) {
      StatusLayoutHelper.showLayout(this, drawableId, hintId, buttonId, listener);
   }

   @Override
   public void showLayout(@DrawableRes int drawableId, @StringRes int hintId, View.OnClickListener listener) {
      StatusLayoutHelper.showLayout(this, drawableId, hintId, listener);
   }

   @Override
   public void showLayout(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
      StatusLayoutHelper.showLayout(this, drawable, hint, listener);
   }

   @Override
   public void showLayout(Drawable drawable, CharSequence hint, CharSequence button,
         View.OnClickListener listener) {
      StatusLayoutHelper.showLayout(this, drawable, hint, button, listener);
   }

   public void showLoading() {
      StatusLayoutHelper.showLoading(this);
   }

   @Override
   public void showLoading(@RawRes int id) {
      StatusLayoutHelper.showLoading(this, id);
   }
}
