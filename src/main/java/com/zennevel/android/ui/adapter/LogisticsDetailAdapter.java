/*
 * Shows a parcel's tracking events as a vertical timeline, one row per event. The adapter receives
 * the track list through setData, and each ViewHolder fills one row from it. The first row gets
 * extra top padding, hides the upper connector and uses its own dot image. The last row hides the
 * lower connector so the line stops at the final event. Each row shows the description text and
 * the formatted accept time.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.zennevel.base.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.LogisticsInfoBean;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.DateUtils;

import java.util.List;

/**
 * 物流详情适配器
 */
public class LogisticsDetailAdapter extends AppAdapter<LogisticsInfoBean.TrackListBean> {

    private Activity activity;

    /**
     * detailList may be null: LogisticsInfoAdapter passes null here and supplies each shipment's
     * list later through setData.
     */
    public LogisticsDetailAdapter(@NonNull Activity context, List<LogisticsInfoBean.TrackListBean> detailList) {
        super(context);
        activity = context;
        setData(detailList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public class ViewHolder extends SimpleViewHolder {
        @BindView(R.id.image_point)
        AppCompatImageView mImagePoint;
        @BindView(R.id.line_view)
        View mLineView;
        @BindView(R.id.tv_desc)
        AppCompatTextView mTvDesc;
        @BindView(R.id.tv_date)
        AppCompatTextView mTvDate;
        @BindView(R.id.line_top)
        View mLineTop;
        public ViewHolder() {
            super(R.layout.item_logistics_detail);
        }

        @Override
        public void onBindView(int position) {
            // Holders are recycled, so both branches must set the padding, the connector
            // visibility and the image. Otherwise a holder that once showed row 0 would keep its
            // top padding and highlighted dot when reused for a later row.
            if (position == 0) {
                getItemView().setPadding(0, AppUtils.dpToPx(16), 0, 0);
                mImagePoint.setPadding(0, AppUtils.dpToPx(6), 0, 0);
                mLineTop.setVisibility(View.GONE);
                mImagePoint.setImageResource(R.drawable.logistics_dot_s);
            } else {
                getItemView().setPadding(0, 0, 0, 0);
                mImagePoint.setPadding(0, 0, 0, 0);
                mLineTop.setVisibility(View.VISIBLE);
                mImagePoint.setImageResource(R.drawable.logistics_dot_n);
            }

            LogisticsInfoBean.TrackListBean contentBean = getItem(position);
            // With three events, row 2 hides its lower line while rows 0 and 1 show it. INVISIBLE
            // keeps the line's space in the layout, so the row's height does not change.
            if (position == getDataCount() - 1) {
                mLineView.setVisibility(View.INVISIBLE);
            } else {
                mLineView.setVisibility(View.VISIBLE);
            }
            mTvDesc.setText(contentBean.getContent());
            mTvDate.setText(DateUtils.formatTime(contentBean.getAcceptTime()));
        }
    }
}
