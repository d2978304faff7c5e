/*
 * Shows hot brands as a list of text rows, each row showing the brand's English name. Each
 * holder's layout is set up in its super call, and the name view is then found in a field
 * initializer.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.ofo.HotBrandList;
import com.zennevel.base.BaseAdapter;

import java.util.List;

public class BrandHotAdapter extends AppAdapter<HotBrandList.AllBrandListBean> {
    private Activity activity;

    public BrandHotAdapter(Activity context, List<HotBrandList.AllBrandListBean> data) {
        super(context);
        this.activity = context;
        setData(data);
    }

    @Override
    public int getItemCount() {

        return super.getItemCount();
    }


    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandHotViewHolder();
    }

    private final class BrandHotViewHolder extends AppAdapter<?>.ViewHolder {
        /**
         * This initializer runs after the super call has set up the item view, so findViewById can
         * already find the text view here.
         */
        AppCompatTextView tvName = findViewById(2131297878);

        public BrandHotViewHolder() {
            super(2131493069);
        }

        @Override
        public void onBindView(int position) {
            HotBrandList.AllBrandListBean bean = getData().get(position);
            // Only the English brand name is shown; no other field of the bean is read.
            tvName.setText(bean.getBrandNameEn());

        }
    }

}
