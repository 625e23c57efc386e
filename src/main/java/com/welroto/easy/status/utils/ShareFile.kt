package com.welroto.easy.status.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Sends the file through a content URI of the app's FileProvider; the receiving app gets read
 * access to that URI only. The system lets the user pick the receiving app.
 */
fun shareFile(context: Context, file: String) {
    // The authority must match a declared provider and the file must lie under its configured
    // paths, or getUriForFile throws IllegalArgumentException.
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", File(file))
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = if (isVideoFile(file)) "video/*" else if (isImageFile(file)) "image/*" else "*/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(intent)
}
