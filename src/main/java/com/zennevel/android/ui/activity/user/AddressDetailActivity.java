/*
 * Lets the user add a new address or edit or delete an existing one, and returns RESULT_OK to the
 * caller when the address model reports success. initView picks the mode from the serialized
 * "extra_data" extra. If it is absent, a blank AddressBean is used in add mode. If it is present,
 * the form is filled from it and a delete action appears in the title bar. initData registers
 * LiveData observers on a LoginModel for phone region codes and on an AddressModel for save,
 * update, delete and the region list. The phone prefix picker and the region picker write into
 * fields that toAction validates and copies into mCurrentAddress before saving or updating.
 */
package com.zennevel.android.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.AddressPickerDialog;
import app.dialog.AddressPickerListener;
import app.dialog.MessageDialog;
import app.dialog.RegionPickerDialog;
import app.dialog.SelectListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.app.ContextColors;
import com.zennevel.android.bean.AddressBean;
import com.zennevel.android.bean.AddressRegionBean;
import com.zennevel.android.bean.PhoneRegionBean;
import com.zennevel.android.ui.viewmodel.AddressModel;
import com.zennevel.android.ui.viewmodel.LoginModel;
import com.zennevel.android.widget.AreaMobileView;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.PhoneUtils;
import com.zennevel.widget.R;
import com.zennevel.widget.layout.SettingBar;
import com.zennevel.widget.sidebar.SortModel;
import com.zennevel.widget.view.RegexEditText;
import com.zennevel.widget.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import app.analytics.UserManager;

public class AddressDetailActivity extends AppActivity {

    @BindView(R.id.et_phone)
    RegexEditText mEtPhone;
    @BindView(R.id.et_name)
    RegexEditText mEtName;
    @BindView(R.id.et_card)
    AppCompatEditText mEtCard;
    @BindView(R.id.bar_area)
    SettingBar mBarArea;

    @BindView(R.id.et_address_desc)
    AppCompatEditText mEtAddressDesc;

    @BindView(R.id.btn_default)
    SwitchButton mBtnDefault;

    @BindView(R.id.btn_add)
    AppCompatButton mBtnAdd;
    @BindView(R.id.mTvPhonePre)
    AppCompatTextView mTvPhonePre;

    private LoginModel mLoginModel;
    private AddressModel mViewModel;
    //手机号码前缀输入选择器
    private RegionPickerDialog mMobilePreDialog;
    /**
     * Cached phone region codes; while null or empty, a prefix click calls loadPhoneRegions
     * instead of opening the picker.
     */
    private List<PhoneRegionBean> phonePreList;

    /**
     * The address being edited, or a fresh AddressBean in add mode; toAction writes the form into
     * it, and the delete and update observers post it with their events.
     */
    private AddressBean mCurrentAddress;
    private MessageDialog mMessageDialog;
    /**
     * Set in initView; makes toAction call saveAddress when true and updateAddress when false.
     */
    private boolean isAdd = true;

    @BindView(R.id.layout_id_card)
    View mLayoutIdCard;

    private String mName;
    private String mMobileArea;
    private String mMobile;
    private String mIdCard;

    private String mAddressInfo;
    /**
     * 1 when the default switch is on, 0 otherwise; copied into the bean by toAction.
     */
    private int mIsDefault = 0;

    /**
     * Request code for startActivityForResult, so the caller can recognise this screen's RESULT_OK
     * in onActivityResult.
     */
    public static final int INTENT_CODE = 1;

    public static void open(Activity activity) {
        open(activity, null);
    }

    /**
     * A null bean leaves the extra empty, which initView treats as add mode; a non-null bean opens
     * edit mode.
     */
    public static void open(Activity activity, AddressBean bean) {
        Intent intent = new Intent(activity, AddressDetailActivity.class);
        intent.putExtra("extra_data", bean);
        activity.startActivityForResult(intent, INTENT_CODE);
    }

    /**
     * Static bridge that lets other code in this package reach the private delete;
     * showMessageDialog gives its dialog a listener built with this activity.
     */
    static void deleteAddress(AddressDetailActivity activity, BaseDialog dialog) {
        activity.deleteCurrentAddress(dialog);
    }

    /**
     * Only starts the request; the getDeleteResult observer in initData posts the event, sets the
     * result and finishes.
     */
    private void deleteCurrentAddress(BaseDialog dialog) {
        if (!EmptyUtils.isNull(mViewModel)) {
            mViewModel.deleteAddress(mCurrentAddress.getId());
        }
    }

    /**
     * 获取地址目录
     */
    private void getAddressArea() {
        // Region data is requested only for a logged-in user; the getRegionList observer stores
        // the result on UserManager.
        if (null != mViewModel && UserManager.getInstance().isLoggedIn()) {
            mViewModel.loadRegionList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.address_detail_activity;
    }

    @Override
    protected void initData() {
        // create on the application factory builds a new model instance on each call rather than
        // fetching one retained by a ViewModelStore.
        mLoginModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(LoginModel.class);
        mLoginModel.getPhoneRegions().observe(this, new Observer<List<PhoneRegionBean>>() {
            @Override
            public void onChanged(@Nullable List<PhoneRegionBean> beanList) {
                //缓存国家和地区代码
                phonePreList = null == beanList ? new ArrayList<>() : beanList;
                // Each emission caches the list, using an empty list for null, and opens the
                // picker right away, so the first prefix click that triggered loadPhoneRegions
                // ends with the dialog shown.
                showAreaNumberDialog(phonePreList, mTvPhonePre.getText().toString(), mCurrentAreaId);
            }
        });

        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(AddressModel.class);
        // A non-null result means success, so the caller gets RESULT_OK and the screen closes;
        // null is ignored and the form stays open.
        mViewModel.getSaveResult().observe(this, interest -> {
            if (null != interest) {
                setResult(RESULT_OK);
                finish();
            }
        });
        mViewModel.getDefaultResult().observe(this, interest -> {
            // result is not used on this screen
        });
        mViewModel.getDeleteResult().observe(this, interest -> {
            if (null != interest) {
                // Posts the deleted address with event code 9 before closing.
                postEventMessage(new EventMessage<>(9, mCurrentAddress));
                setResult(RESULT_OK);
                finish();
            }
        });
        mViewModel.getUpdateResult().observe(this, interest -> {
            if (null != interest) {
                // Same pattern as delete, posting the updated address with event code 10.
                postEventMessage(new EventMessage<>(10, mCurrentAddress));
                setResult(RESULT_OK);
                finish();
            }
        });
        mViewModel.getRegionList().observe(this, data -> {
            if (null != data) {
                UserManager.getInstance().setRegionList(data);
            }
        });
        getAddressArea();
    }

    @Override
    protected void initView() {

        // The prefix label and mCurrentAreaId start at AreaMobileView's defaults; in edit mode
        // updateUi then overwrites both with the stored values.
        mCurrentAddress = getSerializable("extra_data");
        mCurrentAreaId = AreaMobileView.getDefaultAreaId();
        mTvPhonePre.setText(AreaMobileView.getDefaultAreaCode());
        if (EmptyUtils.isNull(mCurrentAddress)) {
            isAdd = true;
            setTitle(R.string.addresses_add_title);
            mBtnAdd.setText(R.string.editor);
            mCurrentAddress = new AddressBean();
        } else {
            isAdd = false;
            setTitle(R.string.addresses_edit_title);
            setRightTitle(R.string.delete);
            // Tints the right title text, which is the delete action handled by onRightClick.
            getTitleBar().getRightView().setTextColor(ContextColors.getActivityColor(this, R.color.common_confirm_text_color));
            mBtnAdd.setText(R.string.save);
            updateUi();
        }
        //设置默认地址开关按钮
        mBtnDefault.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {

            @Override
            public void toggleToOn(SwitchButton view) {
                view.toggleSwitch(true);
            }

            @Override
            public void toggleToOff(SwitchButton view) {
                view.toggleSwitch(false);
            }
        });
    }

    @OnClick({R.id.mTvPhonePre, R.id.bar_area, R.id.btn_add})
    public void onBindClick(View view) {
        // One handler serves the three views bound with click listeners in
        // AddressDetailActivity_ViewBinding.
        int id = view.getId();
        if (id == R.id.bar_area) {
            showAddressDialog();
        } else if (id == R.id.btn_add) {
            toAction();
        } else if (id == R.id.mTvPhonePre) {
            // Before any region list has arrived, a click only starts the load, and the LiveData
            // observer opens the picker when the data comes back.
            if (EmptyUtils.isEmptyList(phonePreList)) {
                mLoginModel.loadPhoneRegions();
            } else {
                showAreaNumberDialog(phonePreList, mTvPhonePre.getText().toString(), mCurrentAreaId);
            }
        }
    }

    @Override
    public void onRightClick(View v) {
        // 删除
        showMessageDialog();
    }

    /**
     * Area id of the chosen phone prefix; it comes from the defaults, from the stored address or
     * from the picker, and is saved with the address.
     */
    private String mCurrentAreaId;

    private void showAreaNumberDialog(List<PhoneRegionBean> list, String name, String areaId) {
        // The picker is built once and reused; each call refreshes its data and preselection
        // before showing it.
        if (null == mMobilePreDialog) {
            mMobilePreDialog = new RegionPickerDialog(getContext())
                    .setTitleRes(R.string.dialog_region_picker)
                    .setDismissOnItemClick(true)
                    .setOnSelectedListener(new SelectListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, Object item) {
                        }

                        @Override
                        public void onSelected(int position, Object item) {
                            // Items are SortModel wrappers whose data is a PhoneRegionBean; the
                            // label gets the code through setPlusPrefix, and toAction strips it
                            // again with removePlusPrefix before saving.
                            PhoneRegionBean data = (PhoneRegionBean) ((SortModel) item).getData();
                            String tag = AppUtils.setPlusPrefix(data.getCountryCode(), true);
                            setCurrentId(data.getAreaId());
                            mTvPhonePre.setText(tag);
                        }
                    });
        }
        mMobilePreDialog.setData(list);
        mMobilePreDialog.selectByName(name);
        mMobilePreDialog.selectByAreaId(areaId);
        mMobilePreDialog.show();
    }

    private void showMessageDialog() {
        // Built once with a listener that holds this activity, then shown again on each delete
        // click.
        if (null == mMessageDialog) {
            mMessageDialog = new MessageDialog(getContext())
                    .setMessageRes2(R.string.message_delete_confirm)
                    .setListener(new AddressDetailConfirmListener(this));
        }
        mMessageDialog.show();
    }

    /**
     * Reads every field trimmed, then validates in a fixed order and stops at the first failure
     * with a snackbar: name, mobile present, mobile format, mobile not starting with '8', region
     * chosen, street detail. For example, a number that passes isValidMobile but begins with 8 is
     * still rejected with the invalid-mobile message.
     */
    private void toAction() {
        mName = AppUtils.getTextTrimmed(mEtName);
        mMobileArea = AppUtils.getTextTrimmed(mTvPhonePre);
        mMobile = AppUtils.getTextTrimmed(mEtPhone);
        mIdCard = AppUtils.getTextTrimmed(mEtCard);
        mAddressInfo = AppUtils.getTextTrimmed(mEtAddressDesc);
        if (mBtnDefault.isOpened()) {
            mIsDefault = 1;
        } else {
            mIsDefault = 0;
        }
        if (EmptyUtils.isEmpty(mName)) {
            showSnackBar(getString(R.string.address_receiving) + getString(R.string.address_name));
            return;
        }
        if (EmptyUtils.isEmpty(mMobile)) {
            showSnackBar(getString(R.string.address_receiving) + getString(R.string.address_mobile));
            return;
        }
        if (!PhoneUtils.isValidMobile(mMobile)) {
            showSnackBar(getString(R.string.address_receiving) + getString(R.string.address_invalid_mobile));
            return;
        }
        if (mMobile.startsWith("8")) {
            showSnackBar(getString(R.string.address_receiving) + getString(R.string.address_invalid_mobile));
            return;
        }
        // A region must be chosen; mProvince is set either by updateUi from the stored address or
        // by the picker's onSelectedAll, which sets all four levels together.
        if (EmptyUtils.isNull(mProvince)) {
            showSnackBar(getString(R.string.address_state));
            return;
        }
        if (EmptyUtils.isEmpty(mAddressInfo)) {
            showSnackBar(getString(R.string.address_receiving) + getString(R.string.address_address));
            return;
        }
        mCurrentAddress.setName(mName);
        // Removes the display prefix so that updateUi can add it back when the address is edited
        // again.
        mCurrentAddress.setMobileArea(AppUtils.removePlusPrefix(mMobileArea));
        mCurrentAddress.setAreaId(mCurrentAreaId);
        mCurrentAddress.setMobile(mMobile);
        mCurrentAddress.setIdCard(mIdCard);
        mCurrentAddress.setAddress(mAddressInfo);
        mCurrentAddress.setIsDefault(mIsDefault);
        //state
        mCurrentAddress.setRegionCode(mRegion.getId());
        mCurrentAddress.setRegionName(mRegion.getAreaCnName());
        //province
        mCurrentAddress.setProvinceCode(mProvince.getId());
        mCurrentAddress.setProvinceName(mProvince.getAreaCnName());
        //city
        mCurrentAddress.setCityCode(mCity.getId());
        mCurrentAddress.setCityName(mCity.getAreaCnName());
        //area
        mCurrentAddress.setAreaCode(mArea.getId());
        mCurrentAddress.setAreaName(mArea.getAreaCnName());
        // The outcome arrives later through the save or update observer in initData.
        if (isAdd) {
            mViewModel.saveAddress(mCurrentAddress);
        } else {
            mViewModel.updateAddress(mCurrentAddress);
        }
    }

    /**
     * Edit mode only; the area bar shows province, city and area joined by single spaces.
     */
    private void updateUi() {
        setCurrentId(mCurrentAddress.getAreaId());
        mTvPhonePre.setText(AppUtils.setPlusPrefix(mCurrentAddress.getMobileArea(), true));
        mEtName.setText(mCurrentAddress.getName());
        mEtPhone.setText(mCurrentAddress.getMobile());
        mEtCard.setText(mCurrentAddress.getIdCard());
        mBarArea.setLeftText(mCurrentAddress.getProvinceName()
                + " " + mCurrentAddress.getCityName()
                + " " + mCurrentAddress.getAreaName());

        // Rebuilds the four region beans from the stored codes and names, so the region check in
        // toAction passes without reopening the picker.
        mRegion = new AddressRegionBean();
        mProvince = new AddressRegionBean();
        mCity = new AddressRegionBean();
        mArea = new AddressRegionBean();
        mRegion.setId(mCurrentAddress.getRegionCode());
        mRegion.setAreaCnName(mCurrentAddress.getRegionName());

        mProvince.setId(mCurrentAddress.getProvinceCode());
        mProvince.setAreaCnName(mCurrentAddress.getProvinceName());

        mCity.setId(mCurrentAddress.getCityCode());
        mCity.setAreaCnName(mCurrentAddress.getCityName());

        mArea.setId(mCurrentAddress.getAreaCode());
        mArea.setAreaCnName(mCurrentAddress.getAreaName());

        mEtAddressDesc.setText(mCurrentAddress.getAddress());
        // Only 1 counts as default; any other value leaves the switch off.
        if (mCurrentAddress.getIsDefault() == 1) {
            mBtnDefault.setOpened(true);
        } else {
            mBtnDefault.setOpened(false);
        }

    }

    public void setCurrentId(String currentId) {
        this.mCurrentAreaId = currentId;
    }

    /**
     * The chosen region at four levels; the picker replaces them together and toAction reads them
     * together.
     */
    private AddressRegionBean mRegion;
    private AddressRegionBean mProvince;
    private AddressRegionBean mCity;
    private AddressRegionBean mArea;
    private AddressPickerDialog mAddressDialog;

    public void showAddressDialog() {
        if (null == mAddressDialog) {
            // Built once and reused across clicks on the area bar.
            mAddressDialog = new AddressPickerDialog(this)
                    .setTitleRes(R.string.address_selected_state)
                    .setListener(new AddressPickerListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, String area, String province, String city, String location) {
                            //区域显示
                            mBarArea.setLeftText(province + " " + city + " " + location);
                        }

                        @Override
                        public void onSelectedAll(BaseDialog dialog,
                                                  AddressRegionBean region,
                                                  AddressRegionBean province,
                                                  AddressRegionBean city,
                                                  AddressRegionBean area) {
                            //存放最精度区域
                            mRegion = region;
                            mProvince = province;
                            mCity = city;
                            mArea = area;
                        }
                    });
        }
        mAddressDialog.show();
    }
}
