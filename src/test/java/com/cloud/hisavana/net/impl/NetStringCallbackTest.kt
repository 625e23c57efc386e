/*
 * Checks that StringCallback turns raw response bytes into Strings and forwards them to onSuccess
 * or onFailure. Delivery happens either on the thread of a given Looper or, in sync mode, on the
 * calling thread. Recorder adds each call's arguments and the current thread name to the shared
 * queue, and each test takes entries from it in order.
 */
package com.cloud.hisavana.net.impl

import android.os.HandlerThread
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetStringCallbackTest {
    /**
     * A blocking queue, because the Looper-based callback writes from the HandlerThread while the
     * test thread reads.
     */
    private val calls = LinkedBlockingQueue<List<Any?>>()
    private val bomHello = byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()) + "héllo".toByteArray()

    private inner class Recorder : StringCallback {
        constructor(looper: Looper) : super(looper)
        constructor(sync: Boolean) : super(sync)

        override fun onSuccess(statusCode: Int, response: String?) {
            calls += listOf("ok", statusCode, response, Thread.currentThread().name)
        }

        override fun onFailure(statusCode: Int, response: String?, e: Throwable?) {
            calls += listOf("fail", statusCode, response, e, Thread.currentThread().name)
        }
    }

    /**
     * Waits up to five seconds and returns null on timeout, so the following assertEquals fails
     * instead of hanging.
     */
    private fun next() = calls.poll(5, TimeUnit.SECONDS)

    @Test
    fun decodesUtf8WithoutBomOnItsLooper() {
        val thread = HandlerThread("callback").apply { start() }
        val callback = Recorder(thread.looper)
        // The three prefix bytes in bomHello must not appear in the decoded text, so the expected
        // string is just "héllo".
        callback.onSuccess(200, bomHello)
        assertEquals(listOf("ok", 200, "héllo", "callback"), next())
        val error = IOException("down")
        callback.onFailure(500, "bad".toByteArray(), error)
        assertEquals(listOf("fail", 500, "bad", error, "callback"), next())
        // A null body with a null error is passed on as nulls rather than decoded.
        callback.onFailure(502, null as ByteArray?, null)
        assertEquals(listOf("fail", 502, null, null, "callback"), next())
        thread.quit()
    }

    @Test
    fun syncCallbackAnswersOnCallingThread() {
        Recorder(true).onSuccess(200, bomHello)
        // poll() without a wait is enough, because sync mode has already delivered by the time
        // onSuccess returns.
        assertEquals(listOf("ok", 200, "héllo", Thread.currentThread().name), calls.poll())
    }
}
