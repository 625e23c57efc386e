// Small working replacement for the SDK's ZipUtil: unpacks a zip file into a folder.
package com.cloud.hisavana.sdk.common.util

import com.cloud.hisavana.sdk.AppLogger
import java.io.File
import java.util.zip.ZipFile

object ZipUtil {

    /**
     * False when the zip cannot be read or written out.
     */
    fun decompressZipFolder(zipPath: String, outPutPath: String): Boolean = try {
        ZipFile(zipPath).use { zip ->
            for (entry in zip.entries()) {
                val target = File(outPutPath, entry.name)
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { input -> target.outputStream().use { input.copyTo(it) } }
                }
            }
        }
        true
    } catch (e: Exception) {
        AppLogger.getInstance().e(e.toString())
        false
    }
}
