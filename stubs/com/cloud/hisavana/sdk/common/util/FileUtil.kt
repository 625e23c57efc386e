// Small working replacement for the SDK's FileUtil: the app's files folder, recursive delete, and
// the index page of an unpacked interactive ad.
package com.cloud.hisavana.sdk.common.util

import android.content.Context
import java.io.File

object FileUtil {

    fun getAppFilePath(context: Context): String = context.filesDir.absolutePath

    fun deleteFile(file: File) = file.deleteRecursively()

    /**
     * Path of the first index.html under the folder, or "" when there is none.
     */
    fun traverseFolder(path: String): String =
        File(path).walkTopDown().firstOrNull { it.isFile && it.name == "index.html" }?.absolutePath ?: ""
}
