/*
 * Loads coupon data through ApiRepository and exposes each result in its own LiveData: a list by
 * status, a page by status and page number, a single detail, and the outcome of a per-coupon
 * status call. Requests run on the IO scheduler and deliver on the main thread; failures post null
 * for data and false for the status result, so each call yields one value.
 */
package com.zennevel.android.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRepository
import io.reactivex.schedulers.Schedulers
import com.zennevel.android.bean.CouponInfoBean
import com.zennevel.base.BaseViewModel
import observer.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class CouponModel(application: Application) : BaseViewModel(application) {

    /**
     * The fields are var, so assigning a new MutableLiveData leaves earlier observers attached to
     * the old object, and they never see later results.
     */
    var couponInfo = MutableLiveData<CouponInfoBean?>()
    var couponPage = MutableLiveData<CouponInfoBean?>()
    var couponStatusResult = MutableLiveData<Boolean>()
    var couponDetail = MutableLiveData<com.zennevel.android.bean.CouponDetailBean?>()

    /**
     * Unlike loadCouponPage, this call takes no page number and writes to couponInfo, so a paged
     * load never overwrites this list.
     */
    fun loadCouponInfo(status: Int) {
        ApiRepository.getInstance().getCouponList(status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CouponInfoBean?>() {
                override fun onSuccess(couponInfoBean: CouponInfoBean?) {
                    couponInfo.postValue(couponInfoBean)
                }

                override fun onError(errorMsg: String) {
                    couponInfo.postValue(null)
                }
            })
    }

    /**
     * Detail for one coupon id; null means either an empty response or a failed request.
     */
    fun loadCouponDetail(id: String) {
        ApiRepository.getInstance().getCouponDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<com.zennevel.android.bean.CouponDetailBean?>() {
                override fun onSuccess(couponDetailBean: com.zennevel.android.bean.CouponDetailBean?) {
                    couponDetail.postValue(couponDetailBean)
                }

                override fun onError(errorMsg: String) {
                    couponDetail.postValue(null)
                }
            })
    }

    /**
     * On success couponPage gets the page, and on failure null.
     */
    fun loadCouponPage(status: Int, pageNo: Int) {
        // Each page replaces the previous value, so pages are not accumulated here.
        ApiRepository.getInstance().getCouponsByState(status, pageNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CouponInfoBean?>() {
                override fun onSuccess(couponInfoBean: CouponInfoBean?) {
                    couponPage.postValue(couponInfoBean)
                }

                override fun onError(errorMsg: String) {
                    couponPage.postValue(null)
                }
            })
    }

    /**
     * Sends the id to removeFromFavorite and stores the returned Boolean in couponStatusResult,
     * with false on any error.
     */
    fun updateCouponStatus(id: String) {
        ApiRepository.getInstance().removeFromFavorite(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onSuccess(deleted: Boolean) {
                    couponStatusResult.postValue(deleted)
                }

                override fun onError(errorMsg: String) {
                    couponStatusResult.postValue(false)
                }
            })
    }
}
