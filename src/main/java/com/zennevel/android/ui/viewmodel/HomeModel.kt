/*
 * Runs an order search by image URL on the IO scheduler and posts the result, or null on failure,
 * to orderSearchResult.
 */
package com.zennevel.android.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRepository
import io.reactivex.schedulers.Schedulers
import com.zennevel.android.bean.OrderSearchBean
import com.zennevel.base.BaseViewModel
import observer.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeModel(application: Application) : BaseViewModel(application) {

    val orderSearchResult = MutableLiveData<OrderSearchBean?>()

    /**
     * resetStatus is nullable and is passed through as given, so a null value reaches the request
     * unchanged.
     */
    fun searchOrders(resetStatus: Int?, imgUrl: String) {
        ApiRepository.getInstance().searchOrdersByImage(resetStatus, imgUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<OrderSearchBean?>() {
                override fun onSuccess(t: OrderSearchBean?) { orderSearchResult.postValue(t) }
                override fun onError(errorMsg: String) { orderSearchResult.postValue(null) }
            })
    }
}
