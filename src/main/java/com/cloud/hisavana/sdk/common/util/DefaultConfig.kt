/*
 * Fills the given ConfigCodeSeatDTO in place with fallback ad-seat settings and returns that same
 * instance.
 */
package com.cloud.hisavana.sdk.common.util

import com.cloud.hisavana.sdk.api.config.AdManager
import com.cloud.hisavana.sdk.data.bean.response.ConfigCodeSeatDTO

object DefaultConfig {
    fun buildDefaultConfig(defaultConfig: ConfigCodeSeatDTO): ConfigCodeSeatDTO {
        defaultConfig.apply {
            applicationId = AdManager.AppId
            adSeatType = ""
            offlineAdCacheCount = 5
            offlineAdRequestCount = 2
            offlineAdRequestTimeInterval = 30
            offlineAdRequestTimeIntervalNoAd = 24
            adShowCountLimit = -1
            carouselTime = 0
            carouselCount = 1
            showInterval = 0
            lastOfflineAdEnable = false
            // The parameter is also named defaultConfig, so this. is needed to reach the property;
            // the flag marks these values as the fallback.
            this.defaultConfig = true
        }
        return defaultConfig;
    }
}
