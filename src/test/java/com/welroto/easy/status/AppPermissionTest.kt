/*
 * Tests the permission flow when all-files access is missing, because AppSetup is given
 * access=false. At the default SDK, Allow on the first dialog leads to a notification request and
 * then to the all-files settings screen for this package. With SDK_INT forced to Q, the app asks
 * for both storage permissions instead. A refusal then shows an app-settings dialog, or a toast
 * once a rationale should be shown. SDK_INT is a static field shared across the JVM, so it is
 * restored in finally.
 */
package com.welroto.easy.status

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AppPermissionTest {
    @get:Rule(order = 0)
    val setup = AppSetup(access = false)

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /** Presses Allow on the latest dialog and refuses the permission request that follows. */
    private fun allowThenRefuse(vararg expected: String) {
        // Allow must issue a permission request, which this helper checks against the expected
        // names. The refusal is then passed directly to the activity's result callback, as the
        // system would pass it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val request = shadowOf(rule.activity).lastRequestedPermission
        assertArrayEquals(expected, request.requestedPermissions)
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(expected.size) { PackageManager.PERMISSION_DENIED })
    }

    @Test
    fun withoutAccessDialogLeadsThroughNotificationRequestToAllFilesSettings() {
        // Without access, the list stays empty and the permissions dialog is already showing when
        // the activity starts.
        rule.onNodeWithText("No status found").assertExists()
        assertEquals("Permissions Required", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)

        allowThenRefuse(Manifest.permission.POST_NOTIFICATIONS)
        val settings = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        assertEquals("package:com.welroto.easy.status", settings.dataString)
    }

    @Test
    fun below30RefusalLeadsToAppSettingsDialogOrToast() {
        val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Forces the below-30 branch. The finally block restores the SDK level the other tests run
        // at.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            allowThenRefuse(*storage)
            val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
            assertEquals("Allow storage permission to get status file. please allow from app setting.", dialog.message)
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val settings = shadowOf(rule.activity).nextStartedActivity
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            assertEquals("package:com.welroto.easy.status", settings.dataString)

            // With a rationale to show, the same refusal now ends in a toast instead of the
            // settings dialog. alertDialogPermissionFirst reopens the first dialog so the flow can
            // start over.
            shadowOf(rule.activity.packageManager).setShouldShowRequestPermissionRationale(storage[0], true)
            rule.activity.alertDialogPermissionFirst()
            allowThenRefuse(*storage)
            assertEquals("Permission denied", ShadowToast.getTextOfLatestToast())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
        }
    }
}
