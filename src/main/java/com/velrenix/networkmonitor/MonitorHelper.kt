/*
 * Passes request updates and downgrade notices from an interceptor to the call's own listener,
 * read by reflection from the call's eventListener field. When no matching listener is found, both
 * methods do nothing.
 */
package com.velrenix.networkmonitor

import okhttp3.Interceptor
import okhttp3.Request

/**
 * 网络监控辅助工具
 */
internal object MonitorHelper {
    /**
     * 更新请求
     */
    fun updateRequest(chain: Interceptor.Chain, buildRequest: Request) {
        getEventListener(chain)?.onRequestUpdate(buildRequest)
    }

    /**
     * 网络请求降级
     */
    fun downgrade(chain: Interceptor.Chain, buildRequest: Request, errorCode: Int) {
        getEventListener(chain)?.onDowngrade(buildRequest, errorCode)
    }

    /**
     * 通过反射获取Call上的事件监听
     */
    private fun getEventListener(chain: Interceptor.Chain): NetWorkListener? {
        val call = chain.call()
        // getField gives null on any reflection failure, and as? gives null for a listener that is
        // not a NetWorkListener.
        return ReflectionUtil.getField(call, "eventListener") as? NetWorkListener
    }
}
