package com.velrenix.networkmonitor

import okhttp3.Request

/**
 * 网络请求监听
 */
interface NetWorkListener {
    /**
     * 更新请求
     */
    fun onRequestUpdate(request: Request)

    /**
     * 网络请求降级
     */
    fun onDowngrade(request: Request, errorCode: Int)
}
