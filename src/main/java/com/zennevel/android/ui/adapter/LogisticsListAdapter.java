/*
 * Shows an order's shipments as simple rows with carrier name, shipping serial number and send
 * day. Tapping a row opens the logistics detail screen for it. Data comes in through the
 * constructor. The item-click listener routes to onItemClick, which looks up the bean at the
 * tapped position and passes its shipping number to LogisticsDetailActivity.open, using the stored
 * activity as the launching context.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.base.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.OrderLogisticsBean;
import com.zennevel.android.ui.activity.user.LogisticsDetailActivity;

import java.util.List;

/**
 * 物流信息适配器
 */
public class LogisticsListAdapter extends AppAdapter<OrderLogisticsBean> {

    private Activity activity;

    public LogisticsListAdapter(@NonNull Activity context, List<OrderLogisticsBean> logisticsList) {
        super(context);
        activity = context;
        setData(logisticsList);
        // Registered once for the whole adapter; the position handed to onItemClick picks which
        // shipment is opened.
        setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(RecyclerView recyclerView, View view, int position){
        OrderLogisticsBean logisticsBean = getItem(position);
        LogisticsDetailActivity.open(activity, logisticsBean.getShippingSn());
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder();
    }

    private final class ListViewHolder extends ViewHolder {

        AppCompatTextView expressNameView;
        AppCompatTextView shippingSnView;
        AppCompatTextView senderDayView;

        /**
         * The views are looked up once per holder here, so onBindView only has to set text when a
         * row is recycled.
         */
        public ListViewHolder() {
            super(R.layout.item_logistics_list);
            expressNameView = findViewById((R.id.tv_company_name));
            shippingSnView = findViewById(R.id.tv_logistics_no);
            senderDayView = findViewById(R.id.tv_sender_day);
        }

        @Override
        public void onBindView(int position) {
            OrderLogisticsBean logisticsBean = getItem(position);
            expressNameView.setText(logisticsBean.getExpressName());
            shippingSnView.setText(logisticsBean.getShippingSn());
            senderDayView.setText(logisticsBean.getSenderDay());
        }
    }
}
