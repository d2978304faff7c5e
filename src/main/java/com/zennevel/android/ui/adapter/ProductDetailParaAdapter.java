/*
 * Lists product properties as name and value pairs, one row per AppGoodsPropVoListBean, with no
 * click handling. The list is given once at construction through setData, and each bind copies a
 * bean's name and value into the two text views.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.ofo.GoodsDetailBean;
import com.zennevel.base.R;

import java.util.List;

public class ProductDetailParaAdapter extends AppAdapter<GoodsDetailBean.AppGoodsPropVoListBean> {

    private Activity activity;

    public ProductDetailParaAdapter(@NonNull Activity activity, List<GoodsDetailBean.AppGoodsPropVoListBean> data) {
        super(activity);
        this.activity = activity;
        setData(data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public class ViewHolder extends AppAdapter<GoodsDetailBean.AppGoodsPropVoListBean>.SimpleViewHolder {
        @BindView(R.id.tv_key)
        AppCompatTextView mTvKey;
        @BindView(R.id.tv_value)
        AppCompatTextView mTvValue;

        public ViewHolder() {
            super(R.layout.ofo_product_detail_para_item);
        }

        @Override
        public void onBindView(int position) {
            // Both texts are set on every bind, so a recycled row always shows the pair for its
            // current position.
            GoodsDetailBean.AppGoodsPropVoListBean bean = getItem(position);
            mTvKey.setText(bean.getPropName());
            mTvValue.setText(bean.getPropValue());
        }
    }
}
