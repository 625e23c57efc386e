/*
 * Hosts the app's Compose navigation and leads the user through notification and storage
 * permission requests. onCreate builds the shared MediaViewModel, starts banner and interstitial
 * ad loading, then sets the themed RootNavGraph. Permission flow runs as a chain.
 * alertDialogPermissionFirst asks for notifications on Android 13+, whose result then triggers
 * requestStorageAccess. That method opens the all-files settings screen on Android 11+, or
 * launches the runtime storage request below it. A storage result that still leaves
 * isPermissionGranted false ends in alertDialogPermission. The msg field is shared text between
 * both dialogs.
 */
package com.welroto.easy.status

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.welroto.easy.status.hisavana.InterAdUtils
import com.welroto.easy.status.navgraph.RootNavGraph
import com.welroto.easy.status.ui.theme.EasyStatusTheme
import com.welroto.easy.status.utils.isPermissionGranted
import com.welroto.easy.status.viewmodel.MediaViewModel

class MainActivity : ComponentActivity() {
    /**
     * Assigned in onCreate; reading it before then throws because it is lateinit.
     */
    lateinit var mediaViewModel: MediaViewModel

    //set permission on base of sdk version
    private var storagePermission: ActivityResultLauncher<Array<String>>

    private var notificationPermission: ActivityResultLauncher<String>
    /**
     * requestStorageAccess replaces this with a settings hint below Android 11 before launching,
     * so a later alertDialogPermission shows the longer text.
     */
    private var msg = "Allow storage permission to get status file."

    /**
     * Launchers are registered during construction because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    init {
        // The grant result is ignored: storage access is requested next whether notifications were
        // allowed or denied.
        notificationPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
                requestStorageAccess()
            }

        storagePermission =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _  ->

                //show dialog when permission is still missing
                if (!isPermissionGranted(this)) {
                    alertDialogPermission()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         mediaViewModel = ViewModelProvider(this)[MediaViewModel::class.java]
         mediaViewModel.loadBanner(this)
         InterAdUtils.loadInterstitialAd()

        setContent {
            val navController = rememberNavController()
            EasyStatusTheme(false) {
                RootNavGraph(navHostController = navController, mediaViewModel)
            }
        }
    }

    fun alertDialogPermissionFirst() {
        AlertDialog.Builder(this)
            .setTitle("Permissions Required")
            .setMessage(msg)
            .setPositiveButton("Allow") { _, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationPermission()
                } else {
                    requestStorageAccess()
                }
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    fun notificationPermission() {
        notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    //from android 11 storage access is requested through the settings screen
    private fun requestStorageAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //android is 11 (r) or above
            if (!Environment.isExternalStorageManager()) {
                try {
                    //enable this permission for whole device storage
                    val intent: Intent =
                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.addCategory("android.intent.category.DEFAULT")
                    // The package URI opens this app's own entry in the all-files access list.
                    intent.data = Uri.parse(java.lang.String.format("package:%s", packageName))
                    startActivity(intent)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            //below android 11
            val permission = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            msg =
                "Allow storage permission to get status file. please allow from app setting."
            storagePermission.launch(permission)
        }
    }

    private fun alertDialogPermission() {
        // A false result here after a denial means the system will not show the runtime dialog
        // again, so the user is sent to the app details settings instead; true only shows a toast.
        if (!shouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {

            AlertDialog.Builder(this)
                .setTitle("Permissions Required")
                .setMessage(msg)
                .setPositiveButton("Allow") { _, _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()

                }.create().show()

        } else {
            Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the loadInterstitialAd call made in onCreate.
        InterAdUtils.resetAdStatus()
    }
}
