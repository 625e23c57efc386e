// Stand-in for the default-ad service: default ads are off and none are held.
package com.cloud.hisavana.sdk

import com.cloud.hisavana.sdk.data.bean.response.AdsDTO

object DefaultAdManager {

    fun interface LoadCallback {
        fun onLoaded(ads: List<@JvmSuppressWildcards AdsDTO>?, status: String?)
    }

    fun isEnabled(): Boolean = false

    fun load(
        codeSeatType: Int, codeSeatId: String?, adCount: Int, fallbackEnabled: Boolean,
        netState: Int, callback: LoadCallback
    ) {
        callback.onLoaded(emptyList(), "no_default")
    }
}
