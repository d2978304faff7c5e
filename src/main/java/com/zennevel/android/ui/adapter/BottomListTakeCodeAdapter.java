/*
 * Shows pickup delivery codes in a list that always has at least five rows; rows beyond the real
 * data show blank text. Each filled row shows the code and its pickup status text, both colored by
 * whether the code has been picked up.
 */
package com.zennevel.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.OrderTakeDeliveryCodeBean;

public class BottomListTakeCodeAdapter extends AppAdapter<OrderTakeDeliveryCodeBean> {


    public BottomListTakeCodeAdapter(Context context) {
        super(context);

    }

    @Override
    public int getDataCount() {
        // 最少占5个
        return getData() != null && getData().size() > 5 ? getData().size() : 5;
    }

    @NonNull
    @Override
    public TakeCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TakeCodeViewHolder();
    }

    private final class TakeCodeViewHolder extends AppAdapter<?>.ViewHolder {

        private final AppCompatTextView tvCode;
        private final AppCompatTextView tvStatus;

        TakeCodeViewHolder() {

            super(2131493077);
            tvCode = findViewById(2131297959);
            tvStatus = findViewById(2131297938);
        }

        @Override
        public void onBindView(int position) {
            // 有数据区域才填充
            if (position < getData().size()) {
                OrderTakeDeliveryCodeBean takeCode = getItem(position);
                tvCode.setText(takeCode.getDeliveryCode());
                tvStatus.setText(takeCode.getPickUpTextByStatus());
                // Code and status always share one color, and picked-up codes use a different
                // color from the others.
                if (takeCode.isPickUp()) {
                    tvCode.setTextColor(getColor(2131100442));
                    tvStatus.setTextColor(getColor(2131100442));
                } else {
                    tvCode.setTextColor(getColor(2131099794));
                    tvStatus.setTextColor(getColor(2131099794));
                }
            } else {
                // Holders are reused, so a padding row is cleared in case it still shows a code
                // from an earlier bind.
                tvCode.setText("");
                tvStatus.setText("");
            }
        }

    }
}
