/*
 * Checks that BelveLixUtil.initBelveLix reads the "belvelix_init_enable" flag and, when it is set,
 * posts the start to the main thread, which logs success once. startFromWorker calls it from a
 * background thread and confirms nothing is logged before the main looper runs. It then idles the
 * looper and returns the logged messages.
 */
package com.cloud.hisavana.sdk.common.util

import android.content.Context
import android.os.Looper
import com.transsion.core.CoreUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UtilBelveLixTest {
    private fun startFromWorker(enabled: Boolean): List<String> {
        val app = RuntimeEnvironment.getApplication()
        CoreUtil.init(app)
        app.getSharedPreferences("hisavana_adx", Context.MODE_PRIVATE).edit()
            .putBoolean("belvelix_init_enable", enabled).commit()
        Thread { BelveLixUtil.initBelveLix() }.apply { start(); join() }
        // Nothing may be logged on the worker itself; the start waits for the main looper.
        assertTrue(ShadowLog.getLogsForTag(BelveLixUtil.TAG).isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowLog.getLogsForTag(BelveLixUtil.TAG).map { it.msg }
    }

    @Test
    fun disabledStartsNothing() {
        assertEquals(emptyList<String>(), startFromWorker(false))
    }

    @Test
    fun enabledStartsOnceOnMainThread() {
        assertEquals(listOf("BelveLix SDK initialized successfully"), startFromWorker(true))
    }
}
