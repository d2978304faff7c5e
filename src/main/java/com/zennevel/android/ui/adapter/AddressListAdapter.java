/*
 * Shows a user's saved addresses in a list that either only displays them or, in selection mode,
 * lets the user pick one and return it to the calling activity. In selection mode, getItemViewType
 * uses the select type to give rows that fail the filter a placeholder view type, and
 * onCreateViewHolder builds an empty holder for those rows. The chosen address is kept in
 * selectedAddress, and each bind compares its id with the row's to pick the checked or unchecked
 * icon. Tapping a row's edit view opens the address detail screen.
 */
package com.zennevel.android.ui.adapter;

import android.annotation.SuppressLint;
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
import com.zennevel.android.bean.AddressBean;
import com.zennevel.android.bean.enums.AddressSelectTypeEnum;
import com.zennevel.android.ui.activity.user.AddressDetailActivity;
import com.zennevel.base.BaseAdapter;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.PhoneUtils;

import java.util.List;

public class AddressListAdapter extends AppAdapter<AddressBean> implements BaseAdapter.OnItemClickListener {
    /**
     * View type for a normal address row; it is static and not final, so the value is shared by
     * all instances.
     */
    public static int VIEW_TYPE_ITEM = 1;
    public static int VIEW_TYPE_NULL = 2;
    private Activity activity;
    /**
     * Fixed at construction. When false, every row is a normal item, row taps do nothing and the
     * check icon is hidden.
     */
    private boolean selectable;
    /**
     * Set only through setSelectType and read by getItemViewType in selection mode.
     */
    private AddressSelectTypeEnum selectType;
    private AddressBean selectedAddress;

    public AddressListAdapter(@NonNull Activity context, List<AddressBean> data, boolean selectable) {
        super(context);
        this.activity = context;
        this.selectable = selectable;
        setData(data);
        // The adapter is its own item click listener, so row taps arrive at onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    public int getItemViewType(int position) {
        AddressBean item = getItem(position);
        int vType = VIEW_TYPE_ITEM;
        // 是选择模式，走这里
        if (selectable) {
            // Example: with SELECT_HK, an address whose isHKByCode is false gets VIEW_TYPE_NULL
            // and is drawn with the empty placeholder holder.
            switch (selectType) {
                case SELECT_LAND:
                    vType = item.isLandByCode() ? VIEW_TYPE_ITEM : VIEW_TYPE_NULL;
                    break;
                case SELECT_NO_LAND:
                    vType = item.isLandByCode() ? VIEW_TYPE_NULL : VIEW_TYPE_ITEM;
                    break;
                case SELECT_HK:
                    vType = item.isHKByCode() ? VIEW_TYPE_ITEM : VIEW_TYPE_NULL;
                    break;
                // Any other select type shows every address as a normal row.
                default:
                    vType = VIEW_TYPE_ITEM;
                    break;
            }
        } else {
            vType = VIEW_TYPE_ITEM;
        }
        return vType;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        AddressBean address = getItem(position);
        if (selectable) {
            // The tapped address is stored and put into the result intent under the key
            // extra_data, then the activity finishes, so the list closes on the first pick.
            // Outside selection mode a tap has no effect.
            selectedAddress = address;
            notifyDataSetChanged();
            // 发送选择地址结果
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("extra_data", selectedAddress));
            // 结束轻页面
            activity.finish();
            return;
        }
    }


    /**
     * 设置可选类型
     *
     * @param selectType
     */
    public void setSelectType(AddressSelectTypeEnum selectType) {
        this.selectType = selectType;
        // All rows are refreshed because a new type can change the view type of each row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        
        // Any view type other than VIEW_TYPE_ITEM gets the placeholder holder.
        if (viewType == VIEW_TYPE_ITEM) {
            return new ViewHolder();
        } else {
            return new ViewHolderNull();
        }
    }

    public void setSelectedAddress(AddressBean address) {
        // Ignored unless the adapter is in selection mode and the address has a non-empty id, so a
        // null or id-less address leaves the current selection unchanged.
        if (selectable && address != null && !EmptyUtils.isEmpty(address.getId())) {
            selectedAddress = address;
            notifyDataSetChanged();
        }
    }

    /**
     * Placeholder holder for rows filtered out by the select type; its bind does nothing.
     */
    public final class ViewHolderNull extends AppAdapter<?>.SimpleViewHolder {


        public ViewHolderNull() {

            super(2131493091);

        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindView(int position) {
        }

    }

    public final class ViewHolder extends AppAdapter<?>.SimpleViewHolder {

        @BindView(2131296876)
        AppCompatImageView mIvChecked;
        @BindView(2131297858)
        AppCompatTextView mTvName;
        @BindView(2131297897)
        AppCompatTextView mTvPhone;
        @BindView(2131297795)
        AppCompatTextView mTvDefault;
        @BindView(2131297752)
        AppCompatTextView mTvAddress;
        @BindView(2131296956)
        View mEditView;

        public ViewHolder() {
            super(2131493057);

        }

        private void openDetail(AddressBean address, View v) {

            AddressDetailActivity.open(activity, address);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            AddressBean address = getItem(position);
            // 判断是否是地址列表，还是选择列表，显示可选列表
            if (selectable) {
                mIvChecked.setVisibility(View.VISIBLE);
                // 关键字相等
                if (selectedAddress != null && selectedAddress.getId().equals(address.getId())) {
                    mIvChecked.setImageResource(2131230911);
                } else {
                    mIvChecked.setImageResource(2131230931);
                }
            } else {
                mIvChecked.setVisibility(View.GONE);
            }

            mTvName.setText(address.getName());
            // The phone line is the area code passed through setPlusPrefix with true, then a
            // space, then the number formatted by formatMobile.
            mTvPhone.setText(AppUtils.setPlusPrefix(address.getMobileArea(), true) + " " + PhoneUtils.formatMobile(address.getMobile()));

            mTvAddress.setText(address.getAddressAll());

            if (address.isDefault()) {
                mTvDefault.setVisibility(View.VISIBLE);
            } else {
                mTvDefault.setVisibility(View.GONE);
            }

            // The listener is set again on every bind so that it captures the address at this
            // row's current position.
            mEditView.setOnClickListener(v1 -> openDetail(address, v1));

        }
    }

}
