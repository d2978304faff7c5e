/*
 * Shows the SKU rows of one shopping-cart group, each with a size checkbox, price, stock text and
 * an amount stepper, and passes user edits outward. onBindView fills a row from its SkuListBean
 * and installs two callbacks on it. An amount change writes the new count into the bean and then
 * forwards it to the GoodsChangeListener. A checkbox tap writes the checked flag into the bean and
 * notifies the OnSelectChangeListener. Both listeners are optional and are set after construction,
 * and the beans in the adapter's list hold the state that both callbacks change.
 */
package com.zennevel.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.ofo.ShoppingCarBean;
import com.zennevel.android.ui.fragment.OfoShopCarFragment;
import com.zennevel.android.widget.AmountView;
import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.base.R;
import com.zennevel.utils.AppUtils;

import java.util.List;

public class OfoShopCarSubAdapter extends AppAdapter<ShoppingCarBean.ListBean.SkuListBean> {

    private Context context;
    private OfoShopCarFragment fragment;
    private OnSelectChangeListener selectListener;
    private GoodsChangeListener skuNumListener;
    public boolean selectAll;

    /**
     * The fragment must already be attached, because its activity is used both as the adapter's
     * context and as the stored context.
     */
    public OfoShopCarSubAdapter(@NonNull OfoShopCarFragment fragment, List<ShoppingCarBean.ListBean.SkuListBean> data) {
        super(fragment.getAttachActivity());
        context = fragment.getAttachActivity();
        this.fragment = fragment;
        setData(data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setSelectListener(OnSelectChangeListener listener) {
        this.selectListener = listener;
    }

    public void setSelectAll(boolean selectAll) {
            this.selectAll = selectAll;
    }

    public void setSkuNumListener(GoodsChangeListener listener) {
        this.skuNumListener = listener;
    }

    public final class ViewHolder extends AppAdapter<ShoppingCarBean.ListBean.SkuListBean>.SimpleViewHolder {

        @BindView(R.id.tv_good_parameter)
        ExpandableCheckBox mTvGoodParameter;
        @BindView(R.id.tv_price)
        AppCompatTextView mTvPrice;
        @BindView(R.id.tv_stock)
        AppCompatTextView mTvStock;
        @BindView(R.id.tv_amountView)
        AmountView mAmountView;
        @BindView(R.id.layout_end)
        View mLayoutEnd;
        @BindView(R.id.tv_good_down)
        AppCompatTextView mTvGoodDown;

        public ViewHolder() {
            super(R.layout.ofo_shopping_car_sub_item);
        }

        @Override
        public void onBindView(int s) {
            ShoppingCarBean.ListBean.SkuListBean bean = getItem(s);
            // The stock is set as the stepper's ceiling before the amount, and the amount shown is
            // capped at stock. A bean with num 5 and stock 3 shows 3, but bean.num stays 5 until
            // the user changes the stepper.
            mAmountView.setGoods_storage(bean.getStockQuantity());
            mAmountView.setAmount(Math.min(bean.getStockQuantity(), bean.getNum()));
            mAmountView.setMinAmount(1);
            // The listener is replaced on every bind, so a recycled holder reports changes against
            // the bean at its current position rather than a previous one.
            mAmountView.setOnAmountChangeListener((view, amount, info) -> onAmountChanged(bean, view, amount, info));
            mTvGoodParameter.getCheckBox().setVisibility(View.VISIBLE);
            mTvGoodParameter.setText(AppUtils.formatNumberTrimmed(bean.getSizeValue()));
            mTvPrice.setText(AppUtils.formatNumberString(bean.getSalePrice()));
            mAmountView.setVisibility(View.VISIBLE);
            mTvStock.setText(String.format(getString(R.string.text_stock_quantity), bean.getStockQuantity()));
            mTvGoodParameter.setEnabled(bean.isCanSelect());
            mTvGoodParameter.getCheckBox().setEnabled(bean.isCanSelect());
            // A row that cannot be selected is forced unchecked in the bean as well as on screen,
            // so its checked flag is false after every bind.
            if (!bean.isCanSelect()) {
                bean.setChecked(false);
                mTvGoodParameter.getCheckBox().setChecked(false);
            }
            // The listener from the previous bind is still attached at this point. It ignores this
            // programmatic change because the checkbox is not pressed.
            mTvGoodParameter.getCheckBox().setChecked(bean.isChecked());
            mTvGoodParameter.getCheckBox().setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(bean, buttonView, isChecked));
            mLayoutEnd.setVisibility(bean.isUp() ? View.VISIBLE : View.GONE);
            mTvGoodDown.setVisibility(bean.isUp() ? View.GONE : View.VISIBLE);
            // The stock text set above is overwritten for low stock. A quantity of 0 or less shows
            // the out-of-stock string in red. A quantity above 0 and below 2 shows the only-remain
            // string in red. A quantity of 2 or more keeps the formatted quantity in red_666.
            if (bean.getStockQuantity() <= 0) {
                mTvStock.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                mTvStock.setText(getString(R.string.text_out_of_stock));
            } else if (bean.getStockQuantity() < 2) {
                mTvStock.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                mTvStock.setText(getString(R.string.text_only_remain));
            } else {
                mTvStock.setTextColor(ContextCompat.getColor(getContext(), R.color.red_666));
            }
        }

        /**
         * Nothing happens while fragment is null. Otherwise the bean takes the new amount before
         * the listener is called, so the listener sees an already updated bean, and info is passed
         * through unchanged.
         */
        private void onAmountChanged(ShoppingCarBean.ListBean.SkuListBean bean, View view, int amount, int info) {
            if (fragment == null) return;
            bean.setNum(amount);
            if (skuNumListener != null)
                skuNumListener.onValueChange(bean.getSupplySkuNo(), amount, info);
        }

        private void onCheckChanged(ShoppingCarBean.ListBean.SkuListBean bean, CompoundButton buttonView, boolean isChecked) {
            // only react to changes made by the user, not to programmatic setChecked calls
            if (!mTvGoodParameter.getCheckBox().isPressed()) return;
            // The bean records the new state only if it is selectable, but the select listener is
            // notified either way.
            if (bean.isCanSelect())
                bean.setChecked(isChecked);
            if (selectListener != null)
                selectListener.onSelectChanged(isChecked);
        }
    }

    /**
     * Receives the new checked state after the user taps a row's checkbox.
     */
    public interface OnSelectChangeListener {
        void onSelectChanged(boolean isChecked);
    }
}
