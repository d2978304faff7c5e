/*
 * Lists shipments as cards showing the carrier name, the tracking number and a collapsible nested
 * list of tracking events. Each InfoViewHolder creates its own RecyclerView adapter once in its
 * constructor and refills it with the item's track list on every bind. Tapping the tracking number
 * copies it to the clipboard and shows a toast. Tapping the expand text flips the holder's
 * expanded flag and shows or hides the event container.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennevel.base.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.LogisticsInfoBean;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.layout.WrapRecyclerView;

import java.util.List;

/**
 * 物流信息适配器
 */
public class LogisticsInfoAdapter extends AppAdapter<LogisticsInfoBean> {

    private Activity activity;

    public LogisticsInfoAdapter(@NonNull Activity context, List<LogisticsInfoBean> infoList) {
        super(context);
        activity = context;
        setData(infoList);
        // This single child-click listener, keyed by view id, serves every row. The clicked row's
        // position selects which shipment's number is copied.
        setOnChildClickListener(R.id.tv_logistics_no, new OnChildClickListener(){
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                AppUtils.copyTextToClipboard(getItem(position).getLogisticsNo());
                ToastUtils.showResource(R.string.copy_ok);
            }
        });
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoViewHolder();
    }

    /**
     * Unlike the other holders, this one finds its views with findViewById instead of BindView
     * fields.
     */
    private final class InfoViewHolder extends ViewHolder {

        /**
         * The expand state belongs to the holder, not the item. Each bind sets it from the item's
         * track list, and the toggle below changes it.
         */
        boolean expanded = true;
        AppCompatTextView companyNameView;
        AppCompatTextView logisticsNoView;
        AppCompatTextView expandText;
        View expandContainer;
        WrapRecyclerView trackList;
        LogisticsDetailAdapter detailAdapter;

        public InfoViewHolder() {
            super(R.layout.item_logistics_info);
            companyNameView = findViewById((R.id.tv_company_name));
            logisticsNoView = findViewById(R.id.tv_logistics_no);
            expandText = findViewById(R.id.tv_expand);
            expandContainer = findViewById(R.id.rl_expand_info);
            trackList = findViewById(R.id.recycler_view_logistics_detail);
            // Each holder needs its own layout manager, because a RecyclerView cannot share one
            // with another list. The detail adapter starts with no data until onBindView calls
            // setData.
            trackList.setLayoutManager(new LinearLayoutManager(activity));
            detailAdapter = new LogisticsDetailAdapter(activity, null);
            trackList.setAdapter(detailAdapter);
        }

        /**
         * Only updates the label and the container visibility, never the expanded field, so
         * callers must keep the flag in step themselves, as the click listener does.
         */
        public void setExpanded(boolean flag) {
            if (flag) {
                expandText.setText(getString(R.string.retract_text));
                expandContainer.setVisibility(View.VISIBLE);
            } else {
                expandText.setText(getString(R.string.expand_text));
                expandContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public void onBindView(int position) {
            LogisticsInfoBean infoBean = getItem(position);
            // Shipments with no track entries start collapsed with the toggle hidden. Shipments
            // that have entries start expanded, which overrides any toggle state left over from
            // the holder's previous item.
            if (EmptyUtils.isEmptyList(infoBean.getTrackVOList())) {
                expanded = false;
                expandText.setVisibility(View.GONE);
            } else {
                expanded = true;
                expandText.setVisibility(View.VISIBLE);
            }
            // An empty tracking number hides its view, so it cannot be tapped to copy.
            if (EmptyUtils.isEmptyText(infoBean.getLogisticsNo())){
                logisticsNoView.setVisibility(View.GONE);
            } else {
                logisticsNoView.setVisibility(View.VISIBLE);
            }
            companyNameView.setText(infoBean.getCompanyName());
            logisticsNoView.setText(infoBean.getLogisticsNo());

            // 默认需要收缩此项
            expandText.setText(getString(R.string.expand_text));
            detailAdapter.setData(infoBean.getTrackVOList());

            setExpanded(expanded);
            // Each bind replaces the previous click listener. The new listener reads and writes
            // this holder's expanded field, so the toggle state lasts only until the holder is
            // bound again.
            expandText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The assignment flips the flag first and passes the new value. For example,
                    // true becomes false, which hides the container and shows the expand label.
                    setExpanded(expanded = !expanded);
                }
            });
        }
    }
}
