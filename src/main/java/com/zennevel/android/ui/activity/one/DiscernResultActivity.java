/*
 * Shows a two-column grid of order search results on a screen where pull-to-refresh and load-more
 * are both switched off. initView sets the title and builds the list once. The adapter is created
 * over mList, which starts empty. A tap on a cell opens ProductDetailActivity for that item's
 * supply goods number, and initData does nothing.
 */
package com.zennevel.android.ui.activity.one;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.OrderSearchBean;
import com.zennevel.android.ui.adapter.GridSpacingItemDecoration;
import com.zennevel.android.ui.adapter.SearchResultAdapter;
import com.zennevel.android.widget.StatusLayout;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscernResultActivity extends AppActivity {

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.recyclerView)
    WrapRecyclerView mRecyclerView;

    private SearchResultAdapter mAdapter;

    private List<OrderSearchBean.OrderDetailBean> mList = new ArrayList<>();
    private GridLayoutManager mLayoutManager;

    /**
     * Starts the screen with no extras, so nothing is passed in.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, DiscernResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discern_result;
    }

    @Override
    protected void initView() {
        setTitle(R.string.discern_result_tip);

        initListView();
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        // Two spans, matching the first argument given to GridSpacingItemDecoration below.
        mLayoutManager = new GridLayoutManager(getContext(), 2);


        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new SearchResultAdapter(DiscernResultActivity.this, mList);
        mAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {

            // The position indexes the adapter's getData2 list rather than mList directly.
            ProductDetailActivity.open(DiscernResultActivity.this, mAdapter.getData2().get(position).getSupplyGoodsNo());
        });

        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 16, true));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }
}
