/*
 * Classifies a path as video or image by its ending alone, ignoring case, so "CLIP.MP4" counts as
 * video; nothing checks the file's existence or contents.
 */
package com.welroto.easy.status.utils

fun isVideoFile(filePath: String): Boolean {
    val videoExtensions = listOf(".mp4",".mkv")

    for (extension in videoExtensions) {
        if (filePath.endsWith(extension, ignoreCase = true)) {
            return true
        }
    }

    return false
}

fun isImageFile(filePath: String): Boolean {
    val imageExtensions = listOf(".jpg", ".jpeg", ".png", ".gif", "webp")

    for (extension in imageExtensions) {
        if (filePath.endsWith(extension, ignoreCase = true)) {
            return true
        }
    }

    return false
}
