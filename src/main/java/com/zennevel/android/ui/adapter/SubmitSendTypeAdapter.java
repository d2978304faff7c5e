/*
 * Shows shipping types as rows where one item can be marked as selected. A tap stores that row's
 * item as the selection, redraws every row so the backgrounds update, and then notifies the
 * listener. On bind, each row's shipping type is compared with the selection to choose one of two
 * backgrounds. While the selection counts as empty to EmptyUtils, backgrounds are left as the
 * layout set them.
 */
package com.zennevel.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.ShippingTypeInfoBean;
import com.zennevel.base.BaseAdapter;
import com.zennevel.utils.EmptyUtils;

import java.util.List;

public class SubmitSendTypeAdapter extends AppAdapter<ShippingTypeInfoBean> {
    /**
     * The current selection, set by a tap or by setSelectedItem. Rows match it by shipping type
     * rather than by object identity, so an object from elsewhere with an equal type also
     * highlights.
     */
    private ShippingTypeInfoBean selectedItem;
    private Context context;

    private SubmitSendTypeAdapter.OnItemCheckListener listener;

    public SubmitSendTypeAdapter(Context context, List<ShippingTypeInfoBean> data) {
        super(context);
        this.context = context;
        setData(data);

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    @NonNull
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ShippingTypeViewHolder();
    }

    private final class ShippingTypeViewHolder extends BaseAdapter<?>.ViewHolder {
        AppCompatTextView nameView;

        public ShippingTypeViewHolder() {
            super(R.layout.item_shipping_type);
            nameView = findViewById(R.id.tv_name);
        }

        @Override
        public void onBindView(int position) {
            ShippingTypeInfoBean item = getData2().get(position);
            nameView.setText(item.getShippingTypeName());
            // A new click listener is set on each bind, and it captures this bind's position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedItem = getItem(position);
                    // Rebinds every row so the old selection loses its highlight and the new one
                    // gains it.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItemCheck(selectedItem);
                    }
                }
            });
            // Rows whose shipping type equals the selection's get the first background and all
            // others get the second. The comparison calls equals on the selection's shipping type.
            if (!EmptyUtils.isEmpty(selectedItem)) {
                if (selectedItem.getShippingType().equals(item.getShippingType())) {
                    nameView.setBackgroundResource(2131231260);
                } else {
                    nameView.setBackgroundResource(2131231263);
                }
            }
        }
    }

    public interface OnItemCheckListener {
        void onItemCheck(ShippingTypeInfoBean selectedItem);
    }

    /**
     * 设置已选中
     *
     * @param selectedItem
     */
    public void setSelectedItem(ShippingTypeInfoBean selectedItem) {
        // This does not call notifyDataSetChanged, so rows already on screen keep their old
        // background until they are bound again.
        this.selectedItem = selectedItem;
    }

    /**
     * Only one listener is kept; a later call replaces it, and passing null stops the callbacks.
     */
    public void setOnItemCheckListener(SubmitSendTypeAdapter.OnItemCheckListener listener) {
        this.listener = listener;
    }
}
