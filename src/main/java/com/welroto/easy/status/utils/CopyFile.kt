/*
 * Copies a file into the "Easy Status Saver" folder at the external storage root. It reports once
 * through onResult: the copy's absolute path with true, or an empty string with false on any
 * failure.
 */
package com.welroto.easy.status.utils

import android.os.Environment
import java.io.File

fun copyFile(sourcePath: String,onResult: (String,Boolean) -> Unit){
    val sourceFile = File(sourcePath)
    val targetDirectory = File(
        Environment.getExternalStorageDirectory(),
        "Easy Status Saver"
    )
    val targetFile = File(targetDirectory, sourceFile.name)

    try {
        if (!targetDirectory.exists()) {
            val created = targetDirectory.mkdirs()
            if (!created) {
               onResult.invoke("",false)
               return
            }
        }

        if (!targetDirectory.isDirectory || !targetDirectory.canWrite()) {
            onResult.invoke("",false)
            return
        }

        if (sourceFile.exists()) {
            // A file of the same name already in the folder is replaced, so saving one source
            // twice leaves a single copy.
            sourceFile.copyTo(targetFile, overwrite = true)
            onResult.invoke(targetFile.absolutePath,true)
        } else {
            onResult.invoke("",false)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        onResult.invoke("",false)
    }
}
