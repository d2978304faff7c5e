/*
 * Shows the sizes of one channel as a horizontal strip. Each cell shows a size value and its stock
 * count, greyed out when the stock is zero or less. getDataCount reports one more item than the
 * data holds, and onBindView turns that last position into an invisible cell. As a result the
 * strip always ends with a blank slot that still takes up space.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.ofo.GoodsDetailBean;
import com.zennevel.base.R;
import com.zennevel.utils.AppUtils;

import java.util.List;

public class ProductChannelParameterAdapter extends AppAdapter<GoodsDetailBean.AppSupplySkuGroupVoListBean.AppSupplySkuVoListBean> {

    private Activity activity;

    public ProductChannelParameterAdapter(@NonNull Activity activity, List<GoodsDetailBean.AppSupplySkuGroupVoListBean.AppSupplySkuVoListBean> data) {
        super(activity);
        this.activity = activity;
        setData(data);
    }

    // one extra invisible placeholder item at the end
    @Override
    public int getDataCount() {
        // With three sizes this reports four positions, 0 to 3, and position 3 becomes the
        // placeholder.
        return super.getDataCount() + 1;
    }

    @NonNull
    @Override
    public ParameterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ParameterViewHolder();
    }

    private final class ParameterViewHolder extends ViewHolder {
        AppCompatTextView sizeText;
        AppCompatTextView stockText;

        public ParameterViewHolder() {
            super(R.layout.ofo_product_detail_channel_parameter_item);
            sizeText = findViewById(R.id.text_children);
            stockText = findViewById(R.id.tv_stock);
        }

        @Override
        public void onBindView(int position) {
            // Positions below the data size are real sizes. The extra position never calls
            // getItem, which would read past the end of the list.
            if (position < getData().size()) {
                GoodsDetailBean.AppSupplySkuGroupVoListBean.AppSupplySkuVoListBean bean = getItem(position);
                // A stock of 0 or less greys both texts with text_color_ccc, and a positive stock
                // uses black_333.
                if (bean.getStockNum() > 0) {
                    sizeText.setTextColor(getColor(R.color.black_333));
                    stockText.setTextColor(getColor(R.color.black_333));
                } else {
                    sizeText.setTextColor(getColor(R.color.text_color_ccc));
                    stockText.setTextColor(getColor(R.color.text_color_ccc));
                }
                sizeText.setText(AppUtils.formatNumberTrimmed(bean.getSizeValue()));
                stockText.setText(String.format(getString(R.string.goods_detail_stock_w), bean.getStockNum()));
                // Visibility is set back to VISIBLE because a holder last used for the placeholder
                // can be recycled to a real position.
                getItemView().setVisibility(View.VISIBLE);
            } else {
                // The placeholder still gets text so the cell keeps a measured size, while
                // INVISIBLE hides it without removing its space.
                sizeText.setText(AppUtils.formatNumberTrimmed("xx"));
                getItemView().setVisibility(View.INVISIBLE);
            }
        }
    }
}
