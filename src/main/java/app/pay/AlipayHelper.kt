/*
 * Runs the payment SDK call on a new thread and posts its result map to a handler on the main
 * looper. The handler turns resultStatus into a success or failure callback. pay stores the
 * callback before starting the thread, and callbacks are invoked only from the main thread.
 */
package app.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.callback2.ResultCallback
import com.alipay.sdk.app.PayTask

class AlipayHelper{
    companion object {
        private val TAG = AlipayHelper::class.java.simpleName
    }
    /**
     * Replaced by each pay call and read only when a result arrives, so a result goes to whichever
     * callback was set last.
     */
    var callback: ResultCallback? = null
        private set
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    val result = msg.obj as Map<String, String>
                    val resultList: MutableList<String> = ArrayList()
                    for (entry in result.entries) {
                        resultList.add(entry.value)
                    }
                    // Status 9000 is reported as success; any other status goes to failure with
                    // memo, or an empty string when memo is absent.
                    val payStatus = result.getValue("resultStatus").toInt()
                    //返回码
                    if (payStatus == 9000) {
                        //如果支付成功
                        callback?.success(9000)
                    } else {
                        callback?.failure(payStatus, result["memo"].orEmpty())
                    }
                }
            }
        }
    }
    /**
     * 调起支付宝支付，结果通过回调返回。
     */
    fun pay(activity: Activity,orderInfo:String,resultCallback: ResultCallback){
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result: MutableMap<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message().apply {
                what =1
                obj = result
            }
            handler.sendMessage(msg)
        }
        callback = resultCallback
        // 在子线程中调用
        Thread(payRunnable).start()
    }
}
