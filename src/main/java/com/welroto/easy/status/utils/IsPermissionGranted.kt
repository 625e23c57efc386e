package com.welroto.easy.status.utils

import android.content.Context
import android.os.Build
import android.os.Environment

// Function to check if the necessary storage permissions are granted
fun isPermissionGranted(context: Context): Boolean {
    // Check for Android 11 (API level 30) and above
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Check if we have manage external storage permission for Android 11+
        Environment.isExternalStorageManager()
    } else {
        // For devices below Android 11, check READ and WRITE permissions
        val readPermission = context.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED

        // Below API 30 both permissions must be granted; either alone makes this return false.
        val writePermission = context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED

        // On API 30 and above only all-files access counts, so older runtime grants are ignored
        // there.
        readPermission && writePermission
    }
}
