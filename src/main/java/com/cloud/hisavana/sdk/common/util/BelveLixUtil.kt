/*
 * Starts the anti-fraud and remote-service SDK only when a stored preference flag allows it.
 * initBelveLix checks the flag and schedules the private init on the main thread, which builds the
 * initializer with the app context and both modules and logs the outcome.
 */
package com.cloud.hisavana.sdk.common.util

import com.cloud.hisavana.sdk.AppLogger
import com.cloud.sdk.commonutil.control.AdxPreferencesHelper
import com.cloud.sdk.commonutil.util.Preconditions
import com.belvelix.ogm.OriginMobile
import com.belvelix.ogm.antifraud.AntiFraudModule
import com.belvelix.ogm.net.RemoteServiceModule
import com.transsion.core.CoreUtil

class BelveLixUtil {

    companion object {
        const val TAG = "BelveLix"

        /**
         * 初始化 BelveLix SDK
         */
        private fun init() {
            val builder = OriginMobile
                .initializer()
                .context(CoreUtil.getContext())
                .addModule(
                    RemoteServiceModule.ofProvider()
                        .rootServiceHost("ogsvc.pgoriginad.com")
                )
                .addModule(AntiFraudModule.ofProvider())
            // The result arrives through the callback and is only logged at debug level, so
            // callers get no signal of success or failure.
            builder.initialize { mobile, error ->
                if (error != null) {
                    AppLogger.getInstance().debug(TAG, "BelveLix SDK initialization failed", error)
                } else {
                    AppLogger.getInstance().debug(TAG, "BelveLix SDK initialized successfully")
                }
            }
        }

        fun initBelveLix() {
            // A missing flag reads as false, so nothing starts unless the preference was set to
            // true.
            if (AdxPreferencesHelper.getInstance()
                    .getBoolean("belvelix_init_enable", false)
            ) {
                Preconditions.runOnMainThread {
                    init()
                }
            }
        }
    }
}
