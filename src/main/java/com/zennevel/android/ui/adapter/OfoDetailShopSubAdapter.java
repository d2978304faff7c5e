/*
 * Lists the SKUs of one goods group in the goods-detail popup and lets the user choose a quantity
 * for each. Each row's AmountView writes the chosen count back into its SKU bean, so the adapter's
 * own data holds the selection. buildCartItem and buildPrepareBody read that data and keep only
 * SKUs whose count is above zero, turning them into a cart entry or an order-prepare request.
 * Quantities must therefore be chosen through the rows before either builder is called.
 */
package com.zennevel.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.zennevel.base.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.ofo.GoodsDetailBean;
import com.zennevel.android.bean.ofo.GoodsDetailBean.AppSupplySkuGroupVoListBean;
import com.zennevel.android.bean.ofo.GoodsDetailBean.AppSupplySkuGroupVoListBean.AppSupplySkuVoListBean;
import com.zennevel.android.bean.ofo.ShoppingCarBean.ListBean;
import com.zennevel.android.bean.ofo.ShoppingCarBean.ListBean.SkuListBean;
import com.zennevel.android.bean.req.ReqOfoOrderPrepareBean;
import com.zennevel.android.widget.AmountView;
import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情弹窗适配器
 */
public class OfoDetailShopSubAdapter extends AppAdapter<AppSupplySkuVoListBean>{

    /**
     * Set from the constructor argument; onAmountChanged skips writing when it is null.
     */
    private Context context;
    private GoodsChangeListener listener;
    public OfoDetailShopSubAdapter(@NonNull Context hostContext, List<AppSupplySkuVoListBean> skuVoListBeans) {
        super(hostContext);
        context = hostContext;
        setData(skuVoListBeans);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends AppAdapter<AppSupplySkuVoListBean>.SimpleViewHolder {

        @BindView(R.id.tv_good_parameter)
        ExpandableCheckBox mTvGoodParameter;
        @BindView(R.id.tv_price)
        AppCompatTextView mTvPrice;
        @BindView(R.id.tv_stock)
        AppCompatTextView mTvStock;
        @BindView(R.id.amount_view)
        AmountView mAmountView;

        public ViewHolder() {
            super(R.layout.item_ofo_shop_detail_params_sub);
        }

        /**
         * Only amount, the new count, is stored; view and value are not used. The count goes
         * straight into the bean without notifying the adapter, and the builders read it from
         * there.
         */
        private void onAmountChanged(AppSupplySkuVoListBean skuVoListBean, View view, int amount, int value) {
            if (context == null) {
                return;
            }
            skuVoListBean.setNum(amount);
        }

        @Override
        public void onBindView(int position) {
            AppSupplySkuVoListBean item = getItem(position);

            // The stock limit and the starting count come from the bean before the amount is set.
            // The listener is attached afterwards and replaces the one left from the recycled row,
            // so later changes reach this row's bean.
            mAmountView.setGoods_storage(item.getStockNum());
            mAmountView.setSourceNum(item.getNum());
            mAmountView.setAmount(item.getNum());
            mAmountView.setOnAmountChangeListener((view, amount, value) -> onAmountChanged(item, view, amount, value));

            mTvGoodParameter.setText(AppUtils.formatNumberTrimmed(item.getSizeValue()));
            mTvPrice.setText(AppUtils.formatNumberString(item.getDealerPrice()));

            mAmountView.setVisibility(View.VISIBLE);
            mTvStock.setText(String.format(getString(R.string.goods_stock), item.getStockNum()));
            // 库存不足或为空时显示红色提示
            if (item.getStockNum() < mAmountView.getAmount() || item.getStockNum() <= 0) {
                mTvStock.setTextColor(ContextCompat.getColor(getContext(), com.zennevel.base.R.color.red));

                if (item.getStockNum() <= 0) {
                    mTvStock.setText(getString(R.string.goods_empty_no));
                }
            } else {
                mTvStock.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
        }
    }

    // 构造购物车对象
    public ListBean buildCartItem(GoodsDetailBean detailBean, AppSupplySkuGroupVoListBean skuGroupVoListBean) {
        // Each SKU with a positive count becomes a SkuListBean, with its dealer price copied in as
        // the sale price. If no count is positive, the SKU list is empty but the cart item is
        // still built and marked with operation ADD.
        ListBean cartItem = new ListBean();
        List<SkuListBean> skuLists = new ArrayList<>();
        for (AppSupplySkuVoListBean skuVoListBean : getData2()) {
            if (skuVoListBean.getNum() > 0) {
                SkuListBean skuListBean = new SkuListBean();

                skuListBean.setNum(skuVoListBean.getNum());
                skuListBean.setSalePrice(skuVoListBean.getDealerPrice());
                skuListBean.setSizeValue(skuVoListBean.getSizeValue());
                skuListBean.setSupplySkuNo(skuVoListBean.getSupplySkuNo());
                skuListBean.setChannelNo(skuVoListBean.getChannelNo());
                skuLists.add(skuListBean);
            }
        }
        cartItem.setSkuList(skuLists);
        cartItem.setSourceAreasIdx(skuGroupVoListBean.getSourceAreasIdx());
        cartItem.setOperation("ADD");
        cartItem.setSupplyGoodsNo(detailBean.getSupplyGoodsNo());
        cartItem.setSupplyChainSkuGroupFlag(skuGroupVoListBean.getSupplyChainSkuGroupFlag());
        cartItem.setSpuBrandName(detailBean.getBrandName());
        cartItem.setSpuGoodsName(detailBean.getGoodsName());
        cartItem.setSpuImageUrl(detailBean.getMainImgUrl());

        return cartItem;
    }

    /**
     * Collects the SKU number and count of every SKU with a positive count into the prepare
     * request.
     */
    public ReqOfoOrderPrepareBean buildPrepareBody(int payType) {
        List<ReqOfoOrderPrepareBean.PrepareGoodsBean> items = new ArrayList<>();
        for (AppSupplySkuVoListBean skuVoListBean : getData2()) {
            if (skuVoListBean.getNum() > 0) {
                items.add(new ReqOfoOrderPrepareBean.PrepareGoodsBean(skuVoListBean.getSupplySkuNo(), skuVoListBean.getNum()));
            }
        }
        // payType 3 gives flag 0, and any other value, such as 1, gives flag 1.
        int galingFlag = payType == 3 ? 0 : 1;
        return new ReqOfoOrderPrepareBean(galingFlag, items);
    }

    public void setListener(GoodsChangeListener listener){
        this.listener = listener;
    }
}
