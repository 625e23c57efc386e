/*
 * Initializes the ad SDK once when the application process starts, with the debug, test-request
 * and monkey flags all turned off.
 */
package com.welroto.easy.status.application

import android.app.Application
import com.cloud.hisavana.sdk.api.config.AdManager

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AdManager.init(
            this,
            AdManager.AdConfigBuilder()
                .setAppId("YOUR_APP_ID")
                .setDebug(false)
                .testRequest(false)
                .setMonkey(false)
                .build()
        )
    }
}
