/*
 * Shows shopping-cart goods as rows, each holding a nested list of SKUs in an
 * OfoShopCarSubAdapter, and derives from the same data what the cart fragment needs. The fragment
 * supplies the context, handles the error-icon click and receives SKU quantity changes through
 * updateItemChecked. Check state lives on the SkuListBean objects. Row checkboxes, setSkuChecked
 * and setEditMode write it, and buildPrepareRequest, getCheckedUniqueKeys, classifyGroups and
 * getCheckedTotalPrice read it back. A header with the count of lost SKUs appears above the first
 * row of a run of lost goods.
 */
package com.zennevel.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.bean.ofo.ShoppingCarBean;
import com.zennevel.android.bean.req.ReqOfoOrderPrepareBean;
import com.zennevel.android.ui.activity.one.ProductDetailActivity;
import com.zennevel.android.ui.fragment.OfoShopCarFragment;
import com.zennevel.base.BaseAdapter;
import com.zennevel.utils.BigDecimalUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.UserKvStore;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.view.CircleImageView;

import app.helper.DeepCopier;

import java.util.ArrayList;
import java.util.List;

import app.link.FastClickFilter;

import app.image.ImageLoader;

public class OfoShopCarAdapter extends AppAdapter<ShoppingCarBean.ListBean> {

    private Context context;
    /**
     * Read on every bind and passed to each sub adapter through setSelectAll.
     */
    public boolean editMode;
    /**
     * Read once from UserKvStore at construction, defaulting to false when the key is absent.
     */
    public boolean hasCoupon;
    /**
     * classifyGroups refills these two lists on each call with references to the same row objects
     * that the adapter holds.
     */
    public List<ShoppingCarBean.ListBean> overseasList = new ArrayList<>();
    public List<ShoppingCarBean.ListBean> domesticList = new ArrayList<>();

    private OfoShopCarFragment fragment;
    /**
     * Each ViewHolder copies this value into its sub adapter when it is created, so
     * setCheckListener has to run before holders are created to reach those sub adapters.
     */
    private OfoShopCarSubAdapter.OnSelectChangeListener checkListener;
    private GoodsChangeListener couponRule;


    public OfoShopCarAdapter(@NonNull OfoShopCarFragment fragment, List<ShoppingCarBean.ListBean> beans) {
        super(fragment.getAttachActivity());
        this.context = fragment.getAttachActivity();
        this.fragment = fragment;
        this.hasCoupon = UserKvStore.INSTANCE.getBooleanWithDefault("app_is_have_coupon", false);
        this.setData(beans);
        // A tap on a row opens the product detail for that row's supply goods number.
        this.setOnItemClickListener(this::openProductDetail);
        // A tap on the iv_shop_error child view of any row opens the fragment's select dialog,
        // whatever the position.
        this.setOnChildClickListener(R.id.iv_shop_error, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View view, int position) {
                fragment.showSelectDialog();
            }
        });

    }

    private void openProductDetail(RecyclerView recyclerView, View itemView, int position) {
        // Returns without opening a page when FastClickFilter reports the tap as a fast click on
        // this view.
        if (FastClickFilter.isFastClick(itemView)) return;
        ProductDetailActivity.open(getContext(), getItem(position).getSupplyGoodsNo());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends AppAdapter<ShoppingCarBean.ListBean>.SimpleViewHolder {

        /**
         * One sub adapter per holder, created once and reused across rebinds; onBindView replaces
         * its data.
         */
        OfoShopCarSubAdapter subAdapter;
        @BindView(R.id.cb_buy_item_status) AppCompatCheckBox mCheckItem;
        @BindView(R.id.iv_buy_app_good) AppCompatImageView mIvGood;
        @BindView(R.id.tv_buy_down) AppCompatTextView mTvGoodDown;
        @BindView(R.id.tv_buy_shop_name) AppCompatTextView mTvBrand;
        @BindView(R.id.tv_buy_app_good) AppCompatTextView mTvTitle;
        @BindView(R.id.tv_buy_app_good_count) AppCompatTextView mTvNumber;
        @BindView(R.id.iv_buy_shipping_place) CircleImageView mIvPlace;
        @BindView(R.id.tv_buy_shipping_place) AppCompatTextView mTvPlace;
        @BindView(R.id.tv_buy_shipping_desc) AppCompatTextView mTvDesc;
        @BindView(R.id.recycler_sub_goods) WrapRecyclerView mRecyclerView;
        @BindView(R.id.layout_shop_layer) FrameLayout mLayoutLayer;
        @BindView(R.id.layout_stock_status) LinearLayout mLayoutLose;
        @BindView(R.id.tv_stock_status) AppCompatTextView mTvTopLoseInfo;
        @BindView(R.id.line_space) View lineSpace;


        public ViewHolder() {
            super(R.layout.adapter_shop_car_item);
            // Starts with null data; onBindView supplies the SKU list of the bound row.
            subAdapter = new OfoShopCarSubAdapter(fragment, null);
            subAdapter.setSkuNumListener(OfoShopCarAdapter.this.couponRule);
            // Set once per holder, because addItemDecoration adds to the existing decorations and
            // calling it on every bind would stack them.
            mRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(1, false, false));
            // With nested scrolling off, the inner SKU list does not take part in the outer list's
            // nested scrolling.
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setAdapter(subAdapter);
            subAdapter.setSelectListener(checkListener);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindView(int position) {
            ShoppingCarBean.ListBean item = getItem(position);
            // The previous row, or null at position 0, decides whether this row starts the run of
            // lost goods.
            ShoppingCarBean.ListBean itemBean = position > 0 ? getItem(position - 1) : null;
            // Example: lose flags [F, F, T, T] show the header only at position 2, with lineSpace
            // visible. If position 0 is already lost, the header shows there with lineSpace gone
            // because no row is above it.
            if (itemBean == null) {
                if (item.getIsLoseGoods()) {
                    // Counts over the whole data list each time this header is bound.
                    mTvTopLoseInfo.setText(String.format(getString(R.string.lose_count_info), getLoseGoodsCount()));
                    lineSpace.setVisibility(View.GONE);
                    mLayoutLose.setVisibility(View.VISIBLE);
                } else {
                    mLayoutLose.setVisibility(View.GONE);
                }
            } else {
                if (!itemBean.getIsLoseGoods() && item.getIsLoseGoods()) {
                    mTvTopLoseInfo.setText(String.format(getString(R.string.lose_count_info), getLoseGoodsCount()));
                    lineSpace.setVisibility(View.VISIBLE);
                    mLayoutLose.setVisibility(View.VISIBLE);
                } else {
                    mLayoutLose.setVisibility(View.GONE);
                }
            }

            // A row whose isUp is false shows both the down label and the layer over the row.
            mTvGoodDown.setVisibility(item.isUp() ? View.GONE : View.VISIBLE);
            mLayoutLayer.setVisibility(item.isUp() ? View.GONE : View.VISIBLE);
            mTvBrand.setText(item.getSpuBrandName());
            mTvTitle.setText(item.getSpuGoodsName());
            // TextUtils.isEmpty is true for both null and "", so either value hides the count
            // view.
            if (TextUtils.isEmpty(item.getItemTotalNum())) {
                mTvNumber.setText("");
                mTvNumber.setVisibility(View.GONE);
            } else {
                mTvNumber.setText(String.format(getString(R.string.buy_app_count), item.getItemTotalNum()));
                mTvNumber.setVisibility(View.VISIBLE);
            }
            mIvPlace.setImageResource(AppHelper.INSTANCE.getShippingIcon(item.getSourceAreasIdx()));
            mTvPlace.setText(AppHelper.INSTANCE.getOrderStatusHint(item.getSourceAreasIdx()));
            mTvDesc.setText(AppHelper.INSTANCE.getOrderStatusTitle(item.getSourceAreasIdx()));
            // Set before setData, so the sub adapter has the current edit state when it gets the
            // new SKU list.
            subAdapter.setSelectAll(editMode);
            subAdapter.setData(item.getSkuList());
            // Replaced on every bind, so a recycled holder reports quantity changes against the
            // row it now shows and not an earlier one.
            subAdapter.setSkuNumListener((skuNo, value, maxStock) -> onSkuNumChanged(item, skuNo, value, maxStock));
            ImageLoader.load(context, item.getSpuImageUrl(), mIvGood);
            // setChecked runs while the previous bind's listener is still attached, so it can fire
            // that listener; the isPressed check in onItemChecked filters this out.
            mCheckItem.setChecked(item.isChecked());
            mCheckItem.setEnabled(item.isCanSelect());
            mCheckItem.setOnCheckedChangeListener((view, selected) -> onItemChecked(item, view, selected));
        }

        /**
         * The fragment receives a copy of the row that holds only the changed SKU, together with
         * maxStock.
         */
        private void onSkuNumChanged(ShoppingCarBean.ListBean item, String skuNo, int value, int maxStock) {
            ShoppingCarBean.ListBean bean = copyBeanWithSku(skuNo, item);
            fragment.updateItemChecked(bean, maxStock);
        }

        private void onItemChecked(ShoppingCarBean.ListBean item, CompoundButton view, boolean selected) {
            // Only a change made while the checkbox is pressed goes on; changes from setChecked in
            // code return here.
            if (!mCheckItem.isPressed()) return;
            // Writes the new state into the row's selectable SKUs before listeners hear about it,
            // so they read updated data.
            setSkuChecked(item, selected);
            if (checkListener != null) {
                checkListener.onSelectChanged(selected);
            }
        }

        /**
         * Only SKUs whose isCanSelect is true change. A null or empty SKU list returns early,
         * without refreshing the sub adapter.
         */
        public void setSkuChecked(ShoppingCarBean.ListBean bean, boolean checked) {
            if (EmptyUtils.isEmpty(bean.getSkuList())) return;
            for (ShoppingCarBean.ListBean.SkuListBean skuListBean : bean.getSkuList()) {
                if (skuListBean.isCanSelect()) skuListBean.setChecked(checked);
            }
            subAdapter.notifyDataSetChanged();
        }

        /**
         * Counts SKUs, not rows, across all lost rows. Example: lost rows with 2 and 3 SKUs give
         * "5"; empty data gives "0".
         */
        public String getLoseGoodsCount() {
            if (EmptyUtils.isEmpty(getData2())) return "0";
            long count = 0;
            for (ShoppingCarBean.ListBean bean : getData2()) {
                if (bean.getIsLoseGoods() && !EmptyUtils.isEmpty(bean.getSkuList())) {
                    count += bean.getSkuList().size();
                }
            }
            return String.valueOf(count);
        }

        /**
         * The row is deep-copied and its SKU list emptied. Then the first SKU whose supplySkuNo
         * equals skuNo is added, as the object taken from the source row. When nothing matches,
         * the copy's SKU list stays empty.
         */
        public ShoppingCarBean.ListBean copyBeanWithSku(String skuNo, ShoppingCarBean.ListBean bean) {
            ShoppingCarBean.ListBean listBean = new DeepCopier<ShoppingCarBean.ListBean>().deepCopy(bean);
            listBean.setSkuList(new ArrayList<>());
            if (EmptyUtils.isEmpty(bean.getSkuList())) return listBean;
            for (ShoppingCarBean.ListBean.SkuListBean skuListBean : bean.getSkuList()) {
                if (skuListBean.getSupplySkuNo().equals(skuNo)) {
                    listBean.getSkuList().add(skuListBean);
                    break;
                }
            }
            return listBean;
        }


    }

    /**
     * Writes the flag into every row and every SKU, then refreshes all rows; onBindView then
     * passes editMode to each sub adapter.
     */
    public void setEditMode(boolean mode) {
        this.editMode = mode;
        if (!EmptyUtils.isEmpty(getData2())) {
            for (ShoppingCarBean.ListBean listBean : getData2()) {
                listBean.setEdit(this.editMode);
                if (!EmptyUtils.isEmpty(listBean.getSkuList())) {
                    for (ShoppingCarBean.ListBean.SkuListBean skuListBean : listBean.getSkuList()) {
                        skuListBean.setEdit(this.editMode);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setCheckListener(OfoShopCarSubAdapter.OnSelectChangeListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Works on the list it is given, not on the adapter data, and takes checked SKUs whatever
     * their isCanSelect value. source starts at 0 and becomes 1 for good once any checked SKU sits
     * in a row whose source area index is not 3. Example: checked SKUs only in index-3 rows give
     * source 0, and one in an index-1 row gives 1. Empty input gives source 0 with no goods.
     */
    public ReqOfoOrderPrepareBean buildPrepareRequest(List<ShoppingCarBean.ListBean> bean) {
        List<ReqOfoOrderPrepareBean.PrepareGoodsBean> goods = new ArrayList<>();
        int source = 0;
        if (EmptyUtils.isEmpty(bean)) return new ReqOfoOrderPrepareBean(source, goods);
        for (ShoppingCarBean.ListBean listBean : bean) {
            if (EmptyUtils.isEmpty(listBean.getSkuList())) continue;
            for (ShoppingCarBean.ListBean.SkuListBean skuListBean : listBean.getSkuList()) {
                if (skuListBean.isChecked()) {
                    goods.add(new ReqOfoOrderPrepareBean.PrepareGoodsBean(skuListBean.getSupplySkuNo(), skuListBean.getNum()));
                    if (listBean.getSourceAreasIdx() != 3) source = 1;
                }
            }
        }
        return new ReqOfoOrderPrepareBean(source, goods);
    }

    /**
     * Keys come in row order, then SKU order. They are not deduplicated, so a repeated key shows
     * up more than once.
     */
    public List<String> getCheckedUniqueKeys(List<ShoppingCarBean.ListBean> bean) {
        List<String> keys = new ArrayList<>();
        if (EmptyUtils.isEmpty(bean)) return keys;
        for (ShoppingCarBean.ListBean listBean1 : bean) {
            if (EmptyUtils.isEmpty(listBean1.getSkuList())) continue;
            for (ShoppingCarBean.ListBean.SkuListBean skuListBean : listBean1.getSkuList()) {
                if (skuListBean.isChecked()) {
                    keys.add(skuListBean.getUniqueKey());
                }
            }
        }
        return keys;
    }


    // Returns 0 for no data, 2 when checked goods fall into both area groups, otherwise 1
    public int classifyGroups() {
        // Returns before the lists are cleared, so with empty data both lists keep what the last
        // call put there.
        if (EmptyUtils.isEmpty(getData2())) return 0;
        overseasList.clear();
        domesticList.clear();
        // A row counts as selected when any of its SKUs is checked. Index 3 goes to overseasList
        // and any other index to domesticList. Example: checked rows with indexes 3 and 1 fill
        // both lists and give 2; with nothing checked both lists are empty and the result is 1,
        // not 0.
        for (ShoppingCarBean.ListBean listBean : getData2()) {
            boolean selected = false;
            if (!EmptyUtils.isEmpty(listBean.getSkuList())) {
                for (ShoppingCarBean.ListBean.SkuListBean skuListBean : listBean.getSkuList()) {
                    if (skuListBean.isChecked()) {
                        selected = true;
                        break;
                    }
                }
            }
            if (selected) {
                if (listBean.getSourceAreasIdx() == 3) {
                    overseasList.add(listBean);
                } else {
                    domesticList.add(listBean);
                }
            }
        }
        return overseasList.size() == 0 || domesticList.size() == 0 ? 1 : 2;
    }

    /**
     * Adds num × salePrice for SKUs that are both checked and selectable, keeping amounts as
     * decimal strings. Example: num 2 at 19.99 plus num 1 at 5.00 gives 39.98 + 5.00 = 44.98. With
     * empty data the method returns "0".
     */
    public String getCheckedTotalPrice() {
        if (EmptyUtils.isEmpty(getData2())) return "0";
        String totalPrice = "0";
        for (ShoppingCarBean.ListBean listBean : getData2()) {
            if (EmptyUtils.isEmpty(listBean.getSkuList())) continue;
            for (ShoppingCarBean.ListBean.SkuListBean skuListBean : listBean.getSkuList()) {
                if (skuListBean.isChecked() && skuListBean.isCanSelect()) {
                    // The 4 and the 2 are passed to the multiply and add steps as scale arguments.
                    String itemPrice = BigDecimalUtils.multiplyScaled(String.valueOf(skuListBean.getNum()), skuListBean.getSalePrice(), 4);
                    totalPrice = BigDecimalUtils.add2(totalPrice, itemPrice, 2);
                }
            }
        }
        return totalPrice;
    }



}
