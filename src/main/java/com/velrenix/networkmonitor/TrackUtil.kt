/*
 * Logs two kinds of analytics events through AthenaCust under Consts.APP_ID: request errors and
 * thrown exceptions, each packed into a bundle, passed to trackCommon and submitted straight away.
 */
package com.velrenix.networkmonitor

import androidx.core.os.bundleOf
import com.transsion.athenacust.AthenaCust

object TrackUtil {
    /**
     * Sends the url under the "server_api" key, next to usage and message.
     */
    fun trackErrorMessage(usage: Int, url: String, message: String) {
        AthenaCust("error_message", Consts.APP_ID)
            .trackCommon(
                bundleOf(
                    "usage" to usage,
                    "server_api" to url,
                    "error_msg" to message
                ),
                null
            )
            .submit()
    }

    /**
     * Sends the exception text under "exception_msg" along with the type code.
     */
    fun trackException(type: Int, message: String) {
        AthenaCust("throwable", Consts.APP_ID)
            .trackCommon(
                bundleOf(
                    "type" to type,
                    "exception_msg" to message,
                ),
                null
            )
            .submit()
    }
}
