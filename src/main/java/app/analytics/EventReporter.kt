/*
 * Creates a per-user link ID and sends analytics events to the backend. reportEvent hands off to
 * reportEventWithData, which runs the repository call on the RxJava IO scheduler and delivers the
 * result on the Android main thread to an EventReportObserver that only logs the response or the
 * error text.
 */
package app.analytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import api.ApiRepository
import com.zennevel.utils.LogUtils
import com.zennevel.utils.UserKvStore
import observer.BaseObserver
import kotlin.random.Random

/**
 * 事件上报
 */
object EventReporter {
    fun generateLinkId() {
        val userId = UserKvStore.getString2("user_token")
        val timeStamp = System.currentTimeMillis()
        // 随机数范围 0-1000
        val randomNum: Int = IntRange(0, 1000).random(Random.Default)
        val linkId: String = String.format("%s1_%s2_%s3", userId, timeStamp.toString(), randomNum.toString())
        // Each call overwrites the previously stored "linkId" value.
        UserKvStore.putString("linkId", linkId)
        LogUtils.logMessage("生成链路ID:$linkId ")
    }

    fun reportEvent(eventId: String) {
        reportEventWithData(eventId, null)
    }


    /**
     * 事件上报
     * @param eventId
     */
    fun reportEventWithData(eventId: String, data: String?) {
        // Nothing is returned, so callers cannot see whether the report succeeded.
        ApiRepository.getInstance().reportEvent(eventId, data)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventReportObserver())
    }
    class EventReportObserver : BaseObserver<String?>() {
        override fun onSuccess(response: String?) {
            if (response != null) {
                LogUtils.logResponse(response)
            }
        }

        override fun onError(errorMsg: String?) {
            if (errorMsg != null) {
                LogUtils.logResponse(errorMsg)
            }
        }
    }
}
