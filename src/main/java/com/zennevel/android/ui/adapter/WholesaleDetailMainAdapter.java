/*
 * Shows the goods of a wholesale detail screen, one row per goods item, with its image, title,
 * category label, price, discount, tags and a quantity control. Each row nests a sub adapter that
 * lists that item's size variants. setData and appendData also index every item by its goods
 * number in goodsMap, so updateShopCarInfo can patch a matching item's brand, stock, collocation
 * state and per-variant size, price and stock in place, and then redraw the list. Cart counts are
 * read from the activity's cart list on every bind. Quantity changes go back to the activity: a
 * count of zero becomes a delete, anything else an update.
 */
package com.zennevel.android.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennevel.base.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.WholesaleGoodBean;
import com.zennevel.android.bean.WholesaleShopCarListBean;
import com.zennevel.android.ui.activity.user.ImagePreviewActivity;
import com.zennevel.android.ui.activity.wholesale.WholesaleDetailActivity;
import com.zennevel.android.widget.AmountView;
import com.zennevel.base.BaseAdapter;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import app.image.ImageLoader;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WholesaleDetailMainAdapter extends AppAdapter<WholesaleGoodBean> implements BaseAdapter.OnItemClickListener {

    /**
     * The owning screen, which supplies the cart list and the can-shop flag and receives every
     * cart change.
     */
    private WholesaleDetailActivity activity;
    /**
     * A snapshot of the activity's cart, fetched again on each row bind and not kept in sync
     * between binds.
     */
    private List<WholesaleGoodBean> shopCarList;

    /**
     * Handed to each sub adapter when a row holder is created.
     */
    private GoodsChangeListener callback;

    /**
     * Items indexed by goods number. TreeMap needs non-null keys, and a later item with the same
     * goods number replaces the earlier entry. setData adds entries without clearing the map, so
     * items from earlier data sets can still be found here.
     */
    private Map<String, WholesaleGoodBean> goodsMap = new TreeMap<>();

    public WholesaleDetailMainAdapter(@NonNull WholesaleDetailActivity activity, List<WholesaleGoodBean> dataSet) {
        super(activity);
        this.activity = activity;
        // This call goes through the override below, so the first items are indexed too. goodsMap
        // already exists at this point because field initializers run right after super(activity).
        setData(dataSet);
        // Tapping the image opens a preview of that item's picture; tapping the copy text copies
        // its goods number.
        setOnChildClickListener(R.id.iv_good, (recyclerView, itemView, position) -> previewPicture(recyclerView, itemView, position));
        setOnChildClickListener(R.id.tv_copy, (recyclerView, itemView, position) -> copyGoodsNo(recyclerView, itemView, position));
    }

    private void previewPicture(RecyclerView recyclerView, View itemView, int position) {
        WholesaleGoodBean item = getItem(position);
        ImagePreviewActivity.start(getContext(), item.getPictureUrl());
    }

    private void copyGoodsNo(RecyclerView recyclerView, View itemView, int position) {
        AppUtils.copyTextToClipboard(getItem(position).getGoodsNo());
        ToastUtils.showResource(R.string.copy_goods_no_success);
    }

    @Override
    public void appendData(List<WholesaleGoodBean> data) {
        // Null or empty lists skip indexing but are still passed on to the base adapter.
        if (!EmptyUtils.isEmpty(data)) {
            for (WholesaleGoodBean wholesaleGoodBean : data) {
                goodsMap.put(wholesaleGoodBean.getGoodsNo(), wholesaleGoodBean);
            }
        }
        super.appendData(data);
    }

    @Override
    public void setData(@Nullable List<WholesaleGoodBean> data) {
        if (!EmptyUtils.isEmpty(data)) {
            for (WholesaleGoodBean wholesaleGoodBean : data) {
                goodsMap.put(wholesaleGoodBean.getGoodsNo(), wholesaleGoodBean);
            }
        }
        super.setData(data);
    }

    /**
     * Copies fresh values from the server's updated item onto the item already shown, so the row
     * redraws without replacing the list.
     */
    public void updateShopCarInfo(WholesaleShopCarListBean wholesaleShopCarListBean) {
        WholesaleGoodBean upSpu = wholesaleShopCarListBean.getUpdateSPUInfo();
        if (upSpu != null) {
            // Only goods already indexed are patched. An update for an unknown goods number
            // changes nothing, but the list is still redrawn.
            if (goodsMap.containsKey(upSpu.getGoodsNo())) {
                WholesaleGoodBean shopWholesaleGoodBean = goodsMap.get(upSpu.getGoodsNo());
                if (shopWholesaleGoodBean != null) {
                    shopWholesaleGoodBean.setGoodsCollocationState(upSpu.getGoodsCollocationState());
                    shopWholesaleGoodBean.setBrandName(upSpu.getBrandName());
                    shopWholesaleGoodBean.setStock(upSpu.getStock());
                    List<WholesaleGoodBean> upSkuList = upSpu.getSkuList();
                    // Variants are matched by id, comparing every updated variant with every shown
                    // one. For example, if the update has ids A and B and the row has B and C,
                    // then B is patched, A is ignored and C keeps its old values; no variant is
                    // added or removed.
                    for (WholesaleGoodBean upSku : upSkuList) {
                        for (WholesaleGoodBean shopSku : shopWholesaleGoodBean.getSkuList()) {
                            if (upSku.getId().equals(shopSku.getId())) {
                                shopSku.setGoodsSize(upSku.getGoodsSize());
                                shopSku.setSalePrice(upSku.getSalePrice());
                                shopSku.setStock(upSku.getStock());
                            }
                        }
                    }
                }
            }
        }
        // The list redraws even when nothing matched, so the rows re-read the activity's cart
        // counts as well.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder passes its own layout id to its superclass, so parent and viewType are not
        // used here.
        return new ViewHolder();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

    }

    public final class ViewHolder extends AppAdapter<?>.SimpleViewHolder {
        /**
         * One sub adapter per holder, created once and given new variant data on every bind.
         */
        WholesaleDetailMainSubAdapter subAdapter;

        @BindView(R.id.iv_good)
        AppCompatImageView mIvGood;
        @BindView(R.id.tv_title)
        AppCompatTextView mTvTitle;
        @BindView(R.id.tv_type)
        AppCompatTextView mTvType;
        @BindView(R.id.tv_code)
        AppCompatTextView mTvCode;
        @BindView(R.id.layout_tag)
        LinearLayout mLayoutTag;
        @BindView(R.id.tv_tag_prepare)
        AppCompatTextView mTvTagPrepare;
        @BindView(R.id.tv_tag_tao)
        AppCompatTextView mTvTagTao;
        @BindView(R.id.iv_delete_bin)
        AppCompatImageView mIvDeleteBin;
        @BindView(R.id.tv_copy)
        AppCompatTextView mTvCopy;
        @BindView(R.id.amount_view)
        AmountView mAmountView;
        @BindView(R.id.recycler_view)
        WrapRecyclerView mRecyclerView;
        @BindView(R.id.tv_old_price)
        AppCompatTextView tvOldPrice;
        @BindView(R.id.tv_price)
        AppCompatTextView tvPrice;
        @BindView(R.id.tv_discount)
        AppCompatTextView tvDiscount;

        public ViewHolder() {
            super(R.layout.wholesale_detail_main_item);
            // 设置适配器
            subAdapter = new WholesaleDetailMainSubAdapter(activity, null);
            subAdapter.setCallback(callback);
            // With nested scrolling off, the inner list lays out all its variant rows and scrolls
            // with the outer list.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setAdapter(subAdapter);
        }

        @Override
        public void onBindView(int position) {
            WholesaleGoodBean item = getItem(position);
            mTvTitle.setText(item.getBrandName());
            // Any category name containing the men's marker shows the men's label; every other
            // category, including an empty one, shows the women's label.
            if (item.getCategoryName().contains("男士")) {
                mTvType.setText("男士");
            } else {
                mTvType.setText("女士");
            }

            // A market price text starting with "0", such as "0" or "0.00", counts as having no
            // original price, and both the old price and the discount are hidden.
            if (item.getMarketPrice() != null && !item.getMarketPrice().startsWith("0")) {
                tvOldPrice.setText("原价" + AppUtils.formatNumberString(item.getMarketPrice()));
                // OR-ing the strike-through flag keeps any paint flags that are already set.
                tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The margin times ten, shown with one decimal: a margin of 0.75 gives "7.5"
                // followed by the discount suffix. The default locale decides the decimal
                // separator.
                String str = String.format("%.1f", item.getGrossProfitMargin() * 10);
                tvDiscount.setText(str + "折");

                tvOldPrice.setVisibility(View.VISIBLE);
                tvDiscount.setVisibility(View.VISIBLE);
            } else {
                tvOldPrice.setVisibility(View.GONE);
                tvDiscount.setVisibility(View.GONE);
            }
            tvPrice.setText(AppUtils.formatNumberString(item.getSalePrice()));

            mTvCode.setText("货号：" + item.getGoodsNo());
            // The goods number is set before the data so that the variant rows can find this
            // item's cart entry when they bind.
            subAdapter.setGoodsNo(item.getGoodsNo());
            subAdapter.setData(item.getSkuList());

            // A bitmap already stored on the item is shown directly; otherwise the picture is
            // loaded from its URL.
            if (item.getBitmap() == null){
                ImageLoader.loadImage(activity, item.getPictureUrl(), mIvGood);
            }else {
                mIvGood.setImageBitmap(item.getBitmap());
            }
            if (activity != null) {
                shopCarList = activity.getShopCarList();
            }
            // Reset to zero so that a count from an earlier bind is not kept. If several cart
            // entries share the goods number, the last one wins.
            item.setGoodsShopCarSpuNumber(0);
            if (shopCarList != null) {
                for (WholesaleGoodBean shopCarBean : shopCarList) {
                    if (item.getGoodsNo().equals(shopCarBean.getGoodsNo())) {
                        item.setGoodsShopCarSpuNumber(shopCarBean.getGoodsShopCarSpuNumber());
                    }
                }
            }
            // The control gets the stock limit first and then the current cart count.
            mAmountView.setGoods_storage(item.getStock());
            mAmountView.setAmount(item.getGoodsShopCarSpuNumber());
            // A new listener is set on every bind, so it always refers to the item now shown in
            // this recycled row.
            mAmountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, int amount, int total_count) {
                    if (activity!=null) {
                        if( amount==0){
                            activity.deleteSku(item.getId(), item.getGoodsNo());
                        }else {
                            activity.updateShopCar(item, amount, total_count);
                        }

                    }
                }
            });

            // Both tag views are reset on every bind; the prepare tag is always hidden and the tag
            // row shows only for suit-sale items.
            mTvTagTao.setBackgroundResource(R.drawable.wholesale_goods_tag_rectangle_bg);
            mTvTagPrepare.setVisibility(View.GONE);
            if (item.isSuitSale()) {
                mLayoutTag.setVisibility(View.VISIBLE);
            } else {
                mLayoutTag.setVisibility(View.GONE);
            }

            // The quantity control appears only when the screen allows shopping and the item is
            // sold as a suit; in every other case it is hidden.
            if (activity.isCanShop()) {
                if (item.isSuitSale()) {
                    mAmountView.setVisibility(View.VISIBLE);
                } else {
                    mAmountView.setVisibility(View.GONE);
                }
            } else {
                mAmountView.setVisibility(View.GONE);
            }

        }
    }
}
