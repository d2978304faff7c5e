package com.zennevel.android.app;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zennevel.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import app.status.StatusView;

/**
 * Base list adapter of the app: holds the rows' data and fills pages from the server into it.
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    /** The rows' data; null until set */
    private List<T> mDataSet;

    public AppAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    public int getDataCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    public void setData(@Nullable List<T> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    @Nullable
    public List<T> getData() {
        return mDataSet;
    }

    @Nullable
    public List<T> getData2() {
        return mDataSet;
    }

    @Nullable
    public List<T> getDataList() {
        return mDataSet;
    }

    @Nullable
    public List<T> getAllData() {
        return mDataSet;
    }

    /**
     * Appends a page of rows.
     */
    public void appendData(@Nullable List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (mDataSet == null || mDataSet.isEmpty()) {
            setData(new ArrayList<>(data));
            return;
        }
        mDataSet.addAll(data);
        notifyItemRangeInserted(mDataSet.size() - data.size(), data.size());
    }

    public void clearData() {
        if (mDataSet == null || mDataSet.isEmpty()) {
            return;
        }
        mDataSet.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }

    public void addItem(T item) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        mDataSet.add(item);
        notifyItemInserted(mDataSet.size() - 1);
    }

    public void removeItem(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Puts a loaded page into the list: page 1 (or 0) replaces the rows and, when it is empty,
     * shows the empty layer of the list kind {@code type} on the page with the retry listener;
     * later pages are appended. Ends the refresh or load-more of refreshLayout, and marks the end
     * of the list when a page comes back empty.
     */
    public void refreshAdapter(int type, StatusView statusView, @Nullable RefreshLayout refreshLayout, int page,
                               @Nullable List<T> data, @Nullable View.OnClickListener listener) {
        boolean empty = data == null || data.isEmpty();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(empty && page > 1);
        }
        if (page <= 1) {
            setData(data);
            if (empty) {
                showEmpty(statusView, type, listener);
            } else {
                statusView.showComplete();
            }
        } else {
            appendData(data);
        }
    }

    private static void showEmpty(StatusView view, int type, @Nullable View.OnClickListener listener) {
        switch (type) {
            case 3: view.showEmptySearch(listener); break;
            case 4: view.showEmptyAddress(listener); break;
            case 5: view.showEmptyAddressSelf(listener); break;
            case 6: view.showEmptyOrder(listener); break;
            case 7: view.showEmptyWholesale(listener); break;
            case 8: view.showEmptyWalletHistory(listener); break;
            case 9: view.showEmptyGood(listener); break;
            case 11: view.showEmptyMessage(listener); break;
            case 12: view.showEmptyOfoCarList(listener); break;
            case 14: view.showEmptyCoupon(listener); break;
            case 16: view.showEmptyAfterService(listener); break;
            case 17: view.showEmptyCouponUser(listener); break;
            case 18: view.showEmptyRecord(listener); break;
            case 19: view.showEmptyCollection(listener); break;
            case 20: view.showEmptyGood(listener); break;
            default: view.showEmpty(listener); break;
        }
    }

    /**
     * A holder with nothing to bind of its own.
     */
    public class SimpleViewHolder extends ViewHolder {

        public SimpleViewHolder(@LayoutRes int id) {
            super(id);
        }

        public SimpleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindView(int position) {
        }
    }
}
