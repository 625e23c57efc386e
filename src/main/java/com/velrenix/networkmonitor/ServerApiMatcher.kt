/*
 * Keeps a black and a white list of server API strings in shared object state. Each setter swaps
 * in a new array, and each match compares whole strings, so an unset list matches nothing.
 */
package com.velrenix.networkmonitor

object ServerApiMatcher {
    private var blackServerApis: Array<String> = arrayOf()
    private var whiteServerApis: Array<String> = arrayOf()

    fun setBlackServerApis(paths: Array<String>) {
        blackServerApis = paths
    }

    @JvmStatic
    fun matchBlackServerApi(serverApi: String): Boolean {
        return blackServerApis.contains(serverApi)
    }

    fun setWhiteServerApis(paths: Array<String>) {
        whiteServerApis = paths
    }

    @JvmStatic
    fun matchWhiteServerApi(serverApi: String): Boolean {
        return whiteServerApis.contains(serverApi)
    }
}
