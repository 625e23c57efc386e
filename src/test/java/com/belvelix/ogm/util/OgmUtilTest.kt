/*
 * Checks that both Finalizer implementations run a cleanup exactly once, and that Sync's thread
 * checks and read-write lock behave as expected.
 */
package com.belvelix.ogm.util

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OgmUtilTest {

    /**
     * The registered object is dropped at once, so only garbage collection can trigger its
     * cleanup.
     */
    private fun registerDropped(f: Finalizer, runs: AtomicInteger) = f.register(Any()) { runs.incrementAndGet() }

    @Test
    fun cleanupRunsOnceWhetherCalledOrCollected() {
        // Both implementations must keep the same contract: a second explicit run does nothing,
        // and an explicit run after collection does nothing.
        for (f in listOf(CleanerFinalizer(), QueueFinalizer())) {
            val called = AtomicInteger()
            val kept = Any()
            val cleanup = f.register(kept) { called.incrementAndGet() }
            cleanup.run()
            cleanup.run()
            assertEquals(1, called.get())

            val collected = AtomicInteger()
            val late = registerDropped(f, collected)
            // Up to 100 rounds of gc and a 50 ms sleep, about 5 seconds in all, stopping as soon
            // as the cleanup has run.
            for (i in 1..100) {
                if (collected.get() > 0) break
                System.gc()
                Thread.sleep(50)
            }
            assertEquals(f.javaClass.simpleName + " " + kept, 1, collected.get())
            late.run()
            assertEquals(1, collected.get())
        }
    }

    @Test
    fun syncChecksThreadsAndLocks() {
        Sync.checkMainThread()
        assertEquals("executing thread is main thread",
            assertThrows(IllegalStateException::class.java) { Sync.checkNonMainThread() }.message)
        // On another thread the checks are reversed: checkNonMainThread passes and checkMainThread
        // fails.
        val elsewhere = Executors.newSingleThreadExecutor().submit<Boolean> {
            Sync.checkNonMainThread()
            runCatching { Sync.checkMainThread() }.isFailure
        }
        assertTrue(elsewhere.get())

        val lock = Sync.newReadWriteLock()
        lock.writeLock().lock()
        // While the write lock is held, a read lock cannot be taken; after unlock it can.
        assertFalse(lock.readLock().tryLock())
        lock.writeLock().unlock()
        assertTrue(lock.readLock().tryLock())
    }
}
