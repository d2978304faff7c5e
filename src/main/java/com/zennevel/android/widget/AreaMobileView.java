/*
 * A phone-number input row with a country calling-code label overlaid at its left edge. The
 * constructor inflates the layout and fills the label from the area code kept in the user
 * key-value store. Tapping the label opens the region picker with the cached list, or asks the
 * LoginModel to load regions when the list is empty. Loading needs setViewModel to be called
 * first: its observer stores each list it receives and then opens the picker. A pick sets
 * mCurrentId, saves the choice and widens the field's left padding so text clears the label.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.dialog.RegionPickerDialog;
import app.dialog.SelectListener;

import com.google.android.material.textfield.TextInputLayout;
import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.PhoneRegionBean;
import com.zennevel.android.ui.viewmodel.LoginModel;
import com.zennevel.base.BaseApplication;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.PhoneUtils;
import com.zennevel.utils.UserKvStore;
import com.zennevel.widget.sidebar.SortModel;
import com.zennevel.widget.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * @packageName :com.zennevel.android.widget
 * @className : AreaMobileView
 */
public class AreaMobileView extends LinearLayout {
    private Context mContext;
    private View mRootView;
    TextInputLayout mLayoutInput;
    ClearEditText mEtMobile;
    AppCompatTextView mTvMobileArea;
    AppCompatTextView mHintTextView;
    /**
     * Area id of the selected region. The picker uses it to preselect a row; it is set from the
     * stored default in isHasArea or from a pick.
     */
    private String mCurrentId;
    private boolean mIsHasArea = true;
    public static final String PRE_FIX = "+";
    public static final String DEFAULT_AREA_ID = "211771";
    private RegionPickerDialog mMobilePreDialog;
    private boolean mIsPrivate;
    /**
     * Last number passed to setPhoneInput. While private mode is on, the field shows only a masked
     * form, so getMobile returns this value instead.
     */
    private String SET_PHONE;
    private LoginModel loginModel;
    /**
     * Cached region list. setList refills it with clear and addAll, so this list object is never
     * replaced.
     */
    private List<PhoneRegionBean> phonePreList = new ArrayList<>();
    private int paddingLeft;


    public AreaMobileView(Context context) {
        this(context, null);
    }

    public AreaMobileView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AreaMobileView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AreaMobileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        mRootView = View.inflate(context, R.layout.view_widget_area_mobile, this);
        mLayoutInput = mRootView.findViewById(R.id.app_text_input_layout);
        mEtMobile = mRootView.findViewById(R.id.et_mobile);
        mTvMobileArea = mRootView.findViewById(R.id.tv_mobile_area);
        mHintTextView = mRootView.findViewById(R.id.tv_area_hint);
        // Must run after the findViewById calls, because it writes to the label and the field.
        isHasArea(mIsHasArea);
        // The label's width is zero until layout, so the padding is set in a posted task. For
        // example, a label 100 px wide gives a left padding of 120.
        mTvMobileArea.post(new Runnable() {
            public void run() {
                paddingLeft = mTvMobileArea.getWidth() + 20;
                mEtMobile.setPadding(paddingLeft, mEtMobile.getPaddingTop(), mEtMobile.getPaddingRight(), mEtMobile.getPaddingBottom());
            }
        });
        mTvMobileArea.setOnClickListener(v -> {
            // With an empty list and a model, only a load starts, and the observer in setViewModel
            // opens the dialog. With no model, the dialog opens even if the list is empty.
            if (EmptyUtils.isEmptyList(phonePreList) && loginModel != null) {
                loginModel.loadPhoneRegions();
            } else {
                showAreaNumberDialog(phonePreList, getPreFixText(), mCurrentId);
            }
        });

    }


    public void setPhonePrivate(boolean isPrivate) {
        // The earlier state is kept so that leaving private mode restores the plain number only if
        // it was masked before. Otherwise, text the user typed is left alone.
        boolean wasPrivate = this.mIsPrivate;
        this.mIsPrivate = isPrivate;
        if (!EmptyUtils.isNull(mEtMobile)) {
            if (isPrivate) {
                mEtMobile.clearFilter();
                mEtMobile.setInputType(InputType.TYPE_CLASS_TEXT);
                // Only a number given through setPhoneInput is masked. Text typed by the user is
                // not copied into SET_PHONE.
                if (!EmptyUtils.isEmpty(SET_PHONE)) {
                    mEtMobile.setText(PhoneUtils.maskPhone(SET_PHONE));
                }
            } else {
                mEtMobile.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (wasPrivate && !EmptyUtils.isEmpty(SET_PHONE)) {
                    mEtMobile.setText(SET_PHONE);
                }
            }
        }
    }

    /**
     * 是否有国际区号
     * @param isHasArea
     */
    public void isHasArea(boolean isHasArea) {
        mIsHasArea = isHasArea;
        if (mIsHasArea) {
            // Each call with true resets the id and label to the stored default, replacing any
            // earlier pick.
            mCurrentId = getDefaultAreaId();
            setDefaultAreaData(mTvMobileArea);
            mEtMobile.setOnFocusChangeListener(onFocusChangeListener);
        } else {
            // With the label emptied, getPreFixText returns an empty string, so getAreaMobile
            // yields just the number.
            mTvMobileArea.setText("");
            mLayoutInput.setOnFocusChangeListener(null);
            mTvMobileArea.setVisibility(View.GONE);
        }
    }


    public void setViewModel(LoginModel loginModel, AppActivity appActivity) {
        this.loginModel = loginModel;
        if (loginModel != null) {
            loginModel.getPhoneRegions().observe(appActivity, new Observer<List<PhoneRegionBean>>() {
                @Override
                public void onChanged(List<PhoneRegionBean> list) {

                    // A null result becomes an empty list, and the picker still opens.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    setList(list);
                    // Every emission from the model opens the picker, not just the first.
                    showAreaNumberDialog(phonePreList, getPreFixText(), mCurrentId);
                }
            });
        }
    }

    /**
     * 获取手机号
     *
     * @return
     */
    public String getMobile() {
        if (mIsPrivate) {
            // This may be null if setPhoneInput was never called.
            return SET_PHONE;
        } else {
            return mEtMobile != null ? mEtMobile.getText().toString().trim() : "";
        }
    }

    /**
     * 获取区号数字代码 +86
     *
     * @return
     */
    public String getPreFixText() {
        // The label holds the code followed by the app_phone_default_code string, so that suffix
        // is part of the result.
        return mTvMobileArea != null ? mTvMobileArea.getText().toString().trim() : "";
    }

    public String getPreAreaId() {
        return mCurrentId;
    }

    /**
     * 获取手机号 +86 1xx...xxx
     *
     * @return
     */
    public String getAreaMobile() {
        return getPreFixText() + getMobile();
    }

    /**
     * @param phoneNumber 输入手机号
     */
    public void setPhoneInput(String phoneNumber) {
        if (!EmptyUtils.isNull(mEtMobile)) {
            // The number is stored whether or not private mode is on, so a later
            // setPhonePrivate(true) can mask it.
            SET_PHONE=phoneNumber;
            mEtMobile.setText(phoneNumber);
        }
    }

    /**
     * 设置手机号可编辑变成 不可编辑
     *
     * @param canEdit
     */
    public void setEnable(boolean canEdit) {
        if (!EmptyUtils.isNull(mEtMobile) && !EmptyUtils.isNull(mTvMobileArea)) {
            mEtMobile.setEnabled(canEdit);
            mTvMobileArea.setEnabled(canEdit);
            if (!canEdit) {
                // The hint is cleared only when disabling; enabling again does not restore it.
                mLayoutInput.setHint("");
            }
        }
    }

    /**
     * 区号数字 d+代码
     */
    public static String getDefaultAreaCode() {
        // Falls back to a string resource when no code has been saved yet.
        String phonePreCode = UserKvStore.INSTANCE.getStringWithDefault("app_phone_area_code", BaseApplication.appContext.getString(R.string.app_phone_default_pre));
        return phonePreCode;
    }

    /**
     * areaId
     */
    public static String getDefaultAreaId() {
        String phoneAreaId = UserKvStore.INSTANCE.getStringWithDefault("app_phone_area_id", DEFAULT_AREA_ID);
        return phoneAreaId;
    }


    /**
     * Saves both keys that getDefaultAreaId and getDefaultAreaCode read, so a later view starts
     * with this region.
     */
    public static void putPhoneAreaInfo(String areaId, String preFix) {
        UserKvStore.INSTANCE.putString("app_phone_area_id", areaId);
        UserKvStore.INSTANCE.putString("app_phone_area_code", preFix);
    }

    public void setCurrentId(String currentId) {
        this.mCurrentId = currentId;
    }


    /**
     * 区号 号码
     *
     * @param obj
     */
    public static void setDefaultAreaData(View obj) {
        if (obj == null) {
            return;
        }
        // Builds the same text a picker selection writes: the stored code plus
        // app_phone_default_code.
        String phonePre = getDefaultAreaCode() + BaseApplication.appContext.getString(R.string.app_phone_default_code);
        // Only a TextView or a TextInputLayout is filled; any other view is left unchanged.
        if (obj instanceof TextView) {
            ((TextView) obj).setText(phonePre);
        } else if (obj instanceof TextInputLayout) {
            ((TextInputLayout) obj).setPrefixText(phonePre);
        }
    }

    /**
     * While the area label is shown, the small hint view replaces the floating hint whenever the
     * field has focus or holds text.
     */
    public View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (mIsHasArea) {
                if (hasFocus) {
                    mHintTextView.setVisibility(View.VISIBLE);
                    mLayoutInput.setHint("");
                } else {
                    // On losing focus with only blank text, the floating account hint returns and
                    // the small hint view is hidden.
                    if (EmptyUtils.isEmpty(AppUtils.getTextTrimmed(mEtMobile))) {
                        mHintTextView.setVisibility(View.INVISIBLE);
                        mLayoutInput.setHint(App.application.getString(R.string.app_account));
                    } else {
                        mHintTextView.setVisibility(View.VISIBLE);
                        mLayoutInput.setHint("");
                    }
                }
            }
        }
    };


    /**
     * 设置国际手机区号列表
     *
     * @param countryList 区号列表
     */
    public void setList(List<PhoneRegionBean> countryList) {
        List<PhoneRegionBean> tmp = countryList;
        if (tmp == null) {
            tmp = new ArrayList<>();
        }
        phonePreList.clear();
        phonePreList.addAll(tmp);
    }

    /**
     * @param list       区号列表
     * @param currentName 当前选中的区号名称  如 +123
     * @param areaId     当前选中的不重复的id
     */
    private void showAreaNumberDialog(List<PhoneRegionBean> list, String currentName, String areaId) {
        // The dialog and its listener are built once and reused; later calls only refresh its data
        // and selection.
        if (mMobilePreDialog == null) {
            mMobilePreDialog = new RegionPickerDialog(getContext())
                    .setTitleRes(R.string.app_country_region)
                    .setDismissOnItemClick(true)
                    .setOnSelectedListener(new SelectListener() {
                        @Override
                        public void onSelected(int position, Object bran) {
                            SortModel<PhoneRegionBean> country = (SortModel<PhoneRegionBean>) bran;
                            PhoneRegionBean phoneRegionBean = country.getData();
                            String countryCode = phoneRegionBean.getCountryCode();
                            // The code is passed through AppUtils.setPlusPrefix before it is shown
                            // and saved.
                            countryCode = AppUtils.setPlusPrefix(countryCode, true);
                            setCurrentId(phoneRegionBean.getAreaId());
                            putPhoneAreaInfo(phoneRegionBean.getAreaId(), countryCode);
                            mTvMobileArea.setText(countryCode + mContext.getString(R.string.app_phone_default_code));
                            // The label's width changes with the new code, so the padding is
                            // measured again after layout.
                            mTvMobileArea.post(new Runnable() {
                                public void run() {
                                    paddingLeft = mTvMobileArea.getWidth() + 20;
                                    mEtMobile.setPadding(paddingLeft, mEtMobile.getPaddingTop(), mEtMobile.getPaddingRight(), mEtMobile.getPaddingBottom());
                                }
                            });
                        }

                        // This overload does nothing; all handling happens in the position-only
                        // form above.
                        @Override
                        public void onSelected(BaseDialog dialog, int position, Object bran) {
                        }
                    });
        }
        // Data is reset on every show so that a reloaded list appears. Selection is tried by label
        // text first, then by area id.
        mMobilePreDialog.setData(list);
        mMobilePreDialog.selectByName(currentName);
        mMobilePreDialog.selectByAreaId(areaId);
        mMobilePreDialog.show();
    }

}
