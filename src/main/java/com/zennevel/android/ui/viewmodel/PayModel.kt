/*
 * Drives a payment flow through three requests: the wallet account for an order, the payment
 * submission, and the detail of a third-party payment. Each result is kept in a private
 * MutableLiveData and exposed through a getter that returns the same object. Payment submission
 * has three outcomes: the server bean on success, null on a failed request, or a locally built
 * bean carrying the error code and message.
 */
package com.zennevel.android.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRepository
import io.reactivex.schedulers.Schedulers
import com.zennevel.android.bean.PayResponseBean
import com.zennevel.android.bean.PaymentThirdResultBean
import com.zennevel.android.bean.WalletAccountBean
import com.zennevel.base.BaseViewModel
import observer.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The cache fields are initialised in declaration order when the object is built, so
 * paymentThirdResultCache exists before any method can run, even though it is declared below
 * submitPayment.
 */
class PayModel(application: Application) : BaseViewModel(application) {

    // Wallet account state
    private val walletAccountCache = androidx.lifecycle.MutableLiveData<WalletAccountBean?>()

    /**
     * The getter returns the cache itself typed as MutableLiveData, so callers can still post into
     * it.
     */
    val walletAccount: MutableLiveData<WalletAccountBean?>
        get() = walletAccountCache

    // Pay response state
    private val payResponseCache = androidx.lifecycle.MutableLiveData<PayResponseBean?>()

    val payResponse: MutableLiveData<PayResponseBean?>
        get() = payResponseCache

    /**
     * Wallet data for orderNo, or null on error, so the screen cannot tell a failure from an empty
     * response.
     */
    fun loadWalletAccount(orderNo: String) {
        ApiRepository.getInstance().getWalletAccount(orderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<WalletAccountBean?>() {
                override fun onSuccess(t: WalletAccountBean?) {
                    walletAccountCache.postValue(t)
                }

                override fun onError(errorMsg: String) {
                    walletAccountCache.postValue(null)
                }
            })
    }

    fun submitPayment(
        methodType: String,
        orderAmount: String,
        orderNo: String,
        password: String,
        paymentAmount: String,
        paymentMethod: String,
        redirectUrl: String,
        thirdCurrency: String
    ) {
        // All eight strings are forwarded positionally to pay, so their order here must match that
        // call.
        ApiRepository.getInstance().pay(methodType, orderAmount, orderNo, password, paymentAmount, paymentMethod, redirectUrl, thirdCurrency)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<PayResponseBean?>() {
                override fun onSuccess(t: PayResponseBean?) {
                    payResponseCache.postValue(t)
                }

                override fun onError(errorMsg: String) {
                    payResponseCache.postValue(null)
                }

                // pass the error code and message on to observers as a response bean
                override fun onCodeError(code: String?, msg: String?) {
                    // The base handling runs first, and only after it returns is the error bean
                    // posted.
                    super.onCodeError(code, msg)
                    // code and msg are nullable, so the posted bean can carry null for both;
                    // observers should test for a non-null errorCode to tell this case from a
                    // success.
                    val errorBean = PayResponseBean().apply {
                        errorCode = code
                        errorMsg = msg
                    }
                    payResponseCache.postValue(errorBean)
                }
            })
    }

    // Payment third result state
    private val paymentThirdResultCache = androidx.lifecycle.MutableLiveData<PaymentThirdResultBean?>()

    val paymentThirdResult: MutableLiveData<PaymentThirdResultBean?>
        get() = paymentThirdResultCache

    /**
     * Looks up one payment detail by id and posts it, or null on error, to paymentThirdResult.
     */
    fun loadPaymentThirdResult(paymentOrderDetailId: String) {
        ApiRepository.getInstance().getPaymentDetail(paymentOrderDetailId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<PaymentThirdResultBean?>() {
                override fun onSuccess(t: PaymentThirdResultBean?) {
                    paymentThirdResultCache.postValue(t)
                }

                override fun onError(errorMsg: String) {
                    paymentThirdResultCache.postValue(null)
                }
            })
    }
}
