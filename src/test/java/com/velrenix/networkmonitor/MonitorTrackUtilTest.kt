/*
 * Verifies that TrackUtil events reach the log under the AthenaCust tag, where Robolectric's
 * ShadowLog captures them, carrying the event name, an id and the event's fields.
 */
package com.velrenix.networkmonitor

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MonitorTrackUtilTest {

    /**
     * Keeps the text before the Bundle and then sorts the bundle's key=value pairs, so the
     * assertions do not depend on the order in which the Bundle prints them.
     */
    private fun lastEvent(): String {
        val msg = ShadowLog.getLogsForTag("AthenaCust").last().msg
        return msg.substringBefore(" Bundle[") + " " + msg.substringAfter("{").substringBefore("}")
            .split(", ").sorted()
    }

    @Test
    fun eventsReachAthenaWithNameIdAndFields() {
        TrackUtil.trackErrorMessage(2, "https://h/api", "boom")
        assertEquals("error_message 1814 [error_msg=boom, server_api=https://h/api, usage=2]", lastEvent())
        TrackUtil.trackException(7, "npe")
        assertEquals("throwable 1814 [exception_msg=npe, type=7]", lastEvent())
    }
}
