/*
 * Shows the goods lines of one wholesale order in a list, three at first until expanded, and
 * starts after-sales screens from buttons inside each row. The constructor stores the list and
 * registers click handlers for the copy, apply and view-detail buttons, each acting on the item at
 * the tapped position. setExpanded and setOrderState store the state that onBindView and
 * getDataCount read, and each forces a full redraw. The delivery-shortfall labels stay hidden
 * until setOrderState has supplied an order detail.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.AfterServiceApplyItemBean;
import com.zennevel.android.bean.OrderWholesaleDetailBean;
import com.zennevel.android.bean.enums.OrderStatusEnum;
import com.zennevel.android.ui.activity.one.AfterServiceApplyActivity;
import com.zennevel.android.ui.activity.one.AfterServiceApplyReturnGoodsActivity;
import com.zennevel.android.ui.activity.one.AfterServiceRefundDetailActivity;
import com.zennevel.android.widget.ExpandableCheckBox;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.BigDecimalUtils;
import com.zennevel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

public class WholesaleOrderDetailAdapter extends AppAdapter<OrderWholesaleDetailBean.UniBuyOrderGoodsListBean> {
    /**
     * Stored by setOrderState, but onBindView does not read it.
     */
    private OrderStatusEnum orderStatus;

    /**
     * When false and there are more than three items, only the first three are shown.
     */
    private boolean expanded;

    /**
     * Starts as an empty bean, so it is never null. The apply and view-detail handlers replace it
     * with the tapped row's item.
     */
    private OrderWholesaleDetailBean.UniBuyOrderGoodsListBean selectedItem = new OrderWholesaleDetailBean.UniBuyOrderGoodsListBean();

    private Activity activity;

    /**
     * Null until setOrderState is called; onBindView skips all shortfall logic while it is null.
     */
    private OrderWholesaleDetailBean orderDetail;

    public WholesaleOrderDetailAdapter(@NonNull Activity activity, List<OrderWholesaleDetailBean.UniBuyOrderGoodsListBean> list) {
        super(activity);
        this.activity = activity;
        setData(list);

        // Copies the row's goods model to the clipboard and shows a success toast.
        setOnChildClickListener(R.id.tv_wholesaleCopy, (recyclerView, itemView, position) -> {
            copyGoodsModel(recyclerView, itemView, position);
        });
        // Opens the return-goods request screen for this single row.
        setOnChildClickListener(R.id.tv_service, (recyclerView, itemView, position) -> {
            openReturnGoods(activity, recyclerView, itemView, position);
        });
        // Opens the after-sales detail for the row's existing after-sales number.
        setOnChildClickListener(R.id.tv_lookDetail, (recyclerView, itemView, position) -> {
            openRefundDetail(activity, recyclerView, itemView, position);
        });
    }

    private void copyGoodsModel(RecyclerView recyclerView, View itemView, int position) {
        AppUtils.copyTextToClipboard(getItem(position).getGoodsModel());
        ToastUtils.showResource(R.string.copy_success);
    }

    private void openReturnGoods(Activity activity, RecyclerView recyclerView, View itemView, int position) {
        // The single item is wrapped in an ArrayList because the next screen receives a list under
        // the applyOrderBean key.
        selectedItem = getItem(position);
        AfterServiceApplyItemBean afterServiceApplyItemBean = toApplyItem(selectedItem);
        ArrayList<AfterServiceApplyItemBean> list = new ArrayList<>();
        list.add(afterServiceApplyItemBean);
        Intent intent = new Intent();
        intent.setClass(activity, AfterServiceApplyReturnGoodsActivity.class);
        // Tags the request as wholesale, using the key exposed by the apply activity's companion
        // object.
        intent.putExtra(AfterServiceApplyActivity.Companion.getOrderType(), AfterServiceApplyActivity.OrderType.WHOLESALE.toString());
        intent.putExtra("applyOrderBean", list);
        activity.startActivity(intent);
    }

    private void openRefundDetail(Activity activity, RecyclerView recyclerView, View itemView, int position) {
        selectedItem = getItem(position);
        Intent intent = new Intent();
        intent.setClass(activity, AfterServiceRefundDetailActivity.class);
        // The tap reaches this handler only for rows with a non-null after-sales number, because
        // onBindView shows the view-detail button just for those rows.
        intent.putExtra("salesAfterNo", selectedItem.getSalesAfterNo());
        intent.putExtra(AfterServiceApplyActivity.Companion.getOrderType(), AfterServiceApplyActivity.OrderType.WHOLESALE.toString());
        activity.startActivity(intent);

    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // The item count depends on this flag, so the whole list is redrawn rather than a range.
        notifyDataSetChanged();
    }

    /**
     * Supplies the audit state that the shortfall display needs and redraws every row.
     */
    public void setOrderState(OrderStatusEnum orderState, OrderWholesaleDetailBean orderDetail) {
        this.orderStatus = orderState;
        this.orderDetail = orderDetail;
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        // Caps the count only when the list is longer than three and collapsed. For example, 5
        // items give 3 when collapsed and 5 when expanded, and 2 items give 2 either way.
        if (getData2() != null && getData2().size() > 3) {
            if (!expanded) {
                return 3;
            }
        }
        return super.getDataCount();
    }

    @NonNull
    public AfterServiceApplyItemBean toApplyItem(OrderWholesaleDetailBean.UniBuyOrderGoodsListBean orderGoods) {
        AfterServiceApplyItemBean applyItemInfo = new AfterServiceApplyItemBean();
        applyItemInfo.setSalesAfterNo(orderGoods.getSalesAfterNo());
        applyItemInfo.setAppOrderNo(orderGoods.getOrderNo());//订单编号
        applyItemInfo.setGoodsModel(orderGoods.getGoodsModel());// 货号
        applyItemInfo.setOrderGoodsId(orderGoods.getOrderGoodsId());
        applyItemInfo.setGoodsImg(orderGoods.getGoodsImg());// 商品图片
        applyItemInfo.setGoodsName(orderGoods.getGoodsName());// 商品名称
        applyItemInfo.setGoodsNum(orderGoods.getCanAfterNum());// 售后数量
        applyItemInfo.setGoodsTempNum("1");// 售后数量
        applyItemInfo.setSalesAfterMode("1");// 1退货
        applyItemInfo.setSpecInfo(orderGoods.getSpecInfo());//规格尺码
        applyItemInfo.setBrandName(orderGoods.getBrandName());//品牌
        applyItemInfo.setSpecInfo(orderGoods.getSpecInfo());//规格
        applyItemInfo.setCreateTime(orderGoods.getCreateTime());//下单时间
        applyItemInfo.setGoodsSource(orderGoods.getGoodsSource());//商品来源
        applyItemInfo.setUnitPrice(orderGoods.getUnitPrice());//单价
        return applyItemInfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder inflates its own layout, so the parent and view type are not used.
        return new ViewHolder();
    }

    public final class ViewHolder extends AppAdapter<?>.SimpleViewHolder {

        @BindView(R.id.iv_good)
        AppCompatImageView mIvGood;

        @BindView(R.id.tv_type)
        ExpandableCheckBox mTvType;

        @BindView(R.id.tv_price)
        AppCompatTextView mtvPrice;

        @BindView(R.id.tv_price_original)
        AppCompatTextView mTvPriceOriginal;

        @BindView(R.id.tv_number)
        AppCompatTextView mTvNumber;

        @BindView(R.id.tv_number_less_info)
        AppCompatTextView mTvNumberLessInfo;

        @BindView(R.id.tv_wholesaleNumber)
        AppCompatTextView mTvWholesaleNumber;

        @BindView(R.id.tv_wholesaleCopy)
        AppCompatTextView mTvWholesaleCopy;

        @BindView(R.id.tv_actual_delivery)
        AppCompatTextView tvActualDelivery;

        @BindView(R.id.iv_brand)
        AppCompatTextView mTvBrand;

        @BindView(R.id.ll_service)
        LinearLayout mLlService;

        @BindView(R.id.tv_service)
        AppCompatTextView tvService;

        @BindView(R.id.tv_lookDetail)
        AppCompatTextView tvLookDetail;

        public ViewHolder() {
            // The layout id given here must contain every id that the BindView fields name.
            super(R.layout.order_detail_wholesale_item);
        }


        @Override
        public void onBindView(int position) {
            OrderWholesaleDetailBean.UniBuyOrderGoodsListBean orderGoodsListBean = getItem(position);
            ImageLoader.load(activity, orderGoodsListBean.getGoodsImg(), mIvGood);
            // Shows the goods model label with a tab after the prefix and a trailing bar
            // separator.
            mTvWholesaleNumber.setText(String.format("货号\t " + orderGoodsListBean.getGoodsModel() + " | "));
            mTvBrand.setText(orderGoodsListBean.getBrandName()); //品牌设置

            // The colour and size are set again on each bind because recycled holders keep
            // whatever an earlier row left.
            mTvType.getContentTextView().setTextColor(getColor(R.color.black));
            mTvType.getContentTextView().setTextSize(12);
            mTvType.setText(String.format("规格：%s", orderGoodsListBean.getGoodsSize())); // 规格设置


            mtvPrice.setText(AppUtils.formatNumberString(orderGoodsListBean.getUnitPrice()));
            mTvPriceOriginal.setText(AppUtils.formatNumberString(orderGoodsListBean.getUnitPriceNoDiscount()));
            // setFlags replaces the paint's flags, so anti-alias is passed along with
            // strike-through to keep text smoothing.
            mTvPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            if (orderGoodsListBean.isShowOriginal()) {
                mTvPriceOriginal.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the original-price slot's space, so rows line
                // up whether or not a discount is shown.
                mTvPriceOriginal.setVisibility(View.INVISIBLE);
            }
            mTvNumber.setText(String.format("数量：%s", orderGoodsListBean.getGoodsNum()));
            mTvNumber.setVisibility(View.VISIBLE);
            // 显示售后按钮
            if(orderGoodsListBean.getSalesAfterNo()!=null){
                // An existing after-sales number means a request was already made, so only the
                // view-detail button is offered.
                tvService.setVisibility(View.GONE);
                tvLookDetail.setVisibility(View.VISIBLE);
            }else{
                tvLookDetail.setVisibility(View.GONE);
                // isAfterSwitch为1时可申请售后
                if(orderGoodsListBean.isAfterSwitch()==1){
                    tvService.setVisibility(View.VISIBLE);
                }else{
                    tvService.setVisibility(View.GONE);
                }

            }
            // The service row shows when isAfterSwitched is true or an after-sales number exists.
            // When both buttons inside it are hidden, the row itself can still be visible.
            mLlService.setVisibility(orderGoodsListBean.isAfterSwitched() || orderGoodsListBean.getSalesAfterNo() != null ? View.VISIBLE : View.GONE);

            boolean isLess = false;
            // Both labels are reset to hidden on every bind, because a recycled holder may still
            // show them from another row and they must stay hidden when no order detail is set.
            mTvNumberLessInfo.setVisibility(View.GONE);
            tvActualDelivery.setVisibility(View.GONE);
            if (orderDetail != null) {
                // The shortfall text carries the ordered quantity.
                mTvNumberLessInfo.setText(String.format(getString(R.string.less_number_format), orderGoodsListBean.getGoodsNum()));
                // From audit state 2 the ordered count is checked against the confirmed inventory.
                // From state 5 the check below overrides it with the confirmed arrival. For
                // example, state 5 with 10 ordered, 10 confirmed and 8 arrived gives false and
                // then true, showing an 8-piece actual delivery.
                if (orderDetail.getAuditState() != null && orderDetail.getAuditState() >= 2) {
                    isLess = BigDecimalUtils.isGreaterThan(orderGoodsListBean.getGoodsNum(),orderGoodsListBean.getConfirmInventory());
                    tvActualDelivery.setText(String.format("确认%1$s件",orderGoodsListBean.getConfirmInventory()));
                }

                if (orderDetail.getAuditState() != null && orderDetail.getAuditState() >= 5) {
                    isLess = BigDecimalUtils.isGreaterThan(orderGoodsListBean.getGoodsNum(),orderGoodsListBean.getConfirmArrival());
                    tvActualDelivery.setText(String.format("实发%1$s件",orderGoodsListBean.getConfirmArrival()));
                }
                // isLess is checked first, and it can only be true when the audit state was
                // non-null, so the unboxing comparisons here never see null. State 9 hides the
                // labels even when quantities fall short.
                if (isLess && orderDetail.getAuditState() >= 2 && orderDetail.getAuditState() != 9) {
                    mTvNumberLessInfo.setVisibility(View.VISIBLE);
                    tvActualDelivery.setVisibility(View.VISIBLE);
                }else{
                    mTvNumberLessInfo.setVisibility(View.GONE);
                    tvActualDelivery.setVisibility(View.GONE);
                }
            }
        }
    }
}
