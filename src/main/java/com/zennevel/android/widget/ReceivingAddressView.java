/*
 * Order-form section where the user picks a shipping type, chooses mail or pickup, and sees the
 * matching address, plus an optional storage choice between domestic and cross-border. A
 * shipping-type list given to setShippingTypeListInfo selects a default type.
 * updateShippingTypeInfoUi then reloads that type's default addresses and pay-type controls, and
 * updateAddressInfo renders either the mail or the pickup address. Changes to the type, the
 * mail/pickup choice or the storage choice are reported through OnAddressClickListener. Addresses
 * picked elsewhere come back through setAddressData, which stores them on the current shipping
 * type before refreshing.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.push.UserTracker;

import com.zennevel.android.R;
import com.zennevel.android.app.AppAgreements;
import com.zennevel.android.bean.AddressBean;
import com.zennevel.android.bean.AddressSelfBean;
import com.zennevel.android.bean.ShippingTypeInfoBean;
import com.zennevel.android.bean.TradeType;
import com.zennevel.android.bean.enums.AddressSelectTypeEnum;
import com.zennevel.android.ui.adapter.LinearSpacingItemDecorationH;
import com.zennevel.android.ui.adapter.SubmitSendTypeAdapter;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.PhoneUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.layout.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址视图
 */
public class ReceivingAddressView extends LinearLayout {

    private RadioGroup mRadioGroupPay;
    private AppCompatRadioButton mRbTo;
    private AppCompatRadioButton mRbGet;
    private RadioGroup mRadioGroupBaoguangType;
    private AppCompatRadioButton mCommonBaoguang;
    private AppCompatRadioButton mBcBaoguang;

    private ViewGroup mLayoutAddressInfo;
    //邮寄地址为空布局
    private ViewGroup mLayoutAddressNull;
    //邮寄地址布局
    private ViewGroup mLayoutAddress;
    private AppCompatTextView mTvTag;
    private AppCompatTextView mTvName;
    private AppCompatTextView mTvPhone;
    private AppCompatTextView mTvAddress;

    private ViewGroup mLayoutPayType;

    public ViewGroup mLayoutBaoguan;

    private SubmitSendTypeAdapter mShippingTypeAdapter;
    public WrapRecyclerView mTypeTabRecyclerView;

    public List<ShippingTypeInfoBean> mShippingTypeList = new ArrayList<>();
    //当前选择的地址数据
    public AddressSelfBean mAddressSelf;
    public AddressBean mAddressMail;
    //当前选择的发货方式
    private ShippingTypeInfoBean mCurrentShippingType;
    //当前地址选择是否是邮寄(pay1:to:邮寄,pay2:get:自提)
    private int mSelectAddressType = 0;

    private OnAddressClickListener onAddressClickListener;
    public View mBaoguangInfoGroup;
    public AppCompatTextView mBaoguangInfoText;
    //当前保管类型选择
    private int mBcStateSelect;
    //宝管信息输入的接口回调
    private InputBaoguanInfoListener inputBaoguanInfoListener;
    //用户姓名和身份证号
    private String mUserName;
    private String mIdCard;
    //物品保管支持的状态
    private int mBcState;

    public static final int TYPE_ADDRESS_ONE = 1;//邮寄
    public static final int TYPE_ADDRESS_TWO = 2;//自提

    public ReceivingAddressView(Context context) {
        super(context);
    }

    public ReceivingAddressView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.receiveing_address_view, this);
        mRadioGroupPay = findViewById(R.id.rg_pay);
        mRbTo = findViewById(R.id.rb_to);
        // Checked before the listener is attached, so no change callback fires and
        // mSelectAddressType stays 0 until a shipping type is refreshed.
        mRbTo.setChecked(true);
        mRbGet = findViewById(R.id.rb_get);
        mRadioGroupBaoguangType = findViewById(R.id.rg_baoguang_type);
        mCommonBaoguang = findViewById(R.id.rb_baoguang);
        // Also checked before its listener exists, so mBcStateSelect is not updated and
        // onBaoguanTypeChange is not called for this default.
        mCommonBaoguang.setChecked(true);
        mBcBaoguang = findViewById(R.id.rb_bc_baoguang);

        mLayoutAddressInfo = findViewById(R.id.layout_info);
        mLayoutAddressNull = findViewById(R.id.layout_address_null);
        mLayoutAddress = findViewById(R.id.layout_address);
        mTvTag = findViewById(R.id.tv_address_tag);
        mTvName = findViewById(R.id.tv_name);
        mTvPhone = findViewById(R.id.tv_phone);
        mTvAddress = findViewById(R.id.tv_address);

        mLayoutPayType = findViewById(R.id.layout_pay_type);
        mTypeTabRecyclerView = findViewById(R.id.rv_type_tab);
        mLayoutBaoguan = findViewById(R.id.layout_baoguan);

        mBaoguangInfoGroup = findViewById(R.id.group_baoguang_info);
        mBaoguangInfoText = findViewById(R.id.tv_baoguang_info);

        /**
         * 发货方式
         */
        mShippingTypeAdapter = new SubmitSendTypeAdapter(getContext(), mShippingTypeList);
        mShippingTypeAdapter.setOnItemCheckListener(new SubmitSendTypeAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(ShippingTypeInfoBean shippingTypeInfoBeanIn) {
                // On each tap the view records a tracking event, stores the tapped type, rebuilds
                // the UI from it, and then reports the new type together with the current
                // mail/pickup choice.
                UserTracker.trackEvent(context, "manifest_placeOrder_addressType");
                mCurrentShippingType = shippingTypeInfoBeanIn;
                updateShippingTypeInfoUi();
                if (onAddressClickListener != null) {
                    onAddressClickListener.onAddressTypeChange(getCurrentShippingType(), mSelectAddressType);
                }
            }
        });
        mTypeTabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mTypeTabRecyclerView.setAdapter(mShippingTypeAdapter);
        mTypeTabRecyclerView.addItemDecoration(new LinearSpacingItemDecorationH(12, true, false));

        /**
         * 自提/邮寄
         */
        mRadioGroupPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Ids other than the two buttons leave the previous address type in place, but the
                // listener is still notified.
                switch (i) {
                    case R.id.rb_to:
                        mSelectAddressType = TYPE_ADDRESS_ONE;
                        break;
                    case R.id.rb_get:
                        mSelectAddressType = TYPE_ADDRESS_TWO;
                        break;
                }
                if (onAddressClickListener != null) {
                    onAddressClickListener.onAddressTypeChange(getCurrentShippingType(), mSelectAddressType);
                }
            }
        });
        /**
         * 跨境保管/国内保管
         */
        mRadioGroupBaoguangType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_baoguang://国内保管
                        // The listener hears about the change only when switching away from
                        // cross-border. Selecting the same option again, or a first selection from
                        // the default value, updates the field silently.
                        if (mBcStateSelect == TradeType.BC.getValue()) {
                            if (onAddressClickListener != null) {
                                mBcStateSelect = TradeType.COMMON.getValue();
                                onAddressClickListener.onBaoguanTypeChange(mBcStateSelect);
                            }
                        }
                        mBcStateSelect = TradeType.COMMON.getValue();
                        mBaoguangInfoGroup.setVisibility(View.GONE);
                        break;
                    case R.id.rb_bc_baoguang://跨境保管
                        if (mBcStateSelect == TradeType.COMMON.getValue()) {
                            if (onAddressClickListener != null) {
                                mBcStateSelect = TradeType.BC.getValue();
                                onAddressClickListener.onBaoguanTypeChange(mBcStateSelect);
                            }
                        }
                        mBcStateSelect = TradeType.BC.getValue();
                        mBaoguangInfoGroup.setVisibility(View.VISIBLE);
                        // The stored name and ID are shown only when both are non-empty; otherwise
                        // the info text keeps what it already had.
                        if (!TextUtils.isEmpty(mUserName) && !TextUtils.isEmpty(mIdCard)) {
                            mBaoguangInfoText.setText(mUserName + " " + mIdCard);
                        }
                        break;
                }
            }
        });
        mBaoguangInfoText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens input for name and ID through the host; the host is expected to return
                // them through setUserName and setIdCard.
                if (inputBaoguanInfoListener != null) {
                    inputBaoguanInfoListener.inputBaoguanInfo();
                }
            }
        });
    }

    /**
     * 验证输入信息
     */
    public boolean checkUserNameAndIdCard(String userNameIn, String idCardIn) {
        // Checks the name first and shows at most one message. The name must have at least 2
        // characters and the ID exactly 18; for example, "A" fails on the name before the ID is
        // checked.
        if (TextUtils.isEmpty(userNameIn) || userNameIn.length() == 1) {
            ToastUtils.showMessage(getContext().getString(R.string.err_username_length));
            return false;
        } else if (TextUtils.isEmpty(idCardIn) || idCardIn.length() != 18) {
            ToastUtils.showMessage(getContext().getString(R.string.err_id_card));
            return false;
        }
        return true;
    }

    /**
     * 根据保管状态刷新保管布局
     */
    private void updateBaoguang() {
        // Case 1 re-enables the cross-border button, which case 4 may have disabled earlier.
        switch (mBcState) {
            case 0://物品不保管
                mLayoutBaoguan.setVisibility(View.GONE);
                break;
            case 1://跨境保管和国内保管
                mBcBaoguang.setEnabled(true);
                mLayoutBaoguan.setVisibility(View.VISIBLE);
                break;
            case 4://不可选跨境保管
                mLayoutBaoguan.setVisibility(View.VISIBLE);
                mBcBaoguang.setEnabled(false);
                break;
        }
    }

    public int getBcStateSelect() {
        return mBcStateSelect;
    }

    /**
     * 获取当前选中的运输方式
     */
    public ShippingTypeInfoBean getCurrentShippingType() {
        return mCurrentShippingType;
    }

    /**
     * 选择地址类型
     */
    public int getSelectCurrentAddressType() {
        return mSelectAddressType;
    }

    public void setOnAddressClickListener(OnAddressClickListener l) {
        this.onAddressClickListener = l;
    }

    /**
     * 设置发货方式列表
     */
    public void setShippingTypeListInfo(List<ShippingTypeInfoBean> shippingTypeListIn) {
        // Replaces the list reference rather than copying it, and gives the adapter that same
        // list.
        mShippingTypeList = shippingTypeListIn;
        mShippingTypeAdapter.setData(mShippingTypeList);
        setDefaultShippingType();
    }

    /**
     * 设置默认发货方式
     */
    public void setDefaultShippingType() {
        // If no item has type 1 or 2, the previous current type is kept, which may still be null;
        // the UI refresh then returns early. Example: types [1,3,2,1] select the fourth item.
        if (!EmptyUtils.isEmptyList(mShippingTypeList)) {
            //取列表中最后一个发货方式为1或2的项
            for (ShippingTypeInfoBean shippingTypeInfoBean : mShippingTypeList) {
                if (shippingTypeInfoBean.getShippingType() == 1) {
                    mCurrentShippingType = shippingTypeInfoBean;
                }
                if (shippingTypeInfoBean.getShippingType() == 2) {
                    mCurrentShippingType = shippingTypeInfoBean;
                }
            }
            mShippingTypeAdapter.setSelectedItem(mCurrentShippingType);
            updateShippingTypeInfoUi();
        }
    }

    /**
     * 更新当前选中的运输方式ui
     */
    public void updateShippingTypeInfoUi() {
        if (mCurrentShippingType == null) {
            return;
        }
        //默认展示对应发货方式的地址
        mAddressSelf = mCurrentShippingType.getDefaultAutoAddressInfo();
        mAddressMail = mCurrentShippingType.getDefaultAddressInfo();
        if (mCurrentShippingType.isOnlyMail()) {
            //如果只存在邮寄地址
            mLayoutPayType.setVisibility(View.VISIBLE);
            //当前地址不支持自提时禁用自提
            if (mAddressMail != null && mAddressMail.isLandByCode() && !mCurrentShippingType.isEnableInsideAfterPay()) {
                mRbGet.setEnabled(false);
                mSelectAddressType = 1;
                mRbTo.setChecked(true);
            } else {
                // Defaults to mail only when nothing has been chosen, so an earlier user choice
                // survives a refresh.
                if (mSelectAddressType == 0) {
                    mSelectAddressType = 1;
                    mRbTo.setChecked(true);
                }
                mRbGet.setEnabled(true);
            }
        } else {
            // The pay type row is shown again when a mail-only shipping type is refreshed.
            mLayoutPayType.setVisibility(View.GONE);
        }
        updateAddressInfo();
    }

    /**
     * 获取当前地址省份code
     */
    public String getCurrentProvinceCode() {
        // Requires a current shipping type because it is read without a check. When no address
        // matches, "" is returned, while getCurrentCityCode returns null for the same case.
        if (mCurrentShippingType.isAddressMail()) {//邮寄
            if (!EmptyUtils.isEmpty(mAddressMail)) {
                return mAddressMail.getProvinceCode();
            }
        } else if (mCurrentShippingType.isAddressAuto()) {//自提
            if (!EmptyUtils.isEmpty(mAddressSelf)) {
                return mAddressSelf.getProvinceCode();
            }
        }
        return "";
    }

    /**
     * 获取当前地址cityCode
     */
    public String getCurrentCityCode() {
        if (mCurrentShippingType.isAddressMail()) {//邮寄
            if (!EmptyUtils.isEmpty(mAddressMail)) {
                return mAddressMail.getCityCode();
            }
        } else if (mCurrentShippingType.isAddressAuto()) {//自提
            if (!EmptyUtils.isEmpty(mAddressSelf)) {
                return mAddressSelf.getCityCode();
            }
        }
        return null;
    }

    /**
     * 获取当前地址Id
     */
    public String getCurrentAddressId() {
        // A missing address shows a message naming the missing kind and returns "". A type that is
        // neither mail nor pickup returns "" with no message.
        if (mCurrentShippingType.isAddressMail()) {//邮寄
            if (!EmptyUtils.isEmpty(mAddressMail)) {
                return mAddressMail.getId();
            } else {
                ToastUtils.showResource(R.string.err_address_type_not_null);
            }
        } else if (mCurrentShippingType.isAddressAuto()) {//自提
            if (!EmptyUtils.isEmpty(mAddressSelf)) {
                return mAddressSelf.getId();
            } else {
                ToastUtils.showResource(R.string.err_address_self_not_null);
            }
        }
        return "";
    }

    /**
     * 获取当前城市类型(当前省份code满足isLandByCode时为0,否则为1)
     */
    public int getCurrentCityIsLand() {
        // When no address is set, the empty province code is passed on, so the result depends on
        // how isLandByCode treats "".
        return AddressBean.isLandByCode(getCurrentProvinceCode()) ? 0 : 1;
    }

    /**
     * 地址刷新 (从地址选择接收数据)
     */
    public void setAddressData(Object o) {
        //判断返回的是自提还是邮寄
        if (o instanceof AddressSelfBean) {//自提
            mAddressSelf = (AddressSelfBean) o;
            mCurrentShippingType.setDefaultAutoAddressInfo(mAddressSelf);
        } else if (o instanceof AddressBean) {//邮寄
            mAddressMail = (AddressBean) o;
            mCurrentShippingType.setDefaultAddressInfo(mAddressMail);
        }
        updateShippingTypeInfoUi();
    }

    /**
     * 刷新地址ui
     */
    public void updateAddressInfo() {
        if (mCurrentShippingType == null) {
            return;
        }

        // Shipping types that isTypeOneOrFour accepts render the mail address; every other type
        // renders the pickup address.
        if (AppAgreements.INSTANCE.isTypeOneOrFour(mCurrentShippingType.getShippingType())) {
            if (EmptyUtils.isEmpty(mAddressMail)) {
                mLayoutAddressNull.setVisibility(VISIBLE);
                mLayoutAddressInfo.setVisibility(GONE);
            } else {
                if (mAddressMail.isDefault()) {
                    mTvTag.setText(mAddressMail.getDefaultTag());
                    mTvTag.setVisibility(VISIBLE);
                } else {
                    mTvTag.setVisibility(GONE);
                }
                mTvAddress.setText(mAddressMail.getAddressAll());
                mTvName.setText(mAddressMail.getName());
                mTvPhone.setText(String.format("%s %s", AppUtils.setPlusPrefix(mAddressMail.getMobileArea(), true), PhoneUtils.formatMobile(mAddressMail.getMobile())));
                // Clears the dial action that a pickup render may have left on the shared phone
                // view.
                mTvPhone.setOnClickListener(null);
                mLayoutAddressNull.setVisibility(GONE);
                mLayoutAddressInfo.setVisibility(VISIBLE);
            }
            // Replaced on every refresh. The address and shipping type are read from the fields at
            // click time, not when the listener is set.
            mLayoutAddress.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddressClickListener != null) {
                        onAddressClickListener.onAddressMailClick(getCurrentShippingType().getAddressSelectTypeEnum(), mAddressMail);
                    }
                }
            });
        } else {
            //自提
            if (EmptyUtils.isEmpty(mAddressSelf)) {
                mLayoutAddressNull.setVisibility(VISIBLE);
                mLayoutAddressInfo.setVisibility(GONE);
            } else {
                mTvTag.setText(mAddressSelf.getAddressName());
                mTvTag.setVisibility(VISIBLE);
                mTvAddress.setText(mAddressSelf.getAddressAll());
                mTvName.setText(mAddressSelf.getName());
                mTvPhone.setText(mAddressSelf.getMobileAllText());
                mTvPhone.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dials the number held when tapped, since the field is read at click
                        // time.
                        AppUtils.callPhone(mAddressSelf.getMobileAll());
                    }
                });
                mLayoutAddressNull.setVisibility(GONE);
                mLayoutAddressInfo.setVisibility(VISIBLE);
            }
            mLayoutAddress.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddressClickListener != null) {
                        onAddressClickListener.onAddressSelfClick(mCurrentShippingType.getReqAutoAddressType(), mAddressSelf);
                    }
                }
            });
        }
    }

    public interface OnAddressClickListener {
        /**
         * Opens pickup-address selection with the type's request code and the address currently
         * shown, which may be null.
         */
        void onAddressSelfClick(int reqAutoAddressType, AddressSelfBean addressSelfIn);

        void onAddressMailClick(AddressSelectTypeEnum parseFromPostType, AddressBean addressBean);

        /**
         * Receives the TradeType value of the newly chosen storage option.
         */
        void onBaoguanTypeChange(int bcStateSelect);

        //地址改变时候回调
        void onAddressTypeChange(ShippingTypeInfoBean currentShippingType, int selectAddressType);
    }

    public void setInputBaoguanInfoListener(InputBaoguanInfoListener inputBaoguanInfoListenerIn) {
        this.inputBaoguanInfoListener = inputBaoguanInfoListenerIn;
    }

    public interface InputBaoguanInfoListener {
        void inputBaoguanInfo();
    }

    public String getUserName() {
        return mUserName;
    }

    /**
     * When isShow is true the info text is rewritten as name, a space, then the ID, using whatever
     * ID is held now.
     */
    public void setUserName(String userNameIn, boolean isShow) {
        this.mUserName = userNameIn;
        if (isShow) {
            mBaoguangInfoText.setText(mUserName + " " + mIdCard);
        }
    }

    public String getIdCard() {
        return mIdCard;
    }

    public void setIdCard(String idCardIn, boolean isShow) {
        this.mIdCard = idCardIn;
        if (isShow) {
            mBaoguangInfoText.setText(mUserName + " " + mIdCard);
        }
    }

    /**
     * Updates the storage section visibility at once through updateBaoguang.
     */
    public void setBcState(int bcState) {
        this.mBcState = bcState;
        updateBaoguang();
    }
}
