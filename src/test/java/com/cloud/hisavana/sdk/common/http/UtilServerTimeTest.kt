/*
 * Checks that ServicesTimeUtil.saveServicesTime stores, in the "hisavana_adx" preferences, the
 * difference between the device clock and the server time in a response body. Nothing is stored
 * when that time is malformed or missing, or when the body is null.
 */
package com.cloud.hisavana.sdk.common.http

import android.content.Context
import com.cloud.hisavana.sdk.data.bean.response.AdResponseBody
import com.google.gson.Gson
import com.transsion.core.CoreUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class UtilServerTimeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("hisavana_adx", Context.MODE_PRIVATE)
    private val key = "services_time_difference_value"

    @Before
    fun setUp() = CoreUtil.init(app)

    /**
     * Builds a response body whose data.time holds the given string.
     */
    private fun body(time: String) = Gson().fromJson("""{"data":{"time":"$time"}}""", AdResponseBody::class.java)

    @Test
    fun storesOffsetFromServerTime() {
        ServicesTimeUtil.saveServicesTime(body("2024-01-01 12:00:00 000 +0000"))
        val offset = prefs.getLong(key, 0)
        // The stored offset is local now minus the server time in epoch milliseconds; the 60 s
        // margin covers the time between saving and checking.
        assertTrue(abs(System.currentTimeMillis() - 1704110400000L - offset) < 60_000)
    }

    @Test
    fun malformedOrMissingTimeStoresNothing() {
        // Without the trailing milliseconds and zone fields the string does not parse, so nothing
        // is stored.
        ServicesTimeUtil.saveServicesTime(body("2024-01-01 12:00:00"))
        ServicesTimeUtil.saveServicesTime(AdResponseBody())
        ServicesTimeUtil.saveServicesTime(null)
        assertFalse(prefs.contains(key))
    }
}
