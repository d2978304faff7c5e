/*
 * Lists the goods of an order prepare detail and shows at most three rows until expanded.
 * getDataCount reports three rows while there are more than three goods and expanded is false.
 * setExpanded changes that flag and refreshes the list so it grows or shrinks. Each ViewHolder
 * inflates adapter_prepare_detail, and onBindView fills the goods image, shipping-source icon and
 * texts, brand, name, spec, quantity and unit price from the bean at its position.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.bean.ofo.OrderPrepareDetailBean;
import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.utils.AppUtils;
import com.zennevel.widget.view.CircleImageView;

import java.util.List;

import app.image.ImageLoader;

public class OfoOrderDetailAdapter extends AppAdapter<OrderPrepareDetailBean.UniBuyOrderGoodsListBean> {

    /**
     * Passed to ImageLoader as the context for loading goods images.
     */
    private Activity activity;
    /**
     * False by default, so a list with more than three goods starts collapsed.
     */
    private boolean expanded;

    public OfoOrderDetailAdapter(@NonNull Activity activity, List<OrderPrepareDetailBean.UniBuyOrderGoodsListBean> beans) {
        super(activity);
        this.activity = activity;
        this.setData(beans);

    }


    @Override
    public int getDataCount() {
        // Example: 5 goods not expanded gives 3; 5 goods expanded gives super's count; 2 goods, or
        // null data, always falls through to super.getDataCount().
        return getData2() != null && getData2().size() > 3 && !expanded ? 3 : super.getDataCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public final class ViewHolder extends AppAdapter<OrderPrepareDetailBean.UniBuyOrderGoodsListBean>.SimpleViewHolder {

        @BindView(R.id.iv_buy_app_good) AppCompatImageView mIvGood;
        @BindView(R.id.iv_buy_shipping_place) CircleImageView mIvPlace;
        @BindView(R.id.tv_buy_shipping_place) AppCompatTextView mTvPlace;
        @BindView(R.id.tv_buy_shipping_desc) AppCompatTextView mTvDesc;
        @BindView(R.id.tv_buy_shop_name) AppCompatTextView mTvBrand;
        @BindView(R.id.tv_buy_app_good) AppCompatTextView mTvTitle;
        @BindView(R.id.tv_one_good_type) ExpandableCheckBox mTvType;
        @BindView(R.id.tv_one_price) AppCompatTextView mtvPrice;
        @BindView(R.id.tv_buy_app_good_count) AppCompatTextView mTvNumber;

        public ViewHolder() {
            super(R.layout.adapter_prepare_detail);
        }

        @Override
        public void onBindView(int position) {
            OrderPrepareDetailBean.UniBuyOrderGoodsListBean bean = getItem(position);
            ImageLoader.load(activity, bean.getGoodsImg(), mIvGood);
            // One goods-source value picks the icon, the hint text and the title text through
            // AppHelper.
            mIvPlace.setImageResource(AppHelper.INSTANCE.getShippingIcon(bean.getGoodsSource()));
            mTvPlace.setText(AppHelper.INSTANCE.getOrderStatusHint(bean.getGoodsSource()));
            mTvDesc.setText(AppHelper.INSTANCE.getOrderStatusTitle(bean.getGoodsSource()));
            mTvBrand.setText(bean.getBrandName());
            mTvTitle.setText(bean.getGoodsName());
            mTvType.getContentTextView().setTextColor(getColor(R.color.color_33));
            // TextView.setTextSize(float) reads 12 as scaled pixels.
            mTvType.getContentTextView().setTextSize(12);
            // The spec info goes through AppUtils.formatNumberTrimmed before it is shown.
            mTvType.setText(AppUtils.formatNumberTrimmed(bean.getSpecInfo()));
            // The order_buy_all_num_hint format string receives the goods count as its only
            // argument.
            mTvNumber.setText(String.format(getString(R.string.order_buy_all_num_hint),bean.getGoodsNum()));
            mtvPrice.setText(AppUtils.formatNumberString(bean.getUnitPrice()));
        }


    }


    /**
     * notifyDataSetChanged makes RecyclerView ask getDataCount again, so the row count switches
     * between three and all rows.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyDataSetChanged();
    }

}
