/*
 * Unit tests that pin how CodeUtil turns a base code plus an optional exception into a more
 * specific code. fetchCode checks the exception type first and the message second, and it refines
 * only a base of 480. fetchCronetException maps the error code of a Cronet NetworkException in the
 * same way. The expected numbers are compared as plain values, so any change to a mapping in
 * CodeUtil must be repeated here.
 */
package com.velrenix.networkmonitor

import java.io.File
import java.io.IOException
import java.net.BindException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.ClosedByInterruptException
import org.chromium.net.NetworkException
import org.junit.Assert.assertEquals
import org.junit.Test

class MonitorCodeUtilTest {

    /**
     * Cronet declares NetworkException abstract, so this anonymous subclass is needed to get an
     * instance whose only varying behaviour is the error code that the mapping reads.
     */
    private fun cronet(code: Int) = object : NetworkException("x", null) {
        override fun getErrorCode() = code
        override fun getCronetInternalErrorCode() = 0
        override fun immediatelyRetryable() = false
    }

    @Test
    fun fetchCodeRefinesOnly480() {
        assertEquals(1008, CodeUtil.fetchCode(480, SocketTimeoutException()))
        assertEquals(1005, CodeUtil.fetchCode(480, UnknownHostException()))
        assertEquals(1050, CodeUtil.fetchCode(480, IOException("Canceled")))
        // A plain IOException with an unmatched message leaves 480 unchanged, and so does a null
        // exception. Any other base, such as 404, is returned as given even for a matching type.
        assertEquals(480, CodeUtil.fetchCode(480, IOException("other")))
        assertEquals(480, CodeUtil.fetchCode(480, null))
        assertEquals(404, CodeUtil.fetchCode(404, SocketTimeoutException()))
    }

    @Test
    fun fetchCodeFirstMatchingTypeWins() {
        // An unlisted subclass takes its listed superclass's code; a listed sibling keeps its own.
        assertEquals(1019, CodeUtil.fetchCode(480, ClosedByInterruptException()))
        assertEquals(1017, CodeUtil.fetchCode(480, NoSuchFileException(File("a"))))
        assertEquals(1045, CodeUtil.fetchCode(480, BindException()))
        // The type check comes before the message check; an unlisted superclass stays 480.
        assertEquals(1008, CodeUtil.fetchCode(480, SocketTimeoutException("Canceled")))
        assertEquals(480, CodeUtil.fetchCode(480, SocketException()))
    }

    @Test
    fun fetchCronetExceptionMapsErrorCodes() {
        // Error code 4 gives the same value as SocketTimeoutException, and 1 gives the same value
        // as UnknownHostException. A null exception with the flag true gives the value the
        // Canceled message gives. A base of 500 is left unchanged.
        assertEquals(1008, CodeUtil.fetchCronetException(480, cronet(4), false))
        assertEquals(1005, CodeUtil.fetchCronetException(480, cronet(1), true))
        assertEquals(1050, CodeUtil.fetchCronetException(480, cronet(11), true))
        assertEquals(480, CodeUtil.fetchCronetException(480, cronet(0), false))
        assertEquals(1050, CodeUtil.fetchCronetException(480, null, true))
        assertEquals(500, CodeUtil.fetchCronetException(500, cronet(4), true))
    }
}
