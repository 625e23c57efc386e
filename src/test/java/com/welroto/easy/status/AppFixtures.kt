package com.welroto.easy.status

import android.app.AppOpsManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.welroto.easy.status.hisavana.InterAdUtils
import com.welroto.easy.status.utils.MediaFetch
import java.io.File
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers

val storage: File get() = Environment.getExternalStorageDirectory()
val statusDir: File get() = File(storage, "Android/media/com.chat.app/Media/.Statuses")
val savedDir: File get() = File(storage, "Easy Status Saver")

/**
 * Creates the folder as needed and writes three bytes per file; the copy test checks that length.
 */
fun put(dir: File, vararg names: String) = names.forEach { File(dir.apply { mkdirs() }, it).writeBytes(byteArrayOf(1, 2, 3)) }

/** All-files access as the settings screen would grant or revoke it (the app-op the framework checks). */
fun setAccess(granted: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        app.applicationInfo.uid, app.packageName, if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED)
}

/** The host's part before MainActivity starts: fresh process state, a storage volume, access and files. */
class AppSetup(private val access: Boolean = true, private val files: () -> Unit = { put(statusDir, "a.mp4", "b.jpg", "c.png") }) : ExternalResource() {
    // MediaFetch lists and ad status are process-wide and outlive earlier tests in this JVM, so
    // they are reset before the activity starts.
    override fun before() {
        MediaFetch.clearList()
        MediaFetch.updateList()
        InterAdUtils.resetAdStatus()
        ShadowEnvironment.addExternalDir("emulated")
        setAccess(access)
        files()
        // A new process starts App Startup and the process lifecycle afresh; in one test JVM both
        // are singletons left over from the tests before.
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        val process = ProcessLifecycleOwner.get()
        // These values match a freshly created process, so the next activity start dispatches
        // ON_START and ON_RESUME again.
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
            .forEach { (field, value) -> ReflectionHelpers.setField(process, field, value) }
        // Runs the startup provider again under the package's androidx-startup authority, so the
        // initializers run for this test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.welroto.easy.status.androidx-startup")
    }
}

/** The scan runs on an IO thread: wait until a thumbnail with this file name is on screen. */
fun AndroidComposeTestRule<*, *>.waitForItem(name: String) =
    waitUntil(5000) { onAllNodesWithContentDescription(name).fetchSemanticsNodes().isNotEmpty() }

/**
 * Goes through the dispatcher so callbacks registered with it see the press before the activity
 * would finish.
 */
fun AndroidComposeTestRule<*, *>.pressBack() {
    runOnUiThread { (activity as MainActivity).onBackPressedDispatcher.onBackPressed() }
    waitForIdle()
}

/**
 * Depth-first search that includes the view itself; returns the first view of the type, or null.
 */
fun <T : View> View.find(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
    else -> null
}
