/*
 * Drives the screen where a user submits proof of a recharge. Recharge types are loaded from
 * WalletModel for the wallet type and shown in a list. Picking one stores its pay type and opens
 * its bank sheet, its QR code or customer service. On submit, the chosen type, at least one image
 * and a positive amount are checked, and the images are sent to UploadModel. The observed upload
 * URLs then trigger WalletModel.submitWalletRequest, and a non-null submit result opens
 * ResultActivity and closes this screen. mCurrentPayType and mImageUrl carry state between the
 * selection, upload and submit steps.
 */
package com.zennevel.android.ui.activity.wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.push.UserTracker;
import app.dialog.AvatarPickerDialog;
import app.dialog.BankSheet;
import app.helper.GuideHelper;
import app.analytics.UserManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.app.AppAgreements;
import com.zennevel.android.bean.RechargeTypeBean;
import com.zennevel.android.bean.WalletAccountBean;
import com.zennevel.android.manager.DialogManager;
import com.zennevel.android.ui.activity.WebViewActivity;
import com.zennevel.android.ui.activity.one.ResultActivity;
import com.zennevel.android.ui.adapter.ImageAddAdapter;
import com.zennevel.android.ui.adapter.RechargeTypeAdapter;
import com.zennevel.android.ui.viewmodel.UploadModel;
import com.zennevel.android.ui.viewmodel.WalletModel;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.BaseActivity;
import com.zennevel.utils.AppKvStore;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.layout.WrapRecyclerView;
import com.zennevel.widget.noviceguide.GuideUserView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * desc   : 在线充值
 */
public class RechargeProofActivity extends AppActivity {

    @BindView(R.id.tv_upper_case_money)
    AppCompatTextView mTvUpperCase;
    @BindView(R.id.etInputMoney)
    EditText etInputMoney;
    @BindView(R.id.tag_upload_count)
    AppCompatTextView tagUploadCount;
    @BindView(R.id.etRemark)
    EditText etRemark;

    @BindView(R.id.recyclerView)
    WrapRecyclerView mRecyclerView;

    @BindView(R.id.btn_submit_proof)
    AppCompatButton mBtnSubmitProof;
    @BindView(R.id.btn_connect_customer)
    AppCompatButton mBtnConnectCustomer;

    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;

    @BindView(R.id.pay_recycler_view)
    WrapRecyclerView mPayRecyclerView;

    private UploadModel mUploadModel;
    private WalletModel mWalletModel;

    /**
     * walletTypeCode is "1" for DOMESTIC and "2" for any other type and is what loadRechargeTypes
     * receives; walletType itself goes into the submission.
     */
    private String walletTypeCode;
    private String walletType;

    /**
     * Stays empty until a recharge type is selected, and upLoadFile refuses to continue while it
     * is empty.
     */
    private String mCurrentPayType = "";

    private ImageAddAdapter mAdapter;
    /**
     * Refilled from each upload result before submitting. It is cleared first so URLs from an
     * earlier upload are not sent again.
     */
    private List<String> mImageUrl = new ArrayList<>();

    RechargeTypeAdapter mRechargeTypeAdapter;
    private WalletAccountBean mWalletBean ;

    /**
     * Last type chosen in the list; dealCheckedRechargeType reads it to decide which detail to
     * show.
     */
    private RechargeTypeBean mRechargeTypeBean;

    /**
     * Compares a display name against localized string resources and returns the matching pay-type
     * code, or an empty string when none match. For example, the inside bank-pay label yields
     * ONLINE_BANKING.
     */
    private String getCurrentPayType(String name){
        if (name.equals(getString(R.string.recharge_outside_type_wechat_scan))) {
            return "INTERNATIONAL_WECHAT_PAY";
        } else if (name.equals(getString(R.string.recharge_outside_type_ali_scan))) {
            return "INTERNATIONAL_ALI_PAY";
        } else if (name.equals(getString(R.string.recharge_outside_type_bank_pay))) {
            return "INTERNATIONAL_ONLINE_BANKING";
        } else if (name.equals(getString(R.string.recharge_outside_type_credit_card_pay))) {
            return "OFFLINE_CREDIT_CARD";
        }else if (name.equals(getString(R.string.recharge_inside_type_ali_scan))) {
            return "ALI_PAY";
        }  else if (name.equals(getString(R.string.recharge_inside_type_bank_pay))) {
            return "ONLINE_BANKING";
        }  else if (name.equals(getString(R.string.recharge_inside_type_ali_wechat_scan))) {
            return "INTERNATIONAL_ALI_WECHAT_PAY";
        }
        return "";
    }

    public static void open(BaseActivity activity) {
        open(activity, "OUTSIDE");
    }

    /**
     * A logged-out user gets an alert, and a user whose info is present but has no pay password
     * gets a warning; neither case starts the screen. When user info is empty, the pay-password
     * check is skipped and the screen opens.
     */
    public static void open(BaseActivity activity, String type) {

        if (!UserManager.getInstance().isLogin()) {
            DialogManager.getInstance(activity).showAlert(activity);
            return;
        }

        if (!EmptyUtils.isEmptyObject(UserManager.getInstance().getUserInfo()) && !UserManager.getInstance().getUserInfo().isHasPayPwd()) {
            DialogManager.getInstance(activity).showWarning(activity);
            return;
        }
        Intent intent = new Intent(activity, RechargeProofActivity.class);
        intent.putExtra("extra_type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_proofs;
    }

    @Override
    protected void initView() {
        // walletType must be non-null, because equals is called on it here and in isLand.
        walletType = getString("extra_type");
        walletTypeCode = walletType.equals("DOMESTIC") ? "1":"2";
        setTitle(R.string.title_outside_recharge);
        initListView();
        // Shows the beginner guide on at most three visits. The stored counter starts at "0" and
        // each showing stores count plus one, so only counts 0, 1 and 2 show it.
        String count = AppKvStore.INSTANCE.getStringWithDefault("RechargeProofGuideCount", "0");
        if (Integer.parseInt(Objects.requireNonNull(count)) < 3) {
            int i = Integer.parseInt(count);
            i = i + 1;
            GuideHelper.INSTANCE.showGuide(this, R.layout.layout_beginner_guide, llBottomView, GuideUserView.Direction.TOP, GuideUserView.Shape.RECTANGULAR);
            AppKvStore.INSTANCE.putString("RechargeProofGuideCount", i + "");
        }

        // A leading dot is rewritten as "0." with the cursor placed after it. Any other text is
        // passed with the yuan label to formatChineseMoney, and the result is shown above the
        // field.
        etInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = etInputMoney.getText().toString();
                if (!EmptyUtils.isEmptyString(s) && s.startsWith(".")) {
                    etInputMoney.setText("0.");
                    etInputMoney.setSelection(2);
                } else {
                    mTvUpperCase.setText(AppUtils.formatChineseMoney(s, getString(R.string.recharge_title_chinese_yuan)));
                }
            }
        });
    }


    /**
     * True only for the DOMESTIC type; it picks the inside agreement page over the outside one.
     */
    public boolean isLand(){
        return walletType.equals("DOMESTIC");
    }

    @Override
    protected void initData() {
        initViewModel();
    }

    private void initViewModel() {
        // 上传多张照片
        mUploadModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(UploadModel.class);
        // Upload completion drives submission. A non-empty URL list replaces mImageUrl and
        // submits, while an empty result only hides the loading dialog.
        mUploadModel.getUploadedUrls().observe(this, urls -> {
            if (!EmptyUtils.isEmptyList(urls)) {
                mImageUrl.clear();
                mImageUrl.addAll(urls);
                uploadRechargeProof();
            } else {
                hideLoadingDialog();
            }
        });

        // create is called on the factory directly rather than through a ViewModelProvider, so
        // these instances are not kept in the activity's ViewModelStore.
        mWalletModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(WalletModel.class);
        mWalletModel.getWalletAccount().observe(this, bean -> {
            hideLoadingDialog();
            if (bean != null) {
                mWalletBean = bean;
            }
        });

        // A non-null result counts as success. It opens ResultActivity with 2 and 0, posts event
        // 12 and closes this screen, whereas a null result only hides the loading dialog.
        mWalletModel.getSubmitResult().observe(this, result -> {
            hideLoadingDialog();
            if (result != null) {
                ResultActivity.open(this, 2, 0);
                postEventMessage(EventMessage.getInstance(12));
                finish();
            }
        });

        mWalletModel.getRechargeTypes().observe(this, new Observer<List<RechargeTypeBean>>() {
            @Override
            public void onChanged(List<RechargeTypeBean> rechargeTypeBeans) {
                hideLoadingDialog();
                mRechargeTypeAdapter.setData(rechargeTypeBeans);

            }
        });

        // Reads walletTypeCode, so it depends on initView having run first.
        getData();
    }

    private void initListView() {
        mAdapter = new ImageAddAdapter(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setCountListener(count -> {
            // Shows the image count against a fixed maximum of nine; for example, three images
            // give "(3/9)".
            String string = String.format(Locale.CHINA, "(%d/9)", count);
            tagUploadCount.setText(string);
        });
        mRechargeTypeAdapter = new RechargeTypeAdapter(this);
        mRechargeTypeAdapter.setListener(new RechargeTypeAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(@NonNull RechargeTypeBean bean) {
                if (bean != null) {
                    mRechargeTypeBean = bean;
                    // The pay type sent on submit is the bean's own type code.
                    mCurrentPayType = mRechargeTypeBean.getType();
                    dealCheckedRechargeType();
                }
            }
        });
        mPayRecyclerView.setAdapter(mRechargeTypeAdapter);
    }

    /**
     * Shows the first detail the selected type has: a bank info list in a sheet, else a QR code
     * URL in a dialog, else customer service. Before any selection it does nothing.
     */
    public void dealCheckedRechargeType(){
        if (mRechargeTypeBean != null) {
            if (!EmptyUtils.isEmptyList(mRechargeTypeBean.getInfo())) {
                BankSheet.getInstance(this).show(mRechargeTypeBean.getInfo());
            } else if (!EmptyUtils.isEmptyString(mRechargeTypeBean.getQrCode())) {
                AvatarPickerDialog.getInstance(this).showUrl(mRechargeTypeBean.getQrCode());
            } else {
                UserManager.getInstance().openCustomerService(this);
            }
        }
    }


    public void getData() {
        // This loading dialog is hidden by the recharge-types observer when the list arrives.
        showLoadingDialog();
        mWalletModel.loadRechargeTypes(walletTypeCode);
    }


    @OnClick({R.id.tv_agreement,
            R.id.btn_submit_proof,
            R.id.btn_connect_customer})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement:
                if(isLand()){
                    WebViewActivity.open(this, AppAgreements.getRechargeInside());
                }else {
                    WebViewActivity.open(this, AppAgreements.getRechargeOutside());
                }
                break;
            case R.id.btn_submit_proof:
                // Tracked before validation, so taps that then fail validation are counted too.
                UserTracker.trackEvent(this, "wallet_upload_voucher");
                upLoadFile();
                break;
            case R.id.btn_connect_customer:
                UserManager.getInstance().openCustomerService(this);
                break;
        }
    }


    @Override
    protected void setClickListener() {
        etInputMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // A second watcher on the amount field, running alongside the one added in initView, that
        // enforces the digit limits.
        etInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeNumber(s, etInputMoney);
            }
        });
    }


    /**
     * Deletes the character just before the cursor when the text breaks a limit. The limits are at
     * most 8 digits without a dot, at most 8 before a dot and at most 2 after it. For example,
     * "123456789" loses the 9, "12.345" loses the 5, and "12.34" is kept.
     */
    public void judgeNumber(Editable editable, EditText mEditText) {
        String temp = editable.toString();
        int posDot = temp.indexOf(".");
        int selectionStart = mEditText.getSelectionStart();
        if (posDot < 0) {
            if (temp.length() <= 8) {
                return;
            } else {
                editable.delete(selectionStart - 1, selectionStart);
                return;
            }
        }
        if (posDot > 8) {
            editable.delete(selectionStart - 1, selectionStart);
            return;
        }
        if (temp.length() - posDot - 1 > 2) {
            editable.delete(selectionStart - 1, selectionStart);
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks run in order: pay type chosen, at least one image, amount above zero. The first
     * failure shows its message and stops. On success the images are uploaded, and the
     * uploadedUrls observer then calls uploadRechargeProof.
     */
    @SuppressLint("CheckResult")
    public void upLoadFile() {
        hideLoadingDialog();
        if (TextUtils.isEmpty(mCurrentPayType)) {
            showSnackBar(R.string.recharge_hint_select_bank);
            return;
        }
        if (EmptyUtils.isEmptyList(mAdapter.getData2())) {
            showSnackBar(R.string.recharge_hint_upload_proof);
            return;
        }
        // The length test comes first so parseDouble never sees an empty string; zero and negative
        // amounts are rejected.
        if (etInputMoney.getText().length() == 0 || Double.parseDouble(etInputMoney.getText().toString()) <= 0) {
            showSnackBar(R.string.pay_input_amount);
            return;
        }
        if (mUploadModel != null) {
            showLoadingDialog(true);
            mUploadModel.uploadFiles(mAdapter.getData2());
        }
    }

    /**
     * Sends the pay type, uploaded URLs, raw walletType, amount and remark, with empty fields sent
     * as empty strings. The outcome arrives through the submit-result observer.
     */
    public void uploadRechargeProof() {
        if (mUploadModel == null || mWalletModel == null) {
            return;
        }

        mWalletModel.submitWalletRequest(mCurrentPayType,mImageUrl,walletType,etInputMoney.getText().length()>0?etInputMoney.getText().toString():"",etRemark.getText().length()>0?etRemark.getText().toString():"");
    }


}
