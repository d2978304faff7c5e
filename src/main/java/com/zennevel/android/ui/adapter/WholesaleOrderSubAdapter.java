/*
 * Shows one image per wholesale sub order in a list and opens the order detail screen for the
 * tapped row's order number. The constructor stores the list and registers the item click handler.
 * Each row binds only the goods image, loaded with the activity as context.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.OrderWholesaleDetailBean;
import com.zennevel.android.ui.activity.business.OrderDetailActivity;

import java.util.List;

import app.image.ImageLoader;

/**
 * Wholesale sub order list adapter
 */
public class WholesaleOrderSubAdapter extends AppAdapter<OrderWholesaleDetailBean.UniBuyOrderGoodsListBean> {

    /**
     * Used both as the image-loading context and as the screen that starts the order detail.
     */
    private Activity activity;

    public WholesaleOrderSubAdapter(@NonNull Activity activity, List<OrderWholesaleDetailBean.UniBuyOrderGoodsListBean> list) {
        super(activity);
        this.activity = activity;
        setData(list);
        // The whole row is clickable, unlike the detail adapter, which uses child-button clicks.
        setOnItemClickListener((recyclerView, itemView, position) -> {
            openOrderDetail(recyclerView, itemView, position);
        });
    }

    private void openOrderDetail(RecyclerView recyclerView, View itemView, int position) {
        // Reads the order number from the item at the tapped position when the tap happens, so it
        // follows any data change made since binding.
        OrderDetailActivity.open(activity, getItem(position).getOrderNo());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends AppAdapter<?>.SimpleViewHolder {

        @BindView(R.id.iv_main)
        AppCompatImageView mIvMain;

        public ViewHolder() {
            // The row layout must contain the iv_main image view that the bound field expects.
            super(R.layout.order_detail_wholesale_sub_item);
        }


        @Override
        public void onBindView(int position) {
            OrderWholesaleDetailBean.UniBuyOrderGoodsListBean bean = getItem(position);
            // Only the image is bound. Loading a new image into the recycled view on every bind
            // keeps it from showing a picture left over from another row.
            ImageLoader.load(activity, bean.getGoodsImg(), mIvMain);
        }
    }
}
