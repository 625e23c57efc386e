package com.cloud.hisavana.net

import java.util.concurrent.ConcurrentHashMap

/**
 * Both maps are ConcurrentHashMap, so they can be filled from several threads and never accept
 * null keys or values.
 */
class RequestParams {

    //请求头
    val httpHeaders: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
    //请求参数
    val httpParams: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
    var postBody: Any = ""  // application/json xml等等

    var isDownloadVideo: Boolean = false
    var isFetchFilePath: Boolean = false


    var isUseCache = true //是否使用缓存
    @CacheMode
    var cacheMode = 1
    /**
     * 添加请求参数
     * @param key key
     * @param value value
     */
    fun putParams(key: String?, value: String?) {
        // A null key or value is dropped silently, because ConcurrentHashMap would throw on it.
        if (key == null || value == null) {
            return
        }
        // A repeated key overwrites the earlier value.
        httpParams[key] = value
    }

    /**
     * 添加请求头
     * @param key key
     * @param value value
     */
    fun putHeads(key: String?, value: String?) {
        if (key == null || value == null) {
            return
        }
        httpHeaders[key] = value
    }
}
