/*
 * Paged list of wallet history records for the account type passed as an intent extra, with
 * pull-to-refresh and load-more. A pull-down or autoRefresh runs getData(true), which restarts at
 * page 1; load-more runs getData(false) for the next page. Both ask WalletModel, whose LiveData
 * result is handed to the adapter together with the page just requested. mPage is the only paging
 * state, shared by the request and the observer. The activity also serves as a StatusView over its
 * bound StatusLayout.
 */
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

import app.status.StatusView;
import titlebar.TitleBarHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class WalletCostListActivity
      extends AppActivity
      implements OnRefreshLoadMoreListener,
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
    * Last page requested, counting from 1; it is 0 only between a refresh reset and the increment
    * that follows it.
    */
   private int mPage;
   /**
    * Kept only until initView replaces it with the "extra_type" extra; it is also given to the
    * adapter as its keyword.
    */
   private String walletType = "OUTSIDE";

   /**
    * The type string goes into the "extra_type" extra that initView reads back.
    */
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
      // Read before initListView, so the adapter's keyword is the passed type rather than the
      // default.
      walletType = getString("extra_type");
      setTitle(R.string.wallet_H);
      initListView();
   }

   /**
    * A refresh resets the counter and re-enables load-more before incrementing; e.g. after pages 1
    * to 3, a refresh requests page 1 and the next load-more requests page 2. The counter advances
    * when the request is sent.
    */
   public void getData(boolean isRefresh) {
      if (isRefresh) {
         mPage = 0;
         // Clears a no-more-data state left by an earlier load, so load-more works again after a
         // refresh.
         mRefreshLayout.setNoMoreData(false);
      }
      ++mPage;
      mViewModel.loadWalletAccountHistory(mPage, walletType);
   }

   /**
    * Returns the bound layout that the StatusView calls below act on; it is null after
    * unbind.
    */
   @Override
   public StatusLayout getStatusLayout() {
      return mStatusLayout;
   }

   @Override
   public void onRefresh(@NonNull RefreshLayout refreshLayout) {
      // Called by the refresh layout for a pull-down or autoRefresh; it always restarts from page
      // 1.
      getData(true);
   }

   @Override
   public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
      // Called when the list reaches its end with load-more enabled; it requests mPage + 1.
      getData(false);
   }

   private void initViewModel() {
      // A new WalletModel from the factory, not kept in the activity's ViewModelStore.
      mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(WalletModel.class);
      mViewModel.getWalletAccountHistory().observe(this, walletAccountHistoryBean -> {
         if (walletAccountHistoryBean != null) {
            // The adapter gets the page just requested and its records; its retry listener starts
            // over through autoRefresh, which means page 1.
            mAdapter.refreshAdapter(8, this, mRefreshLayout, mPage, walletAccountHistoryBean.getList(), v -> mRefreshLayout.autoRefresh());
         } else {
            // A null result stops both the refresh and load-more indicators, so the list does not
            // stay in a loading state.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
         }
      });
      // Runs after mViewModel is assigned, because autoRefresh leads to onRefresh and getData,
      // which use it.
      mRefreshLayout.autoRefresh();
   }

   private void initListView() {
      // Load-more is on from the start, and both refresh and load-more callbacks arrive at this
      // activity.
      mRefreshLayout.setEnableLoadMore(true);
      mRefreshLayout.setOnRefreshLoadMoreListener(this);
      // Starts with no data; records come in later through refreshAdapter.
      mAdapter = new WalletHistoryAdapter(this, null);
      mAdapter.setKeyword(walletType);
      mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(1, true, false));
      mRecyclerView.setAdapter(mAdapter);
   }

   /**
    * Each title bar method from here to the status methods only calls AppActivity's version.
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
   public void setLeftTitle(CharSequence title) {
      super.setLeftTitle(title);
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
   public void setRightTitle(CharSequence title) {
      super.setRightTitle(title);
   }

   /**
    * Status display methods from here on all delegate to StatusView with this activity.
    */
   @Override
   public void showBadNetwork(View.OnClickListener listener) {
      StatusView.super.showBadNetwork(listener);
   }

   @Override
   public void showComplete() {
      StatusView.super.showComplete();
   }

   @Override
   public void showEmpty(int id, View.OnClickListener listener) {
      StatusView.super.showEmpty(id, listener);
   }

   @Override
   public void showEmpty(View.OnClickListener listener) {
      StatusView.super.showEmpty(listener);
   }

   @Override
   public void showEmptyActivityEnd(View.OnClickListener listener) {
      StatusView.super.showEmptyActivityEnd(listener);
   }

   @SuppressLint("UseCompatLoadingForDrawables")
   public void showEmptyActivityEnd(String hint, View.OnClickListener listener) {
      StatusView.super.showEmptyActivityEnd(hint, listener);
   }

   @Override
   public void showEmptyAddress(View.OnClickListener listener) {
      StatusView.super.showEmptyAddress(listener);
   }

   @Override
   public void showEmptyAddressSelf(View.OnClickListener listener) {
      StatusView.super.showEmptyAddressSelf(listener);
   }

   @Override
   public void showEmptyAfterService(View.OnClickListener listener) {
      StatusView.super.showEmptyAfterService(listener);
   }

   @Override
   public void showEmptyCarList(View.OnClickListener listener) {
      StatusView.super.showEmptyCarList(listener);
   }

   @Override
   public void showEmptyCollection(View.OnClickListener listener) {
      StatusView.super.showEmptyCollection(listener);
   }

   @Override
   public void showEmptyCoupon(View.OnClickListener listener) {
      StatusView.super.showEmptyCoupon(listener);
   }

   @Override
   public void showEmptyCouponUser(View.OnClickListener listener) {
      StatusView.super.showEmptyCouponUser(listener);
   }

   @Override
   public void showEmptyGood(View.OnClickListener listener) {
      StatusView.super.showEmptyGood(listener);
   }

   @SuppressLint("UseCompatLoadingForDrawables")
   public void showEmptyGood(String hint, View.OnClickListener listener) {
      StatusView.super.showEmptyGood(hint, listener);
   }

   @Override
   public void showEmptyGoodsDetail(View.OnClickListener listener) {
      StatusView.super.showEmptyGoodsDetail(listener);
   }

   @Override
   public void showEmptyMessage(View.OnClickListener listener) {
      StatusView.super.showEmptyMessage(listener);
   }

   @Override
   public void showEmptyOfoCarList(View.OnClickListener listener) {
      StatusView.super.showEmptyOfoCarList(listener);
   }

   @Override
   public void showEmptyOrder(View.OnClickListener listener) {
      StatusView.super.showEmptyOrder(listener);
   }

   @Override
   public void showEmptyRecord(View.OnClickListener listener) {
      StatusView.super.showEmptyRecord(listener);
   }

   @Override
   public void showEmptySearch(View.OnClickListener listener) {
      StatusView.super.showEmptySearch(listener);
   }

   @Override
   public void showEmptyWalletGoods(View.OnClickListener listener) {
      StatusView.super.showEmptyWalletGoods(listener);
   }

   @Override
   public void showEmptyWalletHistory(View.OnClickListener listener) {
      StatusView.super.showEmptyWalletHistory(listener);
   }

   @Override
   public void showEmptyWholesale(View.OnClickListener listener) {
      StatusView.super.showEmptyWholesale(listener);
   }

   public void showError(View.OnClickListener listener) {
      StatusView.super.showError(listener);
   }

   /**
    * Resource form: the drawable id must be a drawable resource, and the hint and button ids
    * string resources.
    */
   @Override
   public void showLayout(@DrawableRes int drawableId, @StringRes int hintId, @StringRes int buttonId, View.OnClickListener listener) {
      StatusView.super.showLayout(drawableId, hintId, buttonId, listener);
   }

   @Override
   public void showLayout(@DrawableRes int drawableId, @StringRes int hintId, View.OnClickListener listener) {
      StatusView.super.showLayout(drawableId, hintId, listener);
   }

   /**
    * Same as the resource form but takes ready objects, so no resource lookup is involved.
    */
   @Override
   public void showLayout(Drawable drawable, CharSequence hint, View.OnClickListener listener) {
      StatusView.super.showLayout(drawable, hint, listener);
   }

   @Override
   public void showLayout(Drawable drawable, CharSequence hint, CharSequence button,
         View.OnClickListener listener) {
      StatusView.super.showLayout(drawable, hint, button, listener);
   }

   public void showLoading() {
      StatusView.super.showLoading();
   }

   @Override
   public void showLoading(@RawRes int id) {
      // The loading view takes a raw resource id.
      StatusView.super.showLoading(id);
   }
}
