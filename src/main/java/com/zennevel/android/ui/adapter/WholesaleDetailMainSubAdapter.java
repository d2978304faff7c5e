/*
 * Lists the size variants of one goods item inside a row of the main adapter. The parent row sets
 * goodsNo and then the data on every bind. Each variant row finds its cart count by locating the
 * cart entry with that goods number and, inside it, the variant with the same id. Quantity changes
 * go to the activity. The can-shop flag and the suit-sale flag decide whether a variant shows an
 * editable control, a fixed "xN" count or neither.
 */
package com.zennevel.android.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennevel.base.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.WholesaleGoodBean;
import com.zennevel.android.ui.activity.wholesale.WholesaleDetailActivity;
import com.zennevel.android.widget.AmountView;
import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.base.BaseAdapter;
import com.zennevel.utils.AppUtils;

import java.util.List;

public class WholesaleDetailMainSubAdapter extends AppAdapter<WholesaleGoodBean> implements BaseAdapter.OnItemClickListener {

    private WholesaleDetailActivity activity;
    private List<WholesaleGoodBean> shopCarList;
    /**
     * Identifies the parent item when matching cart entries; setGoodsNo must run before rows bind,
     * since onBindView calls equals on it.
     */
    private String goodsNo;

    private GoodsChangeListener callback;

    public WholesaleDetailMainSubAdapter(@NonNull WholesaleDetailActivity activity, List<WholesaleGoodBean> dataSet) {
        super(activity);
        this.activity = activity;
        setData(dataSet);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setCallback(GoodsChangeListener callback) {
        this.callback = callback;
    }


    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }


    public final class ViewHolder extends AppAdapter<?>.SimpleViewHolder{
        @BindView(R.id.tv_good_parameter)
        ExpandableCheckBox mTvGoodParameter;
        @BindView(R.id.tv_price)
        AppCompatTextView mTvPrice;
        @BindView(R.id.tv_stock)
        AppCompatTextView mTvStock;
        @BindView(R.id.amount_view)
        AmountView mAmountView;
        @BindView(R.id.tv_shop_number)
        AppCompatTextView mTvShopNumber;

        public ViewHolder(){
            super(R.layout.wholesale_detail_sub_item);
        }

        @Override
        public void onBindView(int position){
             if (activity != null){
                // The cart is re-read from the activity on each bind.
                shopCarList = activity.getShopCarList();
            }
            WholesaleGoodBean item = getItem(position);
            mAmountView.setGoods_storage(item.getStock());
            // Reset to zero so that a recycled row does not keep the count of another variant.
            item.setGoodsShopNumber(0);
            if (shopCarList != null) {
                for (WholesaleGoodBean shopCarBean : shopCarList) {
                    if (goodsNo.equals(shopCarBean.getGoodsNo())) {
                        // Only variants inside the cart entry for this goods number are checked,
                        // so the same variant id under another goods item does not match.
                        List<WholesaleGoodBean> skuList = shopCarBean.getSkuList();
                        for (WholesaleGoodBean skuInfo : skuList) {
                            if (skuInfo.getId().equals(item.getId())) {
                                item.setGoodsShopNumber(skuInfo.getGoodsShopNumber());
                            }
                        }


                    }
                }
            }
            mAmountView.setAmount(item.getGoodsShopNumber());
             // For example, a count of 3 is shown as "x3".
             mTvShopNumber.setText(String.format("x%s",item.getGoodsShopNumber()));
             mAmountView.setOnAmountChangeListener((view, amount, total_count) -> updateAmount(item, view, amount, total_count));

            mTvGoodParameter.setText(item.getGoodsSize());
            mTvPrice.setText(AppUtils.formatNumberString(item.getSalePrice()));
            // The stock text uses one of two string templates depending on whether the user can
            // shop here.
            if (activity.isCanShop()) {
                mAmountView.setVisibility(View.VISIBLE);
                mTvStock.setText(String.format(getString(R.string.good_stock_count), item.getStock()));
            } else {
                mAmountView.setVisibility(View.GONE);
                mTvStock.setText(String.format(getString(R.string.good_stock_count_1), item.getStock()));
            }

            // Red when the stock is below the current count or is zero or less. With stock 2 and
            // count 3 the text turns red but stays the same; with stock 0 it turns red and the
            // no-stock text replaces it.
            if (item.getStock() < mAmountView.getAmount() || item.getStock() <= 0) {
                mTvStock.setTextColor(getColor(com.zennevel.base.R.color.red));
                if (item.getStock() <= 0) {
                    mTvStock.setText(getString(R.string.good_no_stock_count));
                }
            } else {
                mTvStock.setTextColor(getColor(R.color.colorBlack3));
            }

             // These settings override the visibility set above. Suit-sale variants show a fixed
             // count, other variants show the control, and when shopping is off both are hidden.
             if (activity.isCanShop()) {
                 if (item.isSuitSale()) {
                     mAmountView.setVisibility(View.GONE);
                     mTvShopNumber.setVisibility(View.VISIBLE);
                 } else {
                     mAmountView.setVisibility(View.VISIBLE);
                     mTvShopNumber.setVisibility(View.GONE);
                 }
             } else {
                 mAmountView.setVisibility(View.GONE);
                 mTvShopNumber.setVisibility(View.GONE);
             }

        }

        /**
         * A count of zero deletes the variant by its own id and goods number; any other count
         * sends the item, the new count and the total to the activity. Nothing happens if there is
         * no activity.
         */
        private void updateAmount(WholesaleGoodBean item, View view,int amount,int total_count){
            if (activity != null){
                if( amount==0){
                    activity.deleteSku(item.getId(), item.getGoodsNo());
                }else {
                    activity.updateShopCar(item,amount,total_count);
                }
            }
        }

    }
}
