/*
 * Shows the tracking detail of one shipment, identified by an id that open puts into the launching
 * Intent. initView reads that id, creates an OrderModel, subscribes to its logistics LiveData and
 * then sets up the list. initData shows a loading dialog and asks for data. Each bean that arrives
 * either fills the header and the track list, or hides the header and shows an empty state whose
 * retry calls getData again. Pull-to-refresh goes through the same getData path.
 */
package com.zennevel.android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.LogisticsInfoBean;
import com.zennevel.android.ui.adapter.LogisticsDetailAdapter;
import com.zennevel.android.ui.viewmodel.OrderModel;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.status.StatusView;

public class LogisticsDetailActivity extends AppActivity
        implements OnRefreshListener, StatusView {
    @BindView(R.id.iv_company_img)
    AppCompatImageView mImageView;
    @BindView(R.id.tv_company_name)
    AppCompatTextView mTvCompanyName;
    @BindView(R.id.tv_fast_mail_number)
    AppCompatTextView mTvFastMailNumber;

    @BindView(R.id.rv_list)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.sl_state)
    StatusLayout mStatusLayout;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_top)
    View mLayoutTop;

    /**
     * Shipment id read from the "extra_id" extra; when it is null or empty, no request is ever
     * made.
     */
    private String mId;
    private OrderModel mOrderModel;
    private LogisticsDetailAdapter mAdapter;
    /**
     * Nothing in this class changes it, so refreshAdapter always gets page 1 here.
     */
    private int mPage = 1;

    private void initListView() {
        mRefreshLayout.setEnableRefresh(true);
        // Load-more is off because the whole track list comes back in one response.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new LogisticsDetailAdapter(this, null);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initViewModel() {
        App app = App.application;
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(app);
        mOrderModel = factory.create(OrderModel.class);
        // The observer is tied to this activity's lifecycle and runs on the main thread, so it can
        // touch views directly. It reads mAdapter, which initListView assigns right after this
        // method returns.
        mOrderModel.getLogisticsInfo().observe(this, bean -> {
            // Both branches hide the dialog, so a dialog shown by initData is always dismissed
            // once a result arrives.
            hideLoadingDialog();
            if (bean != null) {
                mLayoutTop.setVisibility(View.VISIBLE);
                updateUi(bean);
                // The retry lambda calls getData again, so a retry reloads the same id.
                mAdapter.refreshAdapter(1, this, mRefreshLayout, mPage, bean.getTrackList(), view -> getData());
            } else {
                // The adapter is skipped on null, so both refresh and load-more indicators must be
                // stopped here or the spinner would keep running.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                mLayoutTop.setVisibility(View.GONE);
                showEmpty(view -> getData());
            }
        });
    }

    public static void open(Context context, String id) {
        Intent intent = new Intent(context, LogisticsDetailActivity.class);
        // The key must match the one initView reads back.
        intent.putExtra("extra_id", id);
        context.startActivity(intent);
    }

    /**
     * Only starts a request; the result comes back later through the LiveData observer set up in
     * initViewModel.
     */
    public void getData() {
        if (mOrderModel == null || TextUtils.isEmpty(mId))
            return;
        mOrderModel.loadLogistics(mId);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_detail;
    }

    @Override
    protected void initData() {
        // The dialog is shown only when getData will really send a request. With an empty id no
        // result would arrive, and nothing would hide it.
        if (!TextUtils.isEmpty(mId))
            showLoadingDialog();
        getData();
    }

    @Override
    protected void initView() {
        mId = getString("extra_id");
        setTitle(R.string.text_logistics_detail_title);
        initViewModel();
        initListView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    /**
     * Null is ignored, so callers can pass a bean straight through.
     */
    public void updateUi(LogisticsInfoBean bean) {
        if (bean == null)
            return;
        mTvCompanyName.setText(bean.getCompanyName());
        mTvFastMailNumber.setText(bean.getLogisticsNo());
    }
}
