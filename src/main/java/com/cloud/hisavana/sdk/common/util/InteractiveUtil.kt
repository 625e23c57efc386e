/*
 * Unpacks an interactive ad's zip into a per-zip folder under the app's interactive_zip directory
 * and reports the result through FolderHandleCallback. unZipFile reuses an existing folder when
 * the ad already has an index location. Otherwise an IO job trims old folders, extracts the zip,
 * stores the index path on the ad and posts the outcome to the main thread.
 */
package com.cloud.hisavana.sdk.common.util

import android.text.TextUtils
import com.cloud.hisavana.sdk.common.athena.AthenaTracker
import com.cloud.hisavana.sdk.common.constant.Constants
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO
import com.cloud.sdk.commonutil.util.HSScopeHelper
import com.cloud.sdk.commonutil.util.Preconditions
import com.transsion.core.CoreUtil
import java.io.File

object InteractiveUtil {
    /**
     * Trimming starts at this folder count and leaves half this many folders.
     */
    const val MAX_FILES = 10

    private fun decompressZipFolder(localBean: AdsDTO?, zipPath: String, outPutPath: String, listener: FolderHandleCallback?) {
        // Without a listener or an ad there is nowhere to report or store the result, so nothing
        // is extracted.
        if (null == listener || null == localBean) {
            return
        }
        HSScopeHelper.runIoJob {
            run outside@ {
                var parentPath = FileUtil.getAppFilePath(CoreUtil.getContext()) + File.separator + "interactive_zip"
                if (!TextUtils.isEmpty(parentPath)) {
                    val parentFile = File(parentPath)
                    if (parentFile.exists() && parentFile.isDirectory) {
                        // Trim extracted folders once the limit is reached
                        parentFile.listFiles()?.let { files ->
                            if (files.size >= MAX_FILES) {
                                // With 12 folders, 12 - 5 = 7 are deleted and 5 remain; listFiles
                                // gives no guaranteed order, so which folders are removed is not
                                // fixed.
                                val removeCount = files.size - MAX_FILES / 2
                                for (i in 0 until removeCount) {
                                    files[i]?.let {
                                        FileUtil.deleteFile(it)
                                    }
                                }
                            }
                        }
                    }
                }

                if (ZipUtil.decompressZipFolder(zipPath, outPutPath)) {
                    // The ad keeps the path found in the extracted folder, and unZipFile checks
                    // that path later to skip re-extraction.
                    localBean.indexLocation = FileUtil.traverseFolder(outPutPath)
                    Preconditions.runOnMainThread {
                        listener.onUnZipFinish(true)
                    }
                    return@outside
                }
                // The failure is tracked before the listener receives false.
                AthenaTracker.trackInterstitialShowProcess(localBean, Constants.InteractiveStatus.UNZIP_ERROR)
                Preconditions.runOnMainThread {
                    listener.onUnZipFinish(false)
                }

            }
        }
    }

    fun unZipFile(adItem: AdsDTO?, zipPath: String, listener: FolderHandleCallback) {
        // The output folder is named after the zip file, so a repeat call finds the folder it made.
        val zipFolderName = File(zipPath).nameWithoutExtension
        val zipFileOutputPath = FileUtil.getAppFilePath(CoreUtil.getContext()) + File.separator + "interactive_zip" + File.separator + zipFolderName
        // On this cache hit the listener is called directly on the caller's thread and is not
        // posted to the main thread.
        if (File(zipFileOutputPath).exists() && !TextUtils.isEmpty(adItem?.indexLocation)) {
            listener.onUnZipFinish(true)
            return
        }
        decompressZipFolder(adItem, zipPath, zipFileOutputPath, listener)
    }
}
