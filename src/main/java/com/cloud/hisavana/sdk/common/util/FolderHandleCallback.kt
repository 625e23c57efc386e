/*
 * Receives whether an interactive-ad unzip succeeded or failed.
 */
package com.cloud.hisavana.sdk.common.util

interface FolderHandleCallback {
    fun onUnZipFinish(isSuccess: Boolean)
}
