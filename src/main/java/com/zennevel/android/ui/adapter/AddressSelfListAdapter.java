/*
 * Lists self-pickup addresses. A tap on any row records it as selected, returns it to the calling
 * activity under extra_data with RESULT_OK, and finishes that activity. Each row shows a tag, the
 * address, the contact name and the phone. The check icon is chosen by comparing ids with
 * selectedAddress, and tapping the phone starts a call to that number.
 */
package com.zennevel.android.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennevel.android.app.AppAdapter;
import com.zennevel.android.bean.AddressSelfBean;
import com.zennevel.base.BaseAdapter;
import com.zennevel.utils.AppUtils;

import java.util.List;

public class AddressSelfListAdapter extends AppAdapter<AddressSelfBean> implements BaseAdapter.OnItemClickListener {
    private Activity activity;
    private AddressSelfBean selectedAddress;

    public AddressSelfListAdapter(@NonNull Activity context, List<AddressSelfBean> data) {
        super(context);
        this.activity = context;
        setData(data);
        // Every tap is a selection; there is no display-only mode here.
        setOnItemClickListener(this);
    }
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        selectedAddress  = this.getItem(position);
        notifyDataSetChanged();
        // 发送选择地址结果
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("extra_data", selectedAddress));
        // 结束轻页面
        activity.finish();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setSelectedAddress(AddressSelfBean address) {
        // Any value is accepted, including null, which leaves every row unchecked on the next
        // bind.
        this.selectedAddress = address;
        this.notifyDataSetChanged();

    }

    public final class ViewHolder extends AppAdapter<AddressSelfBean>.SimpleViewHolder {

        @BindView(2131296876)
        AppCompatImageView mIvChecked;
        @BindView(2131297946)
        AppCompatTextView mTvTag;
        @BindView(2131297752)
        AppCompatTextView mTvAddress;
        @BindView(2131297858)
        AppCompatTextView mTvName;
        @BindView(2131297897)
        AppCompatTextView mTvPhone;

        public ViewHolder() {
            super(2131493058);

        }

        @Override
        public void onBindView(int position) {
            // Reads the data list directly rather than through getItem.
            AddressSelfBean address = getData().get(position);
            // The unchecked icon is set first; the id comparison at the end then decides the final
            // icon.
            mIvChecked.setImageResource(2131230931);
            // tag
            mTvTag.setText(address.getAddressName());

            // 地址
            mTvAddress.setText(address.getAddressAll());

            // 联系人
            mTvName.setText(address.getName());

            // 电话
            mTvPhone.setText(address.getMobileAllText());
            mTvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number dialled is the full mobile with its plus prefix removed by
                    // removePlusPrefix.
                    AppUtils.callPhone(AppUtils.removePlusPrefix(address.getMobileAll()));
                }
            });

            // 关键字相等
            if (selectedAddress != null && selectedAddress.getId().equals(address.getId())) {
                mIvChecked.setImageResource(2131230911);
            } else {
                mIvChecked.setImageResource(2131230931);
            }


        }
    }

}
