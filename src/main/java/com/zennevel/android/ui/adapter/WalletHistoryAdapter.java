/*
 * Lists wallet account history entries under month headers, and opens a cost detail screen for the
 * tapped entry's serial number. Each row shows a description, a signed amount and a time. The
 * transaction status can then override the text and colours for rejected, failed, pending or
 * locked entries. A month header appears only on the first row of each run of equal months, so
 * entries of the same month must be adjacent in the list.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.WalletAccountHistoryBean;
import com.zennevel.android.ui.activity.one.WalletCostDetailActivity;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.DateUtils;

import java.util.List;

public class WalletHistoryAdapter extends AppAdapter<WalletAccountHistoryBean.ListBean> {


    private Activity activity;

    public WalletHistoryAdapter(@NonNull Activity activity, List<WalletAccountHistoryBean.ListBean> data) {
        super(activity);
        this.activity = activity;
        setData(data);
        //查看详情
        setOnItemClickListener((recyclerView, itemView, position) -> {
            WalletCostDetailActivity.open(activity, getItem(position).getSysSerialNo());
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private String keyword = "";

    public void setKeyword(String keyword) {
        this.keyword = keyword;

    }

    public final class ViewHolder extends AppAdapter<WalletAccountHistoryBean.ListBean>.SimpleViewHolder {

        @BindView(R.id.tv_date)
        AppCompatTextView mTvDate;

        @BindView(R.id.tv_title)
        AppCompatTextView mTvTitle;

        @BindView(R.id.tv_amount)
        AppCompatTextView mTvAmount;

        @BindView(R.id.tv_time)
        AppCompatTextView mTvTime;


        public ViewHolder() {
            super(R.layout.item_wallet_black_cost);
        }

        @Override
        public void onBindView(int position) {
            WalletAccountHistoryBean.ListBean mData = getItem(position);
            // The first row always shows the month. A later row hides it when its month equals the
            // previous item's month. For example, months [Jan, Jan, Feb] show headers on rows 0
            // and 2 only. Visibility is set in every branch because a recycled holder keeps its
            // last state.
            if (position > 0) {
                if (mData.getMouth().equals(getItem(position - 1).getMouth())) {
                    mTvDate.setVisibility(View.GONE);
                } else {
                    mTvDate.setVisibility(View.VISIBLE);
                }
            } else {
                mTvDate.setVisibility(View.VISIBLE);
            }
            mTvDate.setText(mData.getMouth());
            // Title and amount colours are reset each bind because the status cases below change
            // them. Without the reset, a recycled row would keep the status colour.
            mTvTitle.setTextColor(ContextCompat.getColor(getContext(), 2131099794));
            mTvTitle.setText(mData.getDescription());
            mTvAmount.setTextColor(ContextCompat.getColor(getContext(), 2131099794));
            // Adds "+" when isAdd is true and "-" otherwise, before the formatted amount. For
            // example, 12.5 with isAdd true shows "+" followed by the output of formatNumber.
            mTvAmount.setText(String.format("%s%s", mData.isAdd() ? "+" : "-",
                    AppUtils.formatNumber(mData.getAmount())));
            mTvTime.setText(DateUtils.formatDate(mData.getCreateTime(), DateUtils.TimeFormat.ONLY_MONTH_SEC));

            // With no status, the default text and colours set above stay.
            if (mData.getTransactionStatusEnum() == null) { // 空
                return;
            }

            switch (mData.getTransactionStatusEnum()) {
                default:
                    break;

                // For rejected or failed entries, the status string replaces the amount, and both
                // the title and the amount take the confirm text colour.
                case REFUND_REJECT:
                case RECHARGE_REJECT:
                case WITHDRAW_REJECT:
                case CREDIT_FAIL:
                case CREDIT_REFUND_FAIL:
                case CREDIT_REPAYMENT_FAIL:
                    mTvTitle.setText(mData.getDescription());
                    mTvTitle.setTextColor(
                            ContextCompat.getColor(getContext(), com.zennevel.widget.R.color.common_confirm_text_color));

                    mTvAmount.setText(mData.getTransactionStatusStr());
                    mTvAmount.setTextColor(
                            ContextCompat.getColor(getContext(), com.zennevel.widget.R.color.common_confirm_text_color));
                    break;

                // For a pending entry, the amount shows the status description instead of a
                // number.
                case AWAIT:
                    mTvAmount.setTextColor(
                            ContextCompat.getColor(getContext(), com.zennevel.widget.R.color.common_confirm_text_color));
                    mTvAmount.setText(mData.getTransactionStatusEnum().getStatusDesc());
                    break;

                // For a locked withdrawal, the title shows the status description and only the
                // amount is recoloured, so the number stays visible.
                case WITHDRAW_LOCK:
                    mTvTitle.setText(mData.getTransactionStatusEnum().getStatusDesc());
                    mTvAmount.setTextColor(ContextCompat.getColor(getContext(), com.zennevel.widget.R.color.common_confirm_text_color));
                    break;
            }
        }
    }
}
