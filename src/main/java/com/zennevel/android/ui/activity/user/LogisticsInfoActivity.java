/*
 * Shows a list of logistics records for one id taken from the launching Intent. initView reads the
 * id, subscribes to the OrderModel list LiveData and sets up a refreshable list. initData starts a
 * refresh through the refresh layout itself, which calls onRefresh and so getData. Each list that
 * arrives, null included, goes straight to the adapter.
 */
package com.zennevel.android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecoration;
import com.zennevel.android.ui.adapter.LogisticsInfoAdapter;
import com.zennevel.android.ui.viewmodel.OrderModel;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.status.StatusView;

public class LogisticsInfoActivity extends AppActivity
        implements OnRefreshListener, StatusView {

    @BindView(R.id.rv_list)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.sl_state)
    StatusLayout mStatusLayout;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Read from "extra_id" in initView; an empty value turns every refresh into a no-op.
     */
    private String mId;
    private OrderModel mOrderModel;
    private LogisticsInfoAdapter mAdapter;
    private int mPage = 1;

    private void initListView() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new LogisticsInfoAdapter(this, null);
        // The spacing decoration is added once, here; calling this method again would stack
        // another one.
        mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(12, true, true));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initViewModel() {
        App app = App.application;
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(app);
        mOrderModel = factory.create(OrderModel.class);
        // No null check here: each emission goes to refreshAdapter unchanged, and this class never
        // calls finishRefresh itself.
        mOrderModel.getLogisticsInfoList().observe(this, data -> {
            mAdapter.refreshAdapter(1, this, mRefreshLayout, mPage, data, view -> getData());
        });
    }

    /**
     * Writes the same "extra_id" key that initView reads.
     */
    public static void open(Context context, String id) {
        Intent intent = new Intent(context, LogisticsInfoActivity.class);
        intent.putExtra("extra_id", id);
        context.startActivity(intent);
    }

    public void getData() {
        if (mOrderModel == null || TextUtils.isEmpty(mId))
            return;
        mOrderModel.loadLogisticsList(mId);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_info;
    }

    @Override
    protected void initData() {
        // autoRefresh plays the pull animation and then calls the OnRefreshListener. That listener
        // is only set in initListView, so initView has to run first.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        mId = getString("extra_id");
        setTitle(R.string.text_logistics_info_title);
        initViewModel();
        initListView();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

}
