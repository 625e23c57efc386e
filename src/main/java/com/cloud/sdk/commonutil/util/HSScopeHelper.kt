package com.cloud.sdk.commonutil.util

import com.cloud.hisavana.net.utils.CommonWorkThread

object HSScopeHelper {

    fun runDbJob(runnable: Runnable) {
        CommonWorkThread.getInstance().post(runnable)
    }

    /**
     * Any Throwable from runnable, Errors included, is passed to callback as Failure, and callback
     * runs on the CommonWorkThread, not the caller's thread.
     */
    fun <T> runDbJob(runnable: () -> T, callback: (HSResult<T>) -> Unit) {
        CommonWorkThread.getInstance().post {
            val result = try {
                HSResult.Success(runnable())
            } catch (throwable: Throwable) {
                HSResult.Failure(throwable)
            }
            callback(result)
        }
    }

    fun runIoJob(runnable: Runnable) {
        CommonWorkThread.getInstance().post(runnable)
    }

    fun runIoJob(runnable: Runnable, delay: Long) {
        CommonWorkThread.getInstance().postDelay(runnable, delay)
    }

}
