/*
 * Runs the checkout screen for one order: it loads the wallet account, then that order's payment
 * detail, lets the user pick a payment type from the adapter, and submits the payment. getData
 * starts the chain, and each observer in initViewModel feeds the next. The wallet result triggers
 * the detail load, and the detail result either closes the screen on success or redraws it through
 * updateUi. After a payment is submitted, third-party channels are launched, and their success
 * callbacks start requestOrderPayStatus. That method polls the server once a second. requestTime,
 * isSingleRefresh and mPaymentOrderDetailId are shared between the polling loop, the observers and
 * the pay button, and they decide when polling stops.
 */
package com.zennevel.android.ui.activity.wallet

import com.jakewharton.rxbinding2.view.RxView
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.ResultCallback
import com.google.gson.Gson
import com.zennevel.android.R
import com.zennevel.android.app.App
import com.zennevel.android.app.AppActivity
import com.zennevel.android.bean.PayParamsBean
import com.zennevel.android.bean.TradeType
import com.zennevel.android.bean.WalletAccountBean
import com.zennevel.android.bean.req.TDataOrder
import com.zennevel.android.databinding.ActivityCashierBinding
import com.zennevel.android.manager.DialogManager
import com.zennevel.android.ui.activity.one.ResultActivity
import com.zennevel.android.ui.activity.user.PasswordManagerActivity
import com.zennevel.android.ui.adapter.CashierPayTypeAdapter
import com.zennevel.android.ui.viewmodel.PayModel
import com.zennevel.android.ui.viewmodel.WalletModel
import com.zennevel.android.widget.event.EventMessage
import com.zennevel.android.widget.viewextend.finish
import com.zennevel.base.BaseDialog
import com.zennevel.utils.AppUtils
import com.zennevel.utils.BigDecimalUtils
import com.zennevel.utils.EmptyUtils
import com.zennevel.utils.ToastUtils
import com.zennevel.widget.view.VerificationAction
import app.dialog.MessageDialog
import app.dialog.VerificationDialog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics.TalkingDataTracker
import app.analytics.UserManager
import app.pay.AlipayHelper
import app.share.ShareSdkHelper

/**
 * desc   : 收银台支付页
 */
class CashierActivity : AppActivity() {
    /**
     * Compared with paymentStatus in the detail observer and in requestOrderPayStatus; a match is
     * the only status that ends the flow as paid.
     */
    private val serviceOrderPaySuccess = "2" //订单已经支付成功
    /**
     * Read from the "extra_id" extra in initView and sent with every detail load, every payment
     * submit and the tracking report.
     */
    var orderId: String? = ""
    var mAdapter: CashierPayTypeAdapter? = null
    lateinit var binding: ActivityCashierBinding
    lateinit var payModel: PayModel
    lateinit var walletModel: WalletModel
    /**
     * Filled by setBalanceInfo from the wallet account for the order's regionType; only
     * getPayBtnAmount reads it, for payment method 1.
     */
    var mUseBalance: String? = "0" //真实支付的余额
    /**
     * Recomputed by updatePaymentPrice on every updateUi; it is sent to submitPayment and to the
     * payment tracking report.
     */
    var mLastPayAmount = "0" //真实最终支付金额
    /**
     * Taken from the submit response; while it is empty, getPaymentOrderResultById returns without
     * querying, so no status poll reaches the server.
     */
    var mPaymentOrderDetailId = "" // 支付id
    /**
     * Read from the "extra_data" extra; when true, updateUi keeps the button enabled whatever the
     * timeout says.
     */
    var isForcePay = false;//强制支付，不判断超时，

    var isDefaultShowDialog = true; //可否即刻显示输入密码

    private fun getPaymentDetail() {
        payModel.loadWalletAccount(orderId.toString())
    }

    private fun getWallet() {
        walletModel.loadWalletAccount()
    }

    private var mWalletAccountBean: WalletAccountBean? = null
    private var mPayBean: WalletAccountBean? = null
    /**
     * mUseBalance only changes once the payment detail has arrived; if the wallet account is still
     * null, the safe call stores null.
     */
    private fun setBalanceInfo() {
        if (mPayBean != null) {
            mUseBalance = mWalletAccountBean?.getUseBalanceByRegionType(
                mPayBean!!.regionType.toString()
            )
        }
    }

    private var mPayCancelDialog: MessageDialog? = null
    private fun showCancelDialog() {
        // The dialog is built on the first back press and reused afterwards; confirming it
        // finishes the activity.
        if (mPayCancelDialog == null) mPayCancelDialog = MessageDialog(this).setTitleRes(R.string.pay_sure_cancel)
            .setMessageRes2(R.string.pay_sure_cancel_tip).setListener { finish() }

        mPayCancelDialog?.show()
    }

    private var mPayPassword: String = ""
    private var tempPassword = ""

    /**
     * A non-empty tempPassword is reused without prompting. Otherwise the loading dialog is hidden
     * and the verification dialog collects the password, either through onSure or when all digits
     * are typed, and then submits.
     */
    private fun surplusPay() {
        if (tempPassword.isNotEmpty()) {
            mPayPassword = tempPassword
            toPay()
        } else {
            hideLoadingDialog()
            VerificationDialog.getInstance(this, object : VerificationDialog.VerificationListener {
                override fun onAction(dialog: BaseDialog) {
                    // The dialog's extra action opens the password manager screen with mode 3.
                    PasswordManagerActivity.open(this@CashierActivity, 3)
                }

                override fun onCancel(dialog: BaseDialog) {
                }

                override fun onSure(
                    dialog: BaseDialog,
                    password: String,
                ) {
                    mPayPassword = password
                    toPay()
                }
            }).setCodeChangedListener(object : VerificationAction.OnVerificationCodeChangedListener {
                override fun onVerCodeChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Fires once the code field is full: the loading dialog is shown before the
                // submit, then the shared dialog instance is dismissed.
                override fun onInputCompleted(s: CharSequence) {
                    mPayPassword = s.toString()
                    showLoadingDialog()
                    toPay()
                    VerificationDialog.instance.dismiss()
                }
            }).show()
        }
    }

    /**
     * Reports the payment to analytics only when both orderId and the selected type's name are
     * non-null; it is called from the paid branch of the detail observer.
     */
    private fun tdOrderPay() {
        if (orderId != null) {
            if (mCurrentPaymentType?.name != null) {
                val tDataOrder = TDataOrder.getTDataOrderByLocal(
                    orderId!!, mLastPayAmount,
                    mCurrentPaymentType?.name!!
                )
                TalkingDataTracker.reportPayment(tDataOrder)
            }
        }
    }

    /**
     * Set to true by pull-to-refresh and back to false by a pay click. While it is true,
     * requestOrderPayStatus returns at once, so a manual refresh halts polling.
     */
    protected var isSingleRefresh = false
    /**
     * Shows the loading dialog and starts the wallet, then detail, chain; the detail observer
     * hides the dialog again.
     */
    fun getData() {
        showLoadingDialog()
        getWallet()
    }

    fun initListView() {
        binding.refreshLayout.setEnableLoadMore(false)
        // A manual refresh re-enables the password prompt flag and marks the refresh as single,
        // which stops any running poll.
        binding.refreshLayout.setOnRefreshListener {
            isDefaultShowDialog = true;
            isSingleRefresh = true
            getData()
        }
        mAdapter = CashierPayTypeAdapter(this)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(mAdapter)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cashier
    }


    /**
     * Extras are read before initViewModel, so orderId is set before any load. initListView
     * creates the adapter that updateUi later fills.
     */
    override fun initView() {
        binding = ActivityCashierBinding.bind(getContentView().getChildAt(0))
        orderId = getString("extra_id")
        isForcePay = getBoolean("extra_data")
        setTitle(R.string.pay_pay)
        initViewModel()
        initListView()
    }

    /**
     * Redraws everything from mWalletAccountBean and mPayBean, and recomputes the button amount.
     * It also re-subscribes the pay button, so it runs after every detail result.
     */
    fun updateUi() {
        setBalanceInfo()
        if (mAdapter != null) {
            mAdapter?.setAccounts(mWalletAccountBean, mPayBean)
        }
        if (mAdapter != null) {
            mAdapter?.setData(mPayBean?.allowsUsePaymentList)
        }
        binding.totalText.setText(
            if (mPayBean?.unPaidAmount != null) AppUtils.formatNumberString(
                mPayBean?.unPaidAmount!!
            ) else null
        )


        val countdownTimeView = binding.countdownTimeView
        // Only a non-null empty timeout counts as empty here. A null timeout falls through to the
        // else branch below and hides the countdown too, as does the value "0".
        val isEmpty = mPayBean?.paymentTimeOut?.length == 0
        if (isEmpty) {
            binding.countdownTimeView.visibility = View.GONE
            binding.textView.visibility = View.GONE
        } else {
            if (mPayBean?.paymentTimeOut != null) {
                if (mPayBean?.paymentTimeOut != "0") {
                    binding.countdownTimeView.visibility = View.VISIBLE
                    binding.textView.visibility = View.VISIBLE

                    //初始化倒计时视图（设置结束文本）
                    countdownTimeView.setEndText(getString(R.string.payment_overtime))
                    //倒计时赋值
                    mPayBean?.let {
                        it.paymentTimeOut?.let {
                            // The timeout string is turned into the countdown target with toLong,
                            // so it must be numeric.
                            countdownTimeView.setTargetDateTime(it.toLong())
                        }
                    }

                    //设置倒计时结束监听
                    countdownTimeView.setOnCountdownOverListener {
                        binding.textView.visibility = View.GONE
                        binding.button.isEnabled = false
                        postEventMessage(
                            EventMessage
                                .getInstance(16)
                        )
                        getData()
                    }

                } else {
                    binding.countdownTimeView.visibility = View.GONE
                    binding.textView.visibility = View.GONE
                }
            } else {
                binding.countdownTimeView.visibility = View.GONE
                binding.textView.visibility = View.GONE
            }

        }

        // Force-pay runs after the countdown setup so it overrides it: the button stays enabled
        // and the countdown is hidden, even for a timed-out order.
        if (isForcePay) {
            binding.button.isEnabled = true;
            binding.textView.setText(getString(R.string.payment_overtime_replay_pay))
            binding.countdownTimeView.visibility = View.GONE;
            binding.textView.visibility = View.VISIBLE;
        } else {
            // The button is enabled only when isWholesalePayTimeOut returns false; with no detail
            // loaded the comparison is false, so the button stays disabled.
            binding.button.isEnabled = mPayBean?.isWholesalePayTimeOut() == false
        }


        // An order with an earlier partial payment shows the paid amount next to the part-payment
        // label.
        if (mPayBean != null && mPayBean?.isPaid() == true) {
            binding.firstText.setText(getString(R.string.part_payment))
            binding.secondText.setText(AppUtils.formatNumberString(mPayBean?.paidAmount))
        } else {
            binding.firstText.setText(getString(R.string.actual_payment))
            binding.secondText.setText("")
        }
        // Runs after setAccounts and setData, so the adapter's selectedItem reflects the newly
        // loaded payment list.
        updatePaymentPrice()

        // The throttle window is 3 seconds for non-balance types and 1 second otherwise. It is
        // chosen from mCurrentPaymentType, which updatePaymentPrice has just set.
        RxView.clicks(binding.button).throttleFirst(
            if (mCurrentPaymentType != null && !mCurrentPaymentType!!.isBalance()) 3L else 1L,
            TimeUnit.SECONDS
        )
            .subscribe {
                // A click restarts the poll counter from zero and clears the single-refresh mark,
                // so polling can run after this payment.
                requestTime = 0;
                isSingleRefresh = false;
                //当前的选中付款类型 关联是否设置过密码
                if (mCurrentPaymentType != null && mCurrentPaymentType!!.isBalance() && !EmptyUtils.isEmpty(
                        UserManager.getInstance().userInfo
                    ) && !UserManager.getInstance().userInfo.isHasPayPwd
                ) {
                    DialogManager.getInstance(this).showWarning(this)
                } else {
                    showPayDialog()
                }
            }
    }

    fun initViewModel() {
        //查询账户
        walletModel = ViewModelProvider.AndroidViewModelFactory(App.application).create(WalletModel::class.java)
        // Only a non-null wallet account moves on to the payment detail load, so the detail
        // observer always sees a current account.
        walletModel.getWalletAccount().observe(this) {
            if (it != null) {
                mWalletAccountBean = it
                 getPaymentDetail()
            }
        }

        //订单详情
        payModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(PayModel::class.java)
        // Every detail result ends the refresh and the loading dialog, stores the detail, checks
        // for payment success and then redraws.
        payModel.walletAccount.observe(this) {
            binding.refreshLayout.finish()
            hideLoadingDialog()
            if (it != null) {
                mPayBean = it
                //是否成功
                StringBuilder().append(": 是否轮询支付详情：")
                    .append(requestTime)
                    .append(",支付状态为：")
                    .append(it.paymentStatus)
                // On success, requestTime is set to the maximum so no further poll runs; the order
                // is reported, events 16, 17 and 6 are posted, the result screen opens and this
                // screen finishes.
                if (it.paymentStatus != null && it.paymentStatus == serviceOrderPaySuccess) {
                    hideLoadingDialog()
                    tdOrderPay()
                    requestTime = requestCountTime;
                    postEventMessage(EventMessage.getInstance(16))
                    postEventMessage(EventMessage.getInstance(17))
                    postEventMessage(EventMessage.getInstance(6))
                    ResultActivity.open(
                        this,
                        11,
                        0, orderId
                    )

                    finish()
                } else {
                    // While a poll is in progress (requestTime 1 to 20000) and the type is not
                    // balance, another status query is scheduled. Right after a click, requestTime
                    // is 0, so no poll starts.
                    if (requestTime in 1..requestCountTime) {
                        if (mCurrentPaymentType != null && !mCurrentPaymentType!!.isBalance()) {
                            requestOrderPayStatus()
                        }
                    }
                }
                updateUi()
            }
        }

        //发起支付
        payModel.payResponse.observe(this) {
            binding.refreshLayout.finish()
            lifecycleScope.launch {
                delay(1000)
                hideLoadingDialog()
            }
            if (it == null) return@observe
            // Error code "1004" takes the same exit as a paid order: the result screen opens, the
            // same three events are posted and the screen finishes.
            if (it.errorCode == "1004") {
                hideLoadingDialog()
                ResultActivity.open(
                    this,
                    11,
                    0, orderId
                )
                postEventMessage(EventMessage.getInstance(16))
                postEventMessage(EventMessage.getInstance(17))
                postEventMessage(EventMessage.getInstance(6))
                finish()
                return@observe
            }
            // A response refused by the server carries no paymentOrderDetailId; its message has
            // been shown. Others keep the id for the third-party status polls.
            mPaymentOrderDetailId = it.paymentOrderDetailId ?: return@observe
            val methodType = mCurrentPaymentType?.paymentMethod

            // Dispatches by paymentMethod. 2 is WeChat, as a mini program when paymentFunction is
            // "2" and as the app otherwise. 3 is Alipay, by scan when paymentFunction is "5" and
            // as the app otherwise. 6 is the Alipay app. 1 and 4 launch nothing.
            when (methodType) {
                2 -> {
                    if (it.payUrl != null) {
                        isDefaultShowDialog = false;
                        it.payUrl?.let { payUrl ->
                            if (mCurrentPaymentType?.paymentFunction == "2") {
                                //微信小程序付款
                                payWxApplet(payUrl)
                            } else {
                                payWxApp(payUrl)
                            }
                        }
                    }
                }

                3 -> {
                    if (it.payUrl != null) {
                        isDefaultShowDialog = false;
                        it.payUrl?.let { payUrl ->
                            if (mCurrentPaymentType?.paymentFunction == "5") {
                                //需要调取支付宝扫码付款
                                payAliApplet(payUrl)
                            } else {
                                payAliApp(payUrl)
                            }
                        }
                    }
                }

                6 -> {
                    if (it.payUrl != null) {
                        isDefaultShowDialog = false;
                        it.payUrl?.let { payUrl ->
                            payAliApp(payUrl)
                        }
                    }
                }

                1, 4 -> {
                    //需要输入密码
                    isDefaultShowDialog = true;
                    hideLoadingDialog()
                }
            }

            // Reloads the detail after every response that carries an id, so the button and
            // amounts reflect the server state.
            getData()
        }

        // Third-party status results either end polling and reload the detail, whose observer then
        // sees the paid status and closes, or schedule another poll. After 20 polls they give up
        // and reload.
        payModel.paymentThirdResult.observe(this) { bean ->
            if (bean == null) return@observe
            StringBuilder().append(": 三方支付详情查询状态").append(bean.paymentIsSuccess())
            if (bean.paymentIsSuccess()) {
                requestTime = requestCountTime;
                isDefaultShowDialog = true;
                getData()
                return@observe
            }
            // For example, after the 20th poll requestTime is 20000, which is still in range, so
            // one more call is made. That call sees requestTime equal to the maximum and shows the
            // pull tip instead of querying.
            if (requestTime in 1..requestCountTime) {
                requestOrderPayStatus()
            } else {
                requestTime = requestCountTime;
                isDefaultShowDialog = true;
                getData()
            }
        }
    }

    /**
     * Assigned only in getPayBtnAmount, from the adapter's selected item, so it changes only when
     * the button amount is recomputed.
     */
    var mCurrentPaymentType: WalletAccountBean.AllowsUsePaymentBean? = null

    /**
     * 按当前选中的支付方式计算按钮上的金额
     */
    fun getPayBtnAmount(): String {
        // If the detail is null, the amount is the string "null". Method 1 uses the
        // balance-adjusted amount when isPaymentsMore is true. Method 4 adds sellDiscountAmount to
        // unPaidAmount and also rewrites the total text with that sum.
        var amount = mPayBean?.unPaidAmount.toString()
        mCurrentPaymentType = mAdapter?.selectedItem
        if (mCurrentPaymentType != null) {
            when (mCurrentPaymentType?.paymentMethod) {
                1 -> {
                    //余额付款，支付的金额有余额的影响
                    amount =
                        if (mPayBean != null && mPayBean!!.isPaymentsMore()) mPayBean?.getBalanceByPayInfo(
                            mUseBalance
                        )
                            .toString() else mPayBean?.unPaidAmount.toString()
                }
                4 -> {
                    //批发商额度，
                    var discountPrice = BigDecimalUtils.add2(
                        mPayBean?.unPaidAmount,
                        mPayBean?.sellDiscountAmount,
                        2
                    )
                    amount = discountPrice
                    binding.totalText.setText(AppUtils.formatNumberString(amount))
                }


                else -> {
                    amount = mPayBean?.unPaidAmount.toString()
                }
            }
        }
        return amount
    }

    /**
     * The button text is the pay label followed by the formatted mLastPayAmount.
     */
    fun updatePaymentPrice() {
        var text = getString(R.string.common_btn_pay)
        mLastPayAmount = getPayBtnAmount()
        binding.button.text =
            String.format(text + "%s", AppUtils.formatNumberString(mLastPayAmount))
    }

    /**
     * Balance and credit require a password and go through surplusPay; every other type is
     * submitted directly.
     */
    fun showPayDialog() {
        if (mCurrentPaymentType == null) {
            ToastUtils.showResource(R.string.cashier_set_content)
            return
        }
        showLoadingDialog()
        if (mCurrentPaymentType?.isBalance() == true || mCurrentPaymentType?.isCredit() == true) {
            //余额或授信都需要输入密码
            surplusPay()
        } else {
            toPay()
        }
    }

    /**
     * If no detail has loaded, back leaves at once; otherwise the user must confirm cancelling.
     */
    override fun onBackPressed() {
        hideLoadingDialog()
        if (mPayBean == null) finish() else {
            showCancelDialog()
        }
    }

    /**
     * Sends both the unpaid amount and the computed mLastPayAmount; nothing is sent before the
     * detail has loaded.
     */
    fun toPay() {
        if (mCurrentPaymentType == null) {
            ToastUtils.showResource(R.string.cashier_set_content)
            return
        }
        if (mPayBean != null) {
            payModel.submitPayment(
                mCurrentPaymentType?.methodType.toString(),
                mPayBean?.unPaidAmount.toString(),
                orderId.toString(),
                mPayPassword,
                mLastPayAmount,
                mCurrentPaymentType?.paymentMethod.toString(),
                mCurrentPaymentType?.redirectUrl.toString(),
                mCurrentPaymentType?.thirdCurrency.toString()
            )
        }
    }

    /**
     * 已轮询的时间（毫秒），达到最大轮询时间后停止查询
     */
    var requestTime = 0;
    /**
     * Polling lasts 20000 ms, which is 20 polls that each add 1000 after a 1-second delay.
     */
    private val requestCountTime = 20 * 1000;
    /**
     * Returning from an external payment app reloads the detail, so the paid state is picked up
     * even without polling.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * 支付宝APP支付地址
     */
    protected fun payAliApp(payUrl: String) {
        // A successful callback from the Alipay helper only starts server polling; the server
        // status decides the final outcome.
        val helper = AlipayHelper()
        helper.pay(this, payUrl, object : ResultCallback {
            override fun success(requestCode: Int) {
                // 支付宝支付成功後，开始定时查询服务器,以服务器查询支付结果的为准
                showLoadingDialog(R.string.query_payment_status)
                //根据支付结果来轮询。
                requestOrderPayStatus()
            }

            override fun failure(requestCode: Int, t: String?) {
                hideLoadingDialog()
            }
        })
    }

    /**
     * 支付宝小程序支付地址
     */
    protected fun payAliApplet(payUrl: String) {
        // payUrl is passed as the qrcode parameter of the Alipay scheme URI. If launching fails,
        // installation is checked again before the toast.
        if (AppUtils.isAlipayInstalled(this)) {
            try {
                val aliPayScheme = "alipayqr://platformapi/startapp?saId=10000007&qrcode=$payUrl"
                val intent: Intent = Intent.parseUri(aliPayScheme, Intent.URI_INTENT_SCHEME)
                startActivity(intent)
            } catch (e: Exception) {
                if (!AppUtils.isAlipayInstalled(this)) {
                    ToastUtils.showMessage(getString(R.string.no_install_ali_pay))
                }
                e.printStackTrace()
            }
        } else {
            ToastUtils.showMessage(getString(R.string.no_install_ali_pay))
        }
    }

    /**
     * 微信APP支付地址
     */
    protected fun payWxApp(payUrl: String) {
        // payUrl holds the pay parameters as JSON; backslashes are removed before Gson parses it,
        // and any parse or send failure shows the restart toast.
        if (payUrl.isNotEmpty()) {
            var newPayUrl = payUrl.replace("\\", "")
            try {
                val payParamsBean = Gson().fromJson(newPayUrl, PayParamsBean::class.java)
                val ins = ShareSdkHelper.getInstance()
                if (ins != null) {
                    // The payment request is only sent when initWx returns true for the parsed
                    // appid.
                    if (ins.initWx(
                            this,
                            payParamsBean.appid,
                            "YOUR_WECHAT_APP_SECRET",
                            "wx"
                        )
                    ) {
                        ShareSdkHelper.getInstance()?.sendPayRequest(
                            payParamsBean.partnerid,
                            payParamsBean.prepayid, payParamsBean.packages, payParamsBean.noncestr,
                            payParamsBean.timestamp, payParamsBean.sign, "", "",
                            object : ResultCallback {
                                override fun success(requestCode: Int) {
                                    // 微信支付成功後，开始定时查询服务器,以服务器查询支付结果的为准
                                    showLoadingDialog(R.string.query_payment_status)
                                    requestOrderPayStatus()
                                }

                                override fun failure(requestCode: Int, t: String?) {
                                    hideLoadingDialog()
                                }
                            })
                    }
                }
            } catch (e: Exception) {
                ToastUtils.showMessage(getString(R.string.payment_restart))
            }
        }
    }

    /**
     * 微信极速小程序支付
     */
    fun payWxApplet(payUrl: String) {
        // The mini-program call leaves the direct pay fields empty and passes payUrl with the
        // mini-program id instead.
        val ins = ShareSdkHelper.getInstance()
        if (ins != null) {
            if (ins.initWx(
                    this,
                    "YOUR_WECHAT_APP_ID",
                    "YOUR_WECHAT_APP_SECRET",
                    "applet"
                )
            ) {
                ShareSdkHelper.getInstance()
                    ?.sendPayRequest(
                        "",
                        "",
                        "", "",
                        "",
                        "", payUrl, "YOUR_MINI_PROGRAM_ID", object : ResultCallback {
                            override fun success(requestCode: Int) {
                                // 微信支付成功後，开始定时查询服务器,以服务器查询支付结果的为准
                                showLoadingDialog(R.string.query_payment_status)
                                requestOrderPayStatus()
                            }

                            // A non-empty failure message is shown to the user before the loading
                            // dialog is hidden.
                            override fun failure(requestCode: Int, t: String?) {
                                if (!t.isNullOrEmpty()) {
                                    ToastUtils.showMessage(t)
                                }
                                hideLoadingDialog()
                            }
                        })
            }
        }
    }

    /**
     * 查询当前支付状态
     */
    protected fun requestOrderPayStatus() {
        // Runs in lifecycleScope, so a pending delay is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            if (isSingleRefresh) return@launch;
            // Stops once the limit is reached without a paid status, with a toast telling the user
            // to refresh.
            if (requestTime == requestCountTime && mPayBean?.paymentStatus != serviceOrderPaySuccess) {
                ToastUtils.showMessage(getString(R.string.payment_pay_pull_tip))
                hideLoadingDialog();
                return@launch;
            }
            delay(1000)
            // The counter grows after the wait, so the first query runs with requestTime at 1000.
            requestTime += 1000;
            StringBuilder().append("requestOrderPayStatus:").append(requestTime).append(' ')

            if (requestTime in 1..requestCountTime) {
                getPaymentOrderResultById(mPaymentOrderDetailId);
            }
        }
    }

    /**
     * True only when a detail is loaded and its bcState equals TradeType.BC's value.
     */
    fun getOrderIsBcState(): Boolean =
        mPayBean != null && mPayBean?.bcState == TradeType.BC.value

    override fun initData() {
    }

    /**
     * 查询当前支付状态
     */
    fun getPaymentOrderResultById(paymentOrderDetailId: String) {
        // Without a payment detail id from the submit response, there is nothing to query.
        if (paymentOrderDetailId.isEmpty()) return;
        payModel.loadPaymentThirdResult(paymentOrderDetailId);
    }

    /**
     * Both open overloads write the "extra_id" and "extra_data" keys that initView reads; the
     * one-argument form disables force-pay.
     */
    companion object {
        @JvmStatic
        fun open(context: Context, orderId: String) {
            open(context, orderId, false)
        }

        @JvmStatic
        fun open(context: Context,orderId: String,isForcePay:Boolean){
            val intent = Intent(context, CashierActivity::class.java)
            intent.putExtra("extra_id", orderId)
            intent.putExtra("extra_data", isForcePay)
            context.startActivity(intent)
        }
    }
}
