/*
 * Wraps the after-sale requests in ApiRepository so the UI can observe their results. Each public
 * method starts one request on the IO scheduler, switches delivery to the main thread, and posts
 * the outcome into a MutableLiveData used only by that method. Data requests post null on failure,
 * and submit or cancel requests post false, so every call ends with exactly one posted value. The
 * methods share no state and the code requires no particular call order, so a screen observes only
 * the fields for the calls it makes.
 */
package com.zennevel.android.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRepository
import io.reactivex.schedulers.Schedulers
import com.zennevel.android.bean.AfterServiceApplyBean
import com.zennevel.android.bean.AfterServiceApplyItemBean
import com.zennevel.android.bean.AfterServiceOrderStatusDetailBean
import com.zennevel.android.bean.FilterItemBean
import com.zennevel.android.bean.LogisticsInfoBeanItem
import com.zennevel.android.bean.OrderSalesAfterAmount
import com.zennevel.android.bean.OrderSalesAfterRecordBean
import com.zennevel.base.BaseViewModel
import observer.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Keeps no cached data of its own beyond the LiveData fields, so the latest posted value is the
 * only record of each request.
 */
class AfterServiceApplyModel(application: Application) : BaseViewModel(application) {

    val applyDetail = MutableLiveData<AfterServiceApplyBean>()
    val orderStatusDetail = MutableLiveData<AfterServiceOrderStatusDetailBean>()
    /**
     * Set only by submitRefund, the single-goods path; submitRefundWithItems reports through
     * submitWithItemsResult, so an observer of one never fires for the other.
     */
    val submitResult = MutableLiveData<Boolean>()
    val submitWithItemsResult = MutableLiveData<Boolean>()
    val shippingResult = MutableLiveData<Boolean>()
    val filterItems = MutableLiveData<List<FilterItemBean>>()
    /**
     * Filled by requestRefundAmount, and exchangeAmount by requestExchangeAmount, so single-goods
     * and list-based amount queries stay apart even though both hold OrderSalesAfterAmount.
     */
    val refundAmount = MutableLiveData<OrderSalesAfterAmount?>()
    val exchangeAmount = MutableLiveData<OrderSalesAfterAmount?>()
    val logisticsList = MutableLiveData<List<LogisticsInfoBeanItem>?>()
    val afterSaleRecords = MutableLiveData<List<OrderSalesAfterRecordBean>?>()
    /**
     * Holds the Boolean returned for cancelAfterSale; false covers both a server refusal and a
     * failed request.
     */
    val cancelResult = MutableLiveData<Boolean>()

    /**
     * Sends salesAfterNo to checkSalesAfter and stores the returned Boolean in cancelResult.
     */
    fun cancelAfterSale(salesAfterNo: String) {
        ApiRepository.getInstance().checkSalesAfter(salesAfterNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Boolean>() {
                // postValue still queues the value for the main loop, so two calls finishing close
                // together may reach observers only as the later value.
                override fun onSuccess(t: Boolean) { cancelResult.postValue(t) }
                override fun onError(errorMsg: String) { cancelResult.postValue(false) }
            })
    }

    /**
     * Posts the status detail for one salesAfterNo, or null on error, which observers must treat
     * as "no detail".
     */
    fun loadOrderStatus(salesAfterNo: String) {
        ApiRepository.getInstance().getAfterServiceStatus(salesAfterNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AfterServiceOrderStatusDetailBean>() {
                override fun onSuccess(t: AfterServiceOrderStatusDetailBean?) { orderStatusDetail.postValue(t) }
                override fun onError(errorMsg: String) { orderStatusDetail.postValue(null) }
            })
    }

    /**
     * All five arguments go through as strings in this order, so numeric values such as the refund
     * count must be formatted by the caller.
     */
    fun requestRefundAmount(appOrderNo: String, appOrderType: String, orderGoodsId: String, salesAfterRefundNumber: String, salesAfterType: String) {
        ApiRepository.getInstance().getSalesAfterAmount(appOrderNo, appOrderType, orderGoodsId, salesAfterRefundNumber, salesAfterType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<OrderSalesAfterAmount>() {
                override fun onSuccess(t: OrderSalesAfterAmount?) { refundAmount.postValue(t) }
                override fun onError(errorMsg: String) { refundAmount.postValue(null) }
            })
    }

    /**
     * Takes the whole goods list instead of one orderGoodsId, for requests that cover several
     * goods at once.
     */
    fun requestExchangeAmount(appOrderNo: String, appOrderType: String, listOrderGoods: List<AfterServiceApplyItemBean>, salesAfterMode: String, salesAfterType: String) {
        ApiRepository.getInstance().getSalesAfterAmountWithGoods(appOrderNo, appOrderType, listOrderGoods, salesAfterMode, salesAfterType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<OrderSalesAfterAmount>() {
                override fun onSuccess(t: OrderSalesAfterAmount?) { exchangeAmount.postValue(t) }
                override fun onError(errorMsg: String) { exchangeAmount.postValue(null) }
            })
    }

    /**
     * Always asks getLogisticsItems with the fixed arguments "0" and "0"; the list or null lands
     * in logisticsList.
     */
    fun loadLogistics() {
        ApiRepository.getInstance().getLogisticsItems("0", "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<LogisticsInfoBeanItem>>() {
                override fun onSuccess(t: List<LogisticsInfoBeanItem>?) { logisticsList.postValue(t) }
                override fun onError(errorMsg: String) { logisticsList.postValue(null) }
            })
    }

    /**
     * pageNo goes straight to the request, and each result replaces applyDetail instead of being
     * appended, so loading page 2 overwrites page 1 and any merging of pages has to happen in the
     * observer.
     */
    fun loadApplyList(appOrderType: String, salesAfterStates: Array<Int>, pageNo: String) {
        ApiRepository.getInstance().getAfterServiceList(appOrderType, salesAfterStates, pageNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AfterServiceApplyBean>() {
                override fun onSuccess(t: AfterServiceApplyBean?) { applyDetail.postValue(t) }
                override fun onError(errorMsg: String) { applyDetail.postValue(null) }
            })
    }

    /**
     * Posts the filter option list, or null on error, so an empty list and a failure stay
     * distinguishable.
     */
    fun loadFilterItems() {
        ApiRepository.getInstance().getFilterItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<FilterItemBean>>() {
                override fun onSuccess(t: List<FilterItemBean>?) { filterItems.postValue(t) }
                override fun onError(errorMsg: String) { filterItems.postValue(null) }
            })
    }

    /**
     * The eight strings are positional and all of type String, so swapping two of them, such as
     * expressCode and expressName, compiles but sends wrong data.
     */
    fun submitShipping(appOrderNo: String, areaCode: String, areaId: String, expressCode: String, expressName: String, phoneNumber: String, salesAfterNo: String, shippingSn: String) {
        ApiRepository.getInstance().submitReturnShipping(appOrderNo, areaCode, areaId, expressCode, expressName, phoneNumber, salesAfterNo, shippingSn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onSuccess(t: Boolean) { shippingResult.postValue(t) }
                override fun onError(errorMsg: String) { shippingResult.postValue(false) }
            })
    }

    /**
     * The observer is typed with a nullable list, so a null success and an error both reach
     * afterSaleRecords as null.
     */
    fun loadAfterSaleRecords(salesAfterNo: String) {
        ApiRepository.getInstance().getSalesAfterRecords(salesAfterNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<OrderSalesAfterRecordBean>?>() {
                override fun onSuccess(t: List<OrderSalesAfterRecordBean>?) {
                    afterSaleRecords.postValue(t)
                }

                override fun onError(errorMsg: String) {
                    afterSaleRecords.postValue(null)
                }
            })
    }

    /**
     * Refund for a single goods line identified by orderGoodsId with a quantity; all values are
     * forwarded unchanged to applySalesAfterRefund.
     */
    fun submitRefund(
        appOrderNo: String,
        orderGoodsId: String,
        salesAfterMode: String,
        salesAfterRefundAmount: String,
        salesAfterRefundNumber: String,
        salesAfterType: String,
        salesAfterUserRemark: String,
        salesAfterVoucher: String
    ) {
        ApiRepository.getInstance().applySalesAfterRefund(appOrderNo, orderGoodsId, salesAfterMode, salesAfterRefundAmount, salesAfterRefundNumber, salesAfterType, salesAfterUserRemark, salesAfterVoucher)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onSuccess(t: Boolean) { submitResult.postValue(t) }
                override fun onError(errorMsg: String) { submitResult.postValue(false) }
            })
    }

    /**
     * List-based counterpart of submitRefund without a separate quantity argument, since the goods
     * list is sent whole.
     */
    fun submitRefundWithItems(appOrderNo: String, listOrderGoods: List<AfterServiceApplyItemBean>, salesAfterMode: String, salesAfterRefundAmount: String, salesAfterType: String, salesAfterUserRemark: String, salesAfterVoucher: String) {
        ApiRepository.getInstance().applyAfterServiceWithGoods(appOrderNo, listOrderGoods, salesAfterMode, salesAfterRefundAmount, salesAfterType, salesAfterUserRemark, salesAfterVoucher)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onSuccess(t: Boolean) { submitWithItemsResult.postValue(t) }
                override fun onError(errorMsg: String) { submitWithItemsResult.postValue(false) }
            })
    }
}
