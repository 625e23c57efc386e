// Small working replacement for the SDK's ResponseBaseListener: what a request reports to.
package com.cloud.hisavana.sdk.common.http.listener;

import com.cloud.hisavana.sdk.common.constant.TaErrorCode;

public interface ResponseBaseListener {

    void onServerRequestFailure(TaErrorCode errorCode);
}
