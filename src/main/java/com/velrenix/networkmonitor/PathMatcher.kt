/*
 * Keeps a black and a white list of paths in shared object state. Setters replace a whole list,
 * and matches compare whole strings, so an unset list matches nothing.
 */
package com.velrenix.networkmonitor

object PathMatcher {
    private var blackPaths: Array<String> = arrayOf()
    private var whitePaths: Array<String> = arrayOf()

    fun setBlackPaths(paths: Array<String>) {
        blackPaths = paths
    }

    @JvmStatic
    fun matchBlackPath(path: String): Boolean {
        return blackPaths.contains(path)
    }

    fun setWhitePaths(paths: Array<String>) {
        whitePaths = paths
    }

    @JvmStatic
    fun matchWhitePath(path: String): Boolean {
        return whitePaths.contains(path)
    }
}
