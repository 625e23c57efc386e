/*
 * Base class for HTTP requests that checks connectivity first and then hands off to the subclass's
 * netRequestPosExecute. When there is no network, it reports the failure to the stored listener
 * instead.
 */
package com.cloud.hisavana.sdk.common.http;

import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.http.listener.ResponseBaseListener;
import com.cloud.hisavana.sdk.manager.NetStateManager;

/**
 * Http请求基类
 */
public abstract class RequestBase<T extends ResponseBaseListener> {
    // 调用监听接口
    protected T mListener = null;
    // 超时时长设置15秒
    protected final int TIMEOUT_IN_MILLIONS = 15 * 1000;

    /**
     * 取消请求
     */
    public void cancelRequest() {
        // Once the listener is cleared, the not-connected callback below is skipped.
        mListener = null;
    }

    /**
     * 网络请求前置主要是检测网络链接状态
     */
    public void netRequestPreExecute() {
        //网络不可用
        if (!NetStateManager.checkNetworkState()) {
            if (null != mListener){
                mListener.onServerRequestFailure(TaErrorCode.ERROR_NETWORK_NOT_CONNECTED);
            }
        } else {
            //后置请求配置
            netRequestPosExecute();
        }
    }

    /**
     * Runs only when the network check passes; subclasses perform the actual request here.
     */
    protected abstract void netRequestPosExecute();
}
