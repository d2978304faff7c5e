/*
 * Fills the wholesale main list, where each row shows one wholesale event: shipping icon, title,
 * countdown, price line, optional deposit tag, a horizontal goods strip and a strip of buyer
 * avatars. Row taps, buy-button taps and taps on the goods strip footer all follow one rule. If
 * the item needs a buy password, the owning fragment shows its confirm dialog; otherwise the
 * detail screen opens and an order-click analytics event is sent. The fragment and its activity
 * are captured at construction and shared with the nested holders and their child adapters.
 */
package com.zennevel.android.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.bean.WholesaleMainListItemBean;
import com.zennevel.android.ui.activity.wholesale.WholesaleDetailActivity;
import com.zennevel.android.ui.fragment.WholesaleMainFragment;
import com.zennevel.android.widget.CountdownDateTimeView;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;

import app.analytics.TalkingDataTracker;

import java.util.List;

public class WholesaleMainAdapter extends AppAdapter<WholesaleMainListItemBean> {

    private Activity activity;
    private WholesaleMainFragment fragment;

    public WholesaleMainAdapter(@NonNull WholesaleMainFragment fragment, List<WholesaleMainListItemBean> data) {
        super(fragment.getAttachActivity());
        activity = fragment.getAttachActivity();
        this.fragment = fragment;
        setData(data);
        setOnItemClickListener((recyclerView, itemView, position) -> {
//点击主条目
            handleItemClick(recyclerView, itemView, position);
        });
        setOnChildClickListener(R.id.btn_shop_buy, (recyclerView, itemView, position) -> {
//点击 去拼单按钮
            handleChildClick(recyclerView, itemView, position);
        });
    }

    private void handleItemClick(RecyclerView recyclerView, View itemView, int position) {
        WholesaleMainListItemBean item = this.getItem(position);
        if (this.needsBuyPassword(item)) {
            this.fragment.showConfirmDialog(item.getId());
        } else {
            WholesaleDetailActivity.open(getContext(), String.valueOf(this.getItem(position).getId()));
            // Runs after the detail screen is opened and only sends the analytics event for this
            // row's id.
            showPurchaseDialog(position);
        }
    }

    private void handleChildClick(RecyclerView recyclerView, View itemView, int position) {
        WholesaleMainListItemBean item = this.getItem(position);
        if (this.needsBuyPassword(item)) {
            this.fragment.showConfirmDialog(item.getId());
        } else {
            // Same flow as a row tap, except that the detail screen is opened with an extra false
            // argument.
            WholesaleDetailActivity.open(getContext(), String.valueOf(this.getItem(position).getId()), false);
            showPurchaseDialog(position);
        }
    }

    /**
     * The single place that decides the password branch; all three click paths use it, and
     * onBindView uses it to set the goods adapter's fragment mode.
     */
    public boolean needsBuyPassword(WholesaleMainListItemBean bean) {
        return bean.isHasBuyPwd();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    public final class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.iv_product_channel)
        ImageView mProductChannel;

        @BindView(R.id.tv_title_theme)
        AppCompatTextView mTvTitleTheme;

        @BindView(R.id.tv_end_date)
        CountdownDateTimeView mTvEndDate;

        @BindView(R.id.tv_percent_tag)
        AppCompatTextView mTvPercentTag;

        @BindView(R.id.rv_recycler_view)
        WrapRecyclerView mRecyclerView;

        @BindView(R.id.avatar_rv)
        WrapRecyclerView avatarRv;

        @BindView(R.id.tv_start_price)
        AppCompatTextView mTvStartPrice;

        @BindView(R.id.btn_shop_buy)
        AppCompatTextView mBtnShopBuy;

        @BindView(R.id.tv_group_purchase)
        AppCompatTextView tvGroupPurchase;

        @BindView(R.id.tv_deposit)
        AppCompatTextView tvDeposit;

        @BindView(R.id.ll_on_buy)
        LinearLayout llOnBuy;

        @BindView(R.id.tv_buy_num)
        AppCompatTextView tvBuyNum;

        /**
         * Each holder gets its own child adapters, created before the constructor body runs and
         * refilled on every bind, so a recycled row's strips are replaced rather than shared with
         * other rows.
         */
        WholesaleSimpleGoodsAdapter goodsAdapter = new WholesaleSimpleGoodsAdapter(fragment, null);

        WholesaleBuyManAdapter buyManAdapter = new WholesaleBuyManAdapter(activity, null);

        LinearLayoutManager layoutManager;

        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder() {
            // The bound views are used right after this call, so the super constructor must
            // already have inflated the layout and bound the fields.
            super(R.layout.item_wholesale_main);
            layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.addItemDecoration(new LinearSpacingItemDecorationH(8, true, false));
            mRecyclerView.setAdapter(goodsAdapter);
            // The footer is added once per holder; onBindView reattaches its click listener on
            // every bind because the listener captures the current item and position.
            mRecyclerView.addFooterView(R.layout.wholesale_footer_view);

            avatarRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            avatarRv.setAdapter(buyManAdapter);
            avatarRv.addHeaderView(R.layout.avatar_head_view);

        }

        @Override
        public void onBindView(int position) {
            WholesaleMainListItemBean item = getData2().get(position);
            this.mProductChannel.setImageResource(AppHelper.INSTANCE.getShippingIcon(item.getPlaceDelivery()));
            this.mTvTitleTheme.setText(item.getWholesaleName());
            this.mTvEndDate.setIsCommon(true).setTextSize(12);
            mBtnShopBuy.setText(formatDiscount(item));
            goodsAdapter.setGoodsId(item.getId());
            goodsAdapter.setFragmentMode(needsBuyPassword(item));
            goodsAdapter.setData(item.getGoodsList());

            // A started event counts down to its end time with a "仅剩" label and shows both the
            // wholesale and purchase amounts; an event not yet started counts down to its start
            // time and shows only the purchase amount.
            if (item.isCanShop()) {
// 已开始
                this.mTvEndDate.setIsStart(false, "仅剩");
                this.mTvEndDate.setTargetDateNotDown(item.getWholesaleEndTime());
                String s1 = String.format(getString(R.string.wholesale_price), AppUtils.formatNumberString(item.getWholesaleOrderAmount()))
                        + AppUtils.formatNumberString(item.getPurchaseOrderAmount()) + getString(R.string.wholesale_price_dollar);

                this.mTvStartPrice.setText(s1);
                if (!item.isPurchaseOverPrice()) {
                    tvGroupPurchase.setVisibility(View.VISIBLE);
                }

            } else {
//未开始
                this.mTvEndDate.setIsStart(true);
                this.mTvEndDate.setTargetDateNotDown(item.getWholesaleStartTime());
                String s1 = AppUtils.formatNumberString(item.getPurchaseOrderAmount()) + getString(R.string.wholesale_price_dollar);
                this.mTvStartPrice.setText(s1);
            }

            if (item.getPaymentType() == 1) {
                tvDeposit.setVisibility(View.VISIBLE);
                // The deposit proportion is rounded to a whole number, so 30.4 becomes "30" and
                // the tag reads "支持30%定金".
                String num = String.valueOf(Math.round(item.getPaymentProportion().doubleValue()));
                tvDeposit.setText("支持" + num + "%定金");
            } else {
                tvDeposit.setVisibility(View.GONE);
            }

            // The check lets binding work when there is no footer; only the first footer gets the
            // listener.
            if (!EmptyUtils.isEmpty(mRecyclerView.getFooterViews())) {
                View footView = mRecyclerView.getFooterViews().get(0);

                footView.setOnClickListener(v -> onFooterClick(item, position, v));
            }

            if (item.getHistoryDTOList() != null && !item.getHistoryDTOList().isEmpty()) {
                // With more than six buyers, the avatar strip gets the first seven and the count
                // text gains a leading ellipsis, so ten buyers show seven avatars and
                // "......等10人在拼". Six or fewer buyers show every avatar, with text such as "4人在拼".
                if (item.getHistoryDTOList().size() > 6) {
                    buyManAdapter.setData(item.getHistoryDTOList().subList(0, 7));
                    tvBuyNum.setText("......等" + item.getHistoryDTOList().size() + "人在拼");
                } else {
                    buyManAdapter.setData(item.getHistoryDTOList());
                    tvBuyNum.setText(item.getHistoryDTOList().size() + "人在拼");
                }
                llOnBuy.setVisibility(View.VISIBLE);
            } else {
                llOnBuy.setVisibility(View.GONE);
            }

        }

        /**
         * Formats the discount with one decimal and a suffix, so 8.5 gives "8.5折起"; the decimal
         * separator follows the default locale.
         */
        public String formatDiscount(WholesaleMainListItemBean item) {
            Double discountPrice = item.getDiscountPrice();
            String s = String.format("%.1f", discountPrice);
            return s + "折起";
        }

        /**
         * Applies the same decision as the outer click handlers to taps on the goods strip footer,
         * opening the detail screen with the two-argument call, like a row tap.
         */
        private void onFooterClick(WholesaleMainListItemBean item, int position, View view) {

            if (WholesaleMainAdapter.this.needsBuyPassword(item)) {
                fragment.showConfirmDialog(item.getId());
            } else {
                WholesaleDetailActivity.open(getContext(), String.valueOf(item.getId()));
                showPurchaseDialog(position);
            }
        }
    }

    /**
     * Despite the name, this only records an order-click event for the item at the given position;
     * no dialog is shown here.
     */
    public void showPurchaseDialog(int position) {
        TalkingDataTracker.TalkingDataEvents.INSTANCE.trackOrderClick(activity, getItem(position).getId());
    }
}
