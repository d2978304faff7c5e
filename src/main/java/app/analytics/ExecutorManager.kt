/*
 * Holds one process-wide scheduled thread pool of four threads. shutdownExecutor checks isShutdown
 * first, so repeated calls after the first do nothing.
 */
package app.analytics

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 *
 * 线程池
 */

object ExecutorManager {
    @Volatile
    private var executor: ScheduledExecutorService = Executors.newScheduledThreadPool(4)
    private val TIMEOUT_UNIT: TimeUnit = TimeUnit.SECONDS

    @JvmStatic
    fun shutdownExecutor() {
        if (!executor.isShutdown) {
            executor.shutdown()
        }
    }

}
