package com.cloud.sdk.commonutil.util

import com.cloud.hisavana.net.utils.CommonWorkThread as DbThread
import com.cloud.hisavana.net.utils.CommonWorkThread as WorkThread

object HSScopeHelper {

    fun runDbJob(runnable: Runnable) {
        DbThread.getInstance().post(runnable)
    }

    /**
     * Any Throwable from runnable, Errors included, is passed to callback as Failure, and callback
     * runs on the DbThread, not the caller's thread.
     */
    fun <T> runDbJob(runnable: () -> T, callback: (HSResult<T>) -> Unit) {
        DbThread.getInstance().post {
            val result = try {
                HSResult.Success(runnable())
            } catch (throwable: Throwable) {
                HSResult.Failure(throwable)
            }
            callback(result)
        }
    }

    fun runIoJob(runnable: Runnable) {
        WorkThread.getInstance().post(runnable)
    }

    fun runIoJob(runnable: Runnable, delay: Long) {
        WorkThread.getInstance().postDelay(runnable, delay)
    }

}
