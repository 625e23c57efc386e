/*
 * Shared constants: integer result states, event and channel names for reporting, an app id, and
 * network-status codes stored as strings.
 */
package com.velrenix.networkmonitor

object Consts {
    const val NORMAL: Int = 0
    const val SUCCESS: Int = 1
    const val FAILURE: Int = 2
    const val DOWNLOAD: Int = 1
    const val CHANNEL: String = "NetworkMonitor"
    const val EVENT: String = "process"
    const val EVENT_WHITE: String = "process_white"
    const val EVENT_BLACK: String = "process_black"
    const val THROWABLE_EVENT: String = "throwable"
    const val MSG_EVENT: String = "error_message"
    const val APP_ID: Int = 1814
    const val EVENT_MONITOR_INIT: String = "monitor_init"
    interface NetStatus{
        companion object {
            /**
             * These values are strings, so compare them with string status values, not with the
             * Int constants above.
             */
            const val CONNECT_NETWORK: String = "0"
            const val NO_NETWORK: String = "1"
            const val FAKE_NETWORK: String = "2"
        }
    }
}
