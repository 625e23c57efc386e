/*
 * Holds three separate host lists (general rules, black, white) in shared object state and answers
 * exact-match lookups on each. Every setter replaces the whole array, and a list never set stays
 * empty.
 */
package com.velrenix.networkmonitor

/**
 * 检测IP Host
 */
object HostMatcher {
    private var blackHosts: Array<String> = arrayOf()
    private var whiteHosts: Array<String> = arrayOf()
    private var rules: Array<String> = arrayOf()
        
    internal fun setHosts(hosts: Array<String>) {
        rules = hosts
    }

    @JvmStatic
    fun match(host: String): Boolean {
        // Whole-string equality only, so a subdomain or a host with a port does not match its bare
        // entry.
        return rules.contains(host)
    }

    @JvmStatic
    fun noHosts(): Boolean {
        // True until setHosts gets a non-empty array.
        return rules.isEmpty()
    }

    fun setBlackHosts(hosts: Array<String>) {
        blackHosts = hosts
    }

    @JvmStatic
    fun matchBlackHost(host: String): Boolean {
        return blackHosts.contains(host)
    }

    fun setWhiteHosts(hosts: Array<String>) {
        whiteHosts = hosts
    }

    @JvmStatic
    fun matchWhiteHost(host: String): Boolean {
        return whiteHosts.contains(host)
    }
}
