/*
 * Checks HSScopeHelper. DB jobs with a result callback get HSResult.Success with the returned
 * value, or HSResult.Failure with the thrown exception, and plain runnables run too. The five
 * immediate jobs report in submission order, with DB results arriving on "common_work_thread". An
 * IO job posted with a delay runs only after the clock is advanced.
 */
package com.cloud.sdk.commonutil.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UtilScopeTest {

    @Test
    fun dbResultsAndDelayedIoJobRunOnWorker() {
        // Synchronized, because jobs append from the worker while the test thread reads.
        val events = Collections.synchronizedList(mutableListOf<Any>())
        val boom = IllegalStateException("boom")
        val ran = CountDownLatch(4)
        val delayed = CountDownLatch(1)
        // Delayed by 1000 ms, so it is not among the first five events.
        HSScopeHelper.runIoJob({ events += "delayed"; delayed.countDown() }, 1000)
        HSScopeHelper.runDbJob({ 42 }) { events += it; events += Thread.currentThread().name; ran.countDown() }
        HSScopeHelper.runDbJob({ throw boom }) { events += it; ran.countDown() }
        HSScopeHelper.runDbJob(Runnable { events += "db"; ran.countDown() })
        HSScopeHelper.runIoJob { events += "io"; ran.countDown() }
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(HSResult.Success(42), "common_work_thread", HSResult.Failure(boom), "db", "io"), events.toList())

        // Advancing the system clock by 1000 ms lets the delayed job run.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000))
        assertTrue(delayed.await(5, TimeUnit.SECONDS))
        assertEquals("delayed", events.last())
    }
}
