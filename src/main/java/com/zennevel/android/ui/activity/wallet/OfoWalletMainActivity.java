/*
 * Shows the wallet home screen. Balances from WalletModel fill the smart texts and totals, and
 * card visibility follows the stored user's type and credit state. Data reloads in onResume and on
 * event 12. The UI redraws when the account LiveData emits and on event 3. Taps open recharge
 * proofs, cost lists, the account page, an info sheet or a reusable credit dialog. applyCredit
 * checks the remark before asking the model for a transfer, and a true transfer flag closes the
 * dialog.
 */
package com.zennevel.android.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.UserManager;

import app.push.UserTracker;

import butterknife.OnClick;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.UserBean;
import com.zennevel.android.bean.WalletAccountBean;
import com.zennevel.android.databinding.ActivityOfoWalletMainBinding;
import com.zennevel.android.manager.DialogManager;
import com.zennevel.android.ui.activity.one.WalletCostListActivity;
import com.zennevel.android.ui.viewmodel.WalletModel;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.base.BaseDialog;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.BigDecimalUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.ToastUtils;

import app.dialog.DoubleInputDialog;
import app.dialog.InfoSheet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfoWalletMainActivity extends AppActivity {

    public static void open(Context context) {
        Intent intent = new Intent(context, OfoWalletMainActivity.class);
        context.startActivity(intent);
    }

    private ActivityOfoWalletMainBinding mViewBinding;

    private WalletModel mViewModel;

    /**
     * Holds the last non-null account from the model and stays null until the first load; while it
     * is null, updateUi only sets card visibility.
     */
    private WalletAccountBean mWalletBean;

    /**
     * Created on the first credit tap and then reused, so the transfer-flag observer dismisses
     * that same instance.
     */
    private DoubleInputDialog mCreditDialog;

    private UserBean mUserBean;

    private void initViewModel() {
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(WalletModel.class);
        // Null emissions are skipped, so the values already on screen stay.
        mViewModel.getWalletAccount().observe(this, accountBean -> {
            if (accountBean != null) {
                mWalletBean = accountBean;
                updateUi();
            }
        });
        mViewModel.getTransferFlag().observe(this, (flag) -> {
            // Only a true flag acts; with dismiss-on-confirm off, a false flag leaves the dialog
            // open.
            if (flag) {
                mCreditDialog.dismiss();
                ToastUtils.showResource(R.string.string_apply_credit_success);
            }
        });
    }

    private void updateUi() {
        mUserBean = UserManager.getInstance().getUser();
        // A company user sees one of the second and third cards, chosen by isLand, and an
        // individual user sees both. Example: a company with isLand true shows secondCard and
        // hides thirdCard.
        if (mUserBean.isCompany()){
            if (mUserBean.getUserInfoEnterprise().isLand()) {
                mViewBinding.secondCard.setVisibility(View.VISIBLE);
                mViewBinding.thirdCard.setVisibility(View.GONE);
            } else {
                mViewBinding.secondCard.setVisibility(View.GONE);
                mViewBinding.thirdCard.setVisibility(View.VISIBLE);
            }
        }else {
            mViewBinding.secondCard.setVisibility(View.VISIBLE);
            mViewBinding.thirdCard.setVisibility(View.VISIBLE);
        }

        if (mWalletBean != null) {
            // The smart texts are cleared first so a balance that has fallen to zero or below
            // leaves no old label; only positive special-fund balances get text.
            mViewBinding.firstSmartText.setText("");
            mViewBinding.secondSmartText.setText("");
            mViewBinding.thirdSmartText.setText("");
            if (BigDecimalUtils.isPositive(mWalletBean.getDomesticSpecialFundBalance())) {
                mViewBinding.firstSmartText.setText(String.format(getString(R.string.string_smart_text),
                        AppUtils.formatNumberString(mWalletBean.getDomesticSpecialFundBalance())));
            }
            if (BigDecimalUtils.isPositive(mWalletBean.getOutsideSpecialFundBalance())) {
                mViewBinding.secondSmartText.setText(String.format(getString(R.string.string_smart_text),
                        AppUtils.formatNumberString(mWalletBean.getOutsideSpecialFundBalance())));
            }
            // Totals and credit figures are written whatever their sign, using formatNumber
            // instead of the formatNumberString used for the smart texts.
            mViewBinding.eleventhText.setText(AppUtils.formatNumber(mWalletBean.getDomesticSumBalance()));
            mViewBinding.twelfthText.setText(AppUtils.formatNumber(mWalletBean.getOutsideSumBalance()));
            mViewBinding.tenthText.setText(AppUtils.formatNumber(mWalletBean.getCreditAvailableBalance()));
            mViewBinding.lastSmartText.setText(String.format(getString(R.string.string_smart_text2),
                    AppUtils.formatNumber(mWalletBean.getCreditTotalBalance())));
            // The first card needs both a credit user and credit that has not expired; if either
            // fails, the card is hidden.
            if (mUserBean.isCredit() && !mWalletBean.isCreditExpired()) {
                mViewBinding.firstCard.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.firstCard.setVisibility(View.GONE);
            }
        }

    }

    public void getData() {
        mViewModel.loadWalletAccount();
    }

    @Override
    protected void initData() {
        // updateUi runs before the model is connected, so card visibility reflects the stored user
        // at once, while balances wait for the first account emission.
        updateUi();
        initViewModel();
    }

    @Override
    protected void initView() {
        // updateUi reads mViewBinding, so this binding must exist before initData runs.
        mViewBinding = ActivityOfoWalletMainBinding.bind(getContentView().getChildAt(0));
        setTitle(R.string.string_wallet_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ofo_wallet_main;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventMessage(EventMessage event) {
        super.onGetEventMessage(event);
        // Event 3 only redraws from the current user and cached account. Event 12 fetches fresh
        // data, which then redraws through the account observer. Other types get only the parent's
        // handling.
        switch (event.mEventType) {
            case 3:
                updateUi();
                break;
            case 12:
                getData();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserTracker.trackEvent(this,"wallet_home");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen resumes, so balances refresh whenever it comes back to the
        // foreground.
        getData();
    }

    @OnClick({R.id.lay_recharge_domestic, R.id.lay_recharge_outside, R.id.apply_credit,
            R.id.domestic_cost, R.id.outside_cost, R.id.credit_cost, R.id.cost_account,
            R.id.enable_card_one, R.id.enable_card_two, R.id.enable_card_three})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_recharge_domestic:
                UserTracker.trackEvent(this,"wallet_recharge");
                // Both recharge entries share one tracking event and differ only in the scope
                // string they pass on.
                RechargeProofActivity.open(this, "DOMESTIC");
                break;
            case R.id.lay_recharge_outside:
                UserTracker.trackEvent(this,"wallet_recharge");
                RechargeProofActivity.open(this, "OUTSIDE");
                break;
            case R.id.apply_credit:
                // Uncertified users get an alert and never reach the dialog. Certified users get
                // the dialog when no user is stored or the user has a pay password; a stored user
                // without one gets a warning.
                if (!UserManager.getInstance().isCertified()) {
                    DialogManager.getInstance(this).showAlert(this);
                    return;
                }

                if (EmptyUtils.isNull(UserManager.getInstance().getUser()) || UserManager.getInstance().getUser().isHasPayPwd()) {
                    showApplyCreditDialog();
                } else {
                    DialogManager.getInstance(this).showWarning(this);
                }
                break;
            case R.id.domestic_cost:
                WalletCostListActivity.open(this, "DOMESTIC");
                break;
            case R.id.outside_cost:
                WalletCostListActivity.open(this, "OUTSIDE");
                break;
            case R.id.credit_cost:
                WalletCostListActivity.open(this, "CREDIT");
                break;
            case R.id.cost_account:
                UserManager.getInstance().openAccount(this);
                break;
            case R.id.enable_card_one:
            case R.id.enable_card_two:
            case R.id.enable_card_three:
                showEnableAccountSheet();
                break;
        }
    }

    public void showApplyCreditDialog() {
        // Set up once with dismiss-on-confirm off, so a confirm tap does not close the dialog; the
        // transfer-flag observer does that.
        if (mCreditDialog == null) {
            mCreditDialog = new DoubleInputDialog(getContext()).setTitleRes(R.string.string_apply_credit)
                    .setDividerVisible(true)
                    .setDismissOnConfirm(false)
                    .setOnInputListener(new OfoWalletDialogListener(this));
        }
        // Input is cleared on every show, so a reused dialog starts empty.
        mCreditDialog.clearInput().show();
    }

    public void showEnableAccountSheet() {
        InfoSheet.getInstance(this).show(getString(R.string.string_open_card_hint), getString(R.string.string_un_enable_hint));
    }

    public static void applyCredit(OfoWalletMainActivity activity, BaseDialog dialog, String remark, String date) {
        // An empty or null remark only shows a warning toast. Otherwise the remark and date go to
        // requestTransfer, and the result comes back through getTransferFlag. date is not checked
        // here.
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showResource(R.string.string_input_credit_apply_warn);
        } else {
            activity.mViewModel.requestTransfer(remark, date);
        }

    }
}
