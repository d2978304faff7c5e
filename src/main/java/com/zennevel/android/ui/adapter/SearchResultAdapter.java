/*
 * Shows order search results as rows with an image, a brand, a title, the lowest cost price, a
 * pile of source-area icons and a pile of size tags. The adapter keeps the activity for image
 * loading and passes the list to setData. Each holder uses one row layout. On every bind it
 * empties both pile layouts and refills them from the item, so a recycled row never keeps views
 * from an earlier item.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.OrderSearchBean;
import com.zennevel.base.BaseAdapter;
import com.zennevel.utils.AppUtils;
import com.zennevel.widget.layout.PileLayout;

import java.util.List;

import app.image.ImageLoader;

public class SearchResultAdapter extends AppAdapter<OrderSearchBean.OrderDetailBean> {
    /**
     * Passed to ImageLoader.loadImage in onBindView.
     */
    private Activity activity;

    public SearchResultAdapter(Activity activity, List<OrderSearchBean.OrderDetailBean> data) {
        super(activity);
        this.activity = activity;
        setData(data);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    @NonNull
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    public final class ViewHolder extends AppAdapter<?>.SimpleViewHolder {
        @BindView(R.id.iv_good)
        AppCompatImageView mIvGood;

        @BindView(R.id.layout_pile)
        PileLayout mLayoutPile;

        @BindView(R.id.tv_brand)
        AppCompatTextView mTvBrand;

        @BindView(R.id.tv_title)
        AppCompatTextView mTvTitle;

        @BindView(R.id.tv_price)
        AppCompatTextView mTvPrice;

        @BindView(R.id.layout_pile_spec)
        PileLayout mLayoutPileSpec;


        public ViewHolder() {
            super(R.layout.item_search_result);
        }

        /**
         * Builds one icon for the source-area pile from a drawable resource id, using the holder's
         * context.
         */
        public AppCompatImageView createImageView(int resId) {
            AppCompatImageView view = new AppCompatImageView(getContext());
            view.setImageResource(resId);
            return view;
        }

        /**
         * Builds one size tag with 6dp horizontal padding, centred 9sp text, a fixed background
         * drawable and a fixed text colour. The text passes through AppUtils.formatNumberTrimmed
         * before it is shown.
         */
        public TextView createSpecTextView(String text) {
            TextView textView = new TextView(getContext());
            textView.setBackground(getDrawable(2131231258));
            textView.setPadding(AppUtils.dpToPx(6f), 0, AppUtils.dpToPx(6f), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f);
            textView.setTextColor(ContextCompat.getColor(getContext(), 2131099764));
            textView.setText(AppUtils.formatNumberTrimmed(text));
            return textView;
        }

        @Override
        public void onBindView(int position) {
            OrderSearchBean.OrderDetailBean mData = getItem(position);
            // Both piles are cleared first because the code below only adds views. Without this, a
            // recycled row would stack icons and tags from every item it showed before.
            mLayoutPile.removeAllViews();
            mLayoutPileSpec.removeAllViews();
            // Each index is parsed as an int. The values 1, 2 and 3 each add one icon, and any
            // other number adds nothing. A non-numeric string throws NumberFormatException. For
            // example, ["1", "3", "7"] adds two icons.
            for (String idx : mData.getSourceAreasIdxList()) {
                switch (Integer.parseInt(idx)) {
                    case 3:
                        mLayoutPile.addView(createImageView(2131231016));
                        break;
                    case 1:
                        mLayoutPile.addView(createImageView(2131231014));
                        break;
                    case 2:
                        mLayoutPile.addView(createImageView(2131231015));
                        break;
                }
            }
            mTvTitle.setText(mData.getGoodsName());
            mTvBrand.setText(mData.getBrandNameEn());
            // The price shown is the item's minimum cost price, formatted by
            // AppUtils.formatNumberString.
            mTvPrice.setText(AppUtils.formatNumberString(mData.getMinCostPrice()));
            ImageLoader.loadImage(activity, mData.getMainImgUrl(), mIvGood);
            for (String sizeValue : mData.getSizeValueList()) {
                // Empty or null sizes are skipped, so no blank tag is drawn.
                if (!TextUtils.isEmpty(sizeValue)) {
                    mLayoutPileSpec.addView(createSpecTextView(sizeValue));
                }
            }
        }


    }

}
