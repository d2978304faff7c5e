/*
 * Lists the sourcing channels of one product on the detail screen. Each row shows the lowest
 * price, a shipping icon and area, an expected-delivery text, a horizontal strip of sizes with
 * stock, and a buy button. The adapter keeps the whole GoodsDetailBean because the buy click
 * passes it, together with the row position, to the SKU selection sheet. setGoodsDetail replaces
 * that bean and the row list together. Each row owns a nested ProductChannelParameterAdapter that
 * is created once with the holder and refilled on every bind.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.UserManager;
import app.dialog.SkuSelectSheet;

import butterknife.BindView;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.bean.ofo.GoodsDetailBean;
import com.zennevel.android.ui.activity.one.ProductDetailActivity;
import com.zennevel.utils.AppUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.view.CircleImageView;
import com.zennevel.android.R;

public class ProductChannelAdapter extends AppAdapter<GoodsDetailBean.AppSupplySkuGroupVoListBean> {

    private ProductDetailActivity activity;
    private GoodsDetailBean goodsDetail;

    public ProductChannelAdapter(@NonNull ProductDetailActivity activity, GoodsDetailBean goodsDetail) {
        super(activity);
        this.activity = activity;
        this.goodsDetail = goodsDetail;
        // A null detail leaves both the data and goodsDetail unset, and a later setGoodsDetail
        // call fills both.
        if (goodsDetail != null) {
            setData(goodsDetail.getAppSupplySkuGroupVoList());
        }
        // Child clicks are routed by view id, so these ids must exist in the row layout for the
        // buy and expected-delivery taps to arrive.
        setOnChildClickListener(R.id.btn_buy, (recyclerView, itemView, position) -> onBuyClick(recyclerView, itemView, position));
        setOnChildClickListener(R.id.tv_expect, (recyclerView, itemView, position) -> onExpectClick(recyclerView, itemView, position));
    }

    /**
     * A user who is not logged in is sent to login and no sheet opens. Otherwise the sheet gets
     * the full detail and the clicked position, so position must index the same group list that
     * setData received.
     */
    private void onBuyClick(RecyclerView recyclerView, View itemView, int position) {
        if (UserManager.getInstance().needLogin()) {
            UserManager.getInstance().goLogin(activity);
            return;
        }
        SkuSelectSheet.getInstance(activity).showSku(goodsDetail, position);
    }

    private void onExpectClick(RecyclerView recyclerView, View itemView, int position) {
        // The expected-delivery tap does not depend on the row and always opens the same logistics
        // sheet on the activity.
        activity.showLogisticSheet();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setGoodsDetail(GoodsDetailBean goodsDetail) {
        // A null argument is ignored, keeping the previous detail and rows.
        if (goodsDetail != null) {
            this.goodsDetail = goodsDetail;
            setData(goodsDetail.getAppSupplySkuGroupVoList());
        }
    }

    public class ViewHolder extends AppAdapter<GoodsDetailBean.AppSupplySkuGroupVoListBean>.SimpleViewHolder {

        @BindView(R.id.tv_price)
        AppCompatTextView mTvPrice;
        @BindView(R.id.tv_tag)
        AppCompatTextView mTvTag;
        @BindView(R.id.iv_channel)
        CircleImageView mIvChannel;
        @BindView(R.id.tv_channel)
        AppCompatTextView mTvChannel;
        @BindView(R.id.tv_expect)
        AppCompatTextView mTvExpect;
        @BindView(R.id.recyclerView)
        WrapRecyclerView mRecyclerView;
        @BindView(R.id.btn_buy)
        AppCompatTextView mBtnBuy;

        ProductChannelParameterAdapter parameterAdapter;
        LinearSpacingItemDecorationH spacingDecoration;

        public ViewHolder() {
            super(R.layout.ofo_product_detail_channel_item);
            // The nested adapter starts with null data and gets each row's size list in
            // onBindView. mRecyclerView is used right after super, so the views must be bound by
            // then.
            parameterAdapter = new ProductChannelParameterAdapter(activity, null);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            spacingDecoration = new LinearSpacingItemDecorationH(5, true, false);
            mRecyclerView.addItemDecoration(spacingDecoration);
            mRecyclerView.setAdapter(parameterAdapter);
        }

        @Override
        public void onBindView(int position) {
            GoodsDetailBean.AppSupplySkuGroupVoListBean bean = getItem(position);
            mTvPrice.setText(AppUtils.formatNumberString(bean.getMinSalePrice()));
            mIvChannel.setImageResource(AppHelper.INSTANCE.getShippingIcon(bean.getSourceAreasIdx()));
            mTvChannel.setText(bean.getSourceArea());
            mTvExpect.setText(AppHelper.INSTANCE.getOrderStatusText(bean.getSourceAreasIdx()));
            // The buy button follows isCanBuy on every bind. A recycled holder is always reset to
            // either the enabled primary style or the disabled grey style, never left in its old
            // state.
            if (bean.isCanBuy()) {
                mBtnBuy.setBackgroundColor(getColor(R.color.colorPrimary));
                mBtnBuy.setText(R.string.goods_buy_buy_2);
                mBtnBuy.setEnabled(true);
            } else {
                mBtnBuy.setBackgroundColor(getColor(R.color.text_color_999));
                mBtnBuy.setText(R.string.order_buy_over_2);
                mBtnBuy.setEnabled(false);
            }
            // Refilling the holder's own nested adapter replaces the sizes shown, so a recycled
            // row never keeps the strip of another channel.
            parameterAdapter.setData(bean.getAppSupplySkuVoList());
        }
    }
}
