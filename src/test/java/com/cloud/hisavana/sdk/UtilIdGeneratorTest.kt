/*
 * Checks the layout of IdGenerator ids: an incrementing counter, then a 13-digit millisecond
 * timestamp, then six random digits.
 */
package com.cloud.hisavana.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UtilIdGeneratorTest {

    @Test
    fun idIsCounterTimestampAndSixDigits() {
        val before = System.currentTimeMillis()
        val a = IdGenerator.generateId()
        val b = IdGenerator.generateId()
        // counter, then 13 timestamp digits, then 6 random digits from 100000 to 999999
        assertEquals(a.dropLast(19).toInt() + 1, b.dropLast(19).toInt())
        assertTrue(b.takeLast(19).take(13).toLong() in before..System.currentTimeMillis())
        assertTrue(b.takeLast(6).toInt() in 100000..999999)
    }
}
