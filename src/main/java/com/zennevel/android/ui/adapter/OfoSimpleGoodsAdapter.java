/*
 * Lists home-screen goods as an image, English brand name and minimum cost price, and opens the
 * product detail screen when a row is tapped. One click listener is set in the constructor for the
 * whole adapter. It reads the supply goods number of the tapped item from the adapter data at the
 * clicked position and passes it to ProductDetailActivity.open.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.ofo.OfoHomeBean;
import com.zennevel.android.ui.activity.one.ProductDetailActivity;
import com.zennevel.base.R;

import java.util.List;

import app.link.FastClickFilter;

import app.image.ImageLoader;

public class OfoSimpleGoodsAdapter extends AppAdapter<OfoHomeBean.ContentData> {

    private Activity activity;

    public OfoSimpleGoodsAdapter(@NonNull Activity activity, List<OfoHomeBean.ContentData> data) {
        super(activity);
        this.activity = activity;
        setData(data);
        // The listener is set once for the adapter and serves every row, so holders do not install
        // their own click handling.
        setOnItemClickListener((recyclerView, itemView, position) -> {
            onItemClick(recyclerView, itemView, position);
        });
    }

    private void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Returns when isFastClick is true, so the detail opens only when it returns false.
        if (FastClickFilter.isFastClick(itemView)) return;
        // position indexes getData() directly, so the data must be non-null and must still match
        // the list on screen when the tap arrives.
        ProductDetailActivity.open(activity, getData().get(position).getSupplyGoodsNo());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends AppAdapter<OfoHomeBean.ContentData>.SimpleViewHolder {

        @BindView(R.id.iv_good)
        AppCompatImageView mIvGood;
        @BindView(R.id.tv_name)
        AppCompatTextView mTvName;
        @BindView(R.id.tv_price)
        AppCompatTextView mTvPrice;

        public ViewHolder() {
            super(R.layout.ofo_simple_goods_item);
        }

        @Override
        public void onBindView(int position) {
            OfoHomeBean.ContentData bean = getItem(position);
            mTvName.setText(bean.getBrandNameEn());
            // The price text is the raw min cost price followed by the currency suffix string,
            // with no number formatting. A value of 120 shows as 120 followed by that suffix.
            mTvPrice.setText(String.format("%s%s", bean.getMinCostPrice(), getString(R.string.text_money_qian)));
            // The image is loaded with the activity as its context, using the main image URL of
            // the bean.
            ImageLoader.loadImage(activity, bean.getMainImgUrl(), mIvGood);
        }
    }
}
