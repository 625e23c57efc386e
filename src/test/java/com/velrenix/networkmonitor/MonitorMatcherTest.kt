/*
 * Checks that every list in HostMatcher, PathMatcher and ServerApiMatcher matches by exact string
 * equality. There is no case folding, no subdomain match, no trailing-slash match and no prefix
 * match. The lists live in state that persists between tests, so each test ends by emptying all of
 * them.
 */
package com.velrenix.networkmonitor

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MonitorMatcherTest {

    /**
     * These are near misses for the entries used below: a different case, a subdomain, a trailing
     * slash, path extensions of /p and a longer API name. The empty string checks that an empty
     * value matches nothing.
     */
    private val others = listOf("", "A.com", "x.a.com", "a.com/", "/p/", "/p/q", "api2")

    private fun assertExactly(given: List<String>, match: (String) -> Boolean) {
        given.forEach { assertTrue(it, match(it)) }
        others.forEach { assertFalse(it, match(it)) }
    }

    /**
     * Without this reset, entries set in one test would still be present in the next test run in
     * the same JVM.
     */
    @After
    fun clear() {
        HostMatcher.setHosts(arrayOf())
        HostMatcher.setBlackHosts(arrayOf())
        HostMatcher.setWhiteHosts(arrayOf())
        PathMatcher.setBlackPaths(arrayOf())
        PathMatcher.setWhitePaths(arrayOf())
        ServerApiMatcher.setBlackServerApis(arrayOf())
        ServerApiMatcher.setWhiteServerApis(arrayOf())
    }

    @Test
    fun eachListMatchesExactlyItsStrings() {
        HostMatcher.setHosts(arrayOf())
        assertTrue(HostMatcher.noHosts())
        HostMatcher.setHosts(arrayOf("a.com", "b.com"))
        assertFalse(HostMatcher.noHosts())
        assertExactly(listOf("a.com", "b.com"), HostMatcher::match)

        HostMatcher.setBlackHosts(arrayOf("a.com"))
        HostMatcher.setWhiteHosts(arrayOf("b.com"))
        assertExactly(listOf("a.com"), HostMatcher::matchBlackHost)
        assertExactly(listOf("b.com"), HostMatcher::matchWhiteHost)

        PathMatcher.setBlackPaths(arrayOf("/p"))
        PathMatcher.setWhitePaths(arrayOf("/w"))
        assertExactly(listOf("/p"), PathMatcher::matchBlackPath)
        assertExactly(listOf("/w"), PathMatcher::matchWhitePath)

        ServerApiMatcher.setBlackServerApis(arrayOf("api"))
        ServerApiMatcher.setWhiteServerApis(arrayOf("api1"))
        assertExactly(listOf("api"), ServerApiMatcher::matchBlackServerApi)
        assertExactly(listOf("api1"), ServerApiMatcher::matchWhiteServerApi)
        // An entry that is only a prefix of a white entry must not match it.
        assertFalse(ServerApiMatcher.matchWhiteServerApi("api"))
    }
}
