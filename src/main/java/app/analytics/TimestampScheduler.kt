/*
 * Holds a list of millisecond timestamps, sorted on construction and on every update, and notifies
 * a listener when the earliest one has passed. The object registers on the default EventBus in
 * init, so unregister is needed to drop that subscription. Every main-thread EventMessage of type
 * 0 and every updateTimestamps call run one check, which fires and removes at most one timestamp.
 */
package app.analytics

import com.zennevel.android.widget.event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 定时任务处理
 */

class TimestampScheduler(
    private var timestamps: MutableList<Long>?,
) {
    private var listener: TimeListener? = null

    init {
        sortTimestamps()
        EventBus.getDefault().register(this)
    }

    private fun dispatchDue() {
        timestamps?.takeIf { it.size > 0 }?.let { list ->
            if (System.currentTimeMillis() > list[0]) {
                // 仅在有监听时才消费最早的时间点
                listener?.let {
                    it.onTimeReached(list[0])
                    // With no listener set, the due timestamp is kept, so it fires on the first
                    // check after a listener is attached.
                    list.removeAt(0)
                }
            }
        }
    }

    private fun sortTimestamps() {
        timestamps?.sort()
    }

    fun updateTimestamps(data: MutableList<Long>) {
        timestamps = data.apply { sort() }
        dispatchDue()
    }

    fun setListener(listener: TimeListener?) {
        this.listener = listener
    }

    fun unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEventMessage(eventMsg: EventMessage<Any?>) {
        if (eventMsg.mEventType == 0) {
            dispatchDue()
        }
    }

    interface TimeListener {
        fun onTimeReached(timestamp: Long)
    }
}
