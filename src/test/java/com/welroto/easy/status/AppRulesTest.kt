/*
 * Tests storage rules without any UI: which folders the media scan treats as status folders and
 * which files it keeps, what copyFile reports for each failure and for success, and which
 * permissions isPermissionGranted requires on either side of API 30. The tests use the shared
 * storage, status and saved paths, and the test that forces the SDK level restores it in finally.
 */
package com.welroto.easy.status

import android.Manifest
import android.os.Build
import com.welroto.easy.status.utils.MediaFetch
import com.welroto.easy.status.utils.TypeFile
import com.welroto.easy.status.utils.copyFile
import com.welroto.easy.status.utils.isPermissionGranted
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AppRulesTest {

    @Test
    fun folderWalkFindsHiddenStatusFoldersOnly() = runBlocking {
        // The layout covers every rule: the main folder holds an uppercase extension and a text
        // file; a nested hidden folder sits inside it; a hidden folder with a longer name sits
        // elsewhere; .Statuses folders sit under data, under cache and under a hidden parent; a
        // folder lacks the dot; and the saved folder has a nested folder.
        put(statusDir, "a.mp4", "b.JPG", "notes.txt")
        put(File(statusDir, ".thumbs"), "c.mkv")
        put(File(storage, "Other/.Statuses_old"), "d.gif")
        put(File(storage, "data/.Statuses"), "x1.mp4")
        put(File(storage, "cache/.Statuses"), "x2.mp4")
        put(File(storage, ".hidden/.Statuses"), "x3.mp4")
        put(File(storage, "Pictures/Statuses"), "x4.jpg")
        put(savedDir, "s.png", "t.mp4", "u.txt")
        put(File(savedDir, "inner"), "x5.jpg")

        repeat(2) { MediaFetch.fetchAllMedia() }

        // Kept are the nested .thumbs file and the .Statuses_old folder, with extensions matched
        // regardless of case. The text file is dropped, and the data, cache, hidden-parent and
        // dotless folders are skipped.
        val found = MediaFetch.statusFile.value.associate { it.name to it.typeFile }
        assertEquals(mapOf("a.mp4" to TypeFile.Video, "b.JPG" to TypeFile.Image, "c.mkv" to TypeFile.Video,
            "d.gif" to TypeFile.Image), found)
        // Saved files come only from the top level of the saved folder, with non-media files
        // dropped.
        assertEquals(mapOf("s.png" to TypeFile.Image, "t.mp4" to TypeFile.Video),
            MediaFetch.saveFile.value.associate { it.name to it.typeFile })
    }

    @Test
    fun copyFileReportsEachFailure() {
        val results = mutableListOf<Pair<String, Boolean>>()
        val record = { path: String, ok: Boolean -> results += path to ok; Unit }
        put(statusDir, "b.jpg", "c.png")

        // A plain file where the saved folder belongs makes the first copy fail. Every failure
        // reports an empty path with false.
        savedDir.writeText("a file where the folder belongs")
        copyFile(File(statusDir, "b.jpg").path, record)
        savedDir.delete()
        copyFile(File(statusDir, "missing.jpg").path, record)
        // This creates a directory named c.png inside the saved folder, holding one file, so
        // copying c.png onto it must fail.
        put(File(savedDir, "c.png"), "blocks-overwrite")
        copyFile(File(statusDir, "c.png").path, record)
        copyFile(File(statusDir, "b.jpg").path, record)
        // Copying the same file twice succeeds both times with the same absolute path. The copy
        // keeps the three source bytes, so the second copy replaces the first rather than
        // appending to it.
        copyFile(File(statusDir, "b.jpg").path, record)

        val copy = File(savedDir, "b.jpg").absolutePath
        assertEquals(listOf("" to false, "" to false, "" to false, copy to true, copy to true), results)
        assertEquals(3L, File(copy).length())
    }

    @Test
    fun permissionIsAllFilesAccessFromApi30AndBothStoragePermissionsBelow() {
        // At the default SDK, with both storage permissions granted, the all-files app-op alone
        // decides the result. At Q the app-op no longer counts, and both storage permissions are
        // needed.
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        setAccess(false)
        assertFalse(isPermissionGranted(app))
        setAccess(true)
        assertTrue(isPermissionGranted(app))

        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            setAccess(false)
            assertTrue(isPermissionGranted(app))
            shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            assertFalse(isPermissionGranted(app))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
        }
    }
}
