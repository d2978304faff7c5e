/*
 * Backs the message screens with three independent requests: a list of messages, the content of
 * one message, and a mark-all-read call. Each runs on the IO scheduler, returns on the main thread
 * and posts to its own LiveData, with null for failed data loads and false for a failed mark-read
 * call.
 */
package com.zennevel.android.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRepository
import app.analytics.UserManager
import io.reactivex.schedulers.Schedulers
import com.zennevel.android.bean.MineMessageBean
import com.zennevel.base.BaseViewModel
import observer.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 我的消息页面统一 ViewModel
 */
@SuppressLint("CheckResult")
class MineMessageViewModel(application: Application) : BaseViewModel(application) {

    // 消息列表状态
    val messageInfo = MutableLiveData<MineMessageBean?>()

    // 标记已读状态
    val markReadResult = MutableLiveData<Boolean?>()

    // 消息详情
    val contentDetail = MutableLiveData<MineMessageBean.ListContentBean?>()

    /**
     * 加载消息列表
     */
    fun loadMessages(type: Int?) {
        // The member id is read from UserManager each time this runs, so the list always belongs
        // to whoever is the current user at call time; type may be null and is passed as is.
        ApiRepository.getInstance().getMessages(type, UserManager.getInstance().getMemberId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MineMessageBean?>() {
                override fun onSuccess(bean: MineMessageBean?) { messageInfo.postValue(bean) }
                override fun onError(errorMsg: String) { messageInfo.postValue(null) }
            })
    }

    /**
     * 获取消息内容详情
     */
    fun loadContentDetail(contentId: String) {
        // Content is keyed only by contentId, and the result replaces any detail shown before.
        ApiRepository.getInstance().getMessageContent(contentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<MineMessageBean.ListContentBean?>() {
                override fun onSuccess(bean: MineMessageBean.ListContentBean?) { contentDetail.postValue(bean) }
                override fun onError(errorMsg: String) { contentDetail.postValue(null) }
            })
    }

    /**
     * 标记所有消息已读
     */
    fun markAllRead() {
        // Uses the Boolean from getUserStatus as the mark-read outcome; although markReadResult
        // allows null, this method only ever posts true or false.
        ApiRepository.getInstance().getUserStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Boolean>() {
                override fun onSuccess(success: Boolean) { markReadResult.postValue(success) }
                override fun onError(errorMsg: String) { markReadResult.postValue(false) }
            })
    }
}
