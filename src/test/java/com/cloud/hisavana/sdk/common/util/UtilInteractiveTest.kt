/*
 * Checks InteractiveUtil.unZipFile. It extracts on a worker thread into a new folder under
 * interactive_zip, stores the index page path in the AdsDTO, trims old folders, and calls the
 * listener on the main thread. A broken archive reports false and leaves indexLocation null, and a
 * null ad produces no callback. settle covers the handoff between threads after each call.
 */
package com.cloud.hisavana.sdk.common.util

import android.os.Looper
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO
import com.cloud.sdk.commonutil.util.HSScopeHelper
import com.transsion.core.CoreUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class UtilInteractiveTest {
    private val app = RuntimeEnvironment.getApplication()
    private val root = File(app.filesDir, "interactive_zip")
    /**
     * Null until the listener is called, which lets the null-ad case show that no callback
     * happened.
     */
    private var result: Boolean? = null
    private var onMain = false
    private val listener = object : FolderHandleCallback {
        override fun onUnZipFinish(isSuccess: Boolean) {
            result = isSuccess
            // Records whether the callback ran on the main looper.
            onMain = Looper.myLooper() == Looper.getMainLooper()
        }
    }

    @Before
    fun setUp() = CoreUtil.init(app)

    // waits until the worker thread is past every job posted so far, then runs the main looper
    private fun settle() {
        val done = CountDownLatch(1)
        HSScopeHelper.runIoJob { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun unzipsIntoInteractiveFolderAndTrimsOldOnes() {
        // Twelve old folders, so trimming has something to remove once the new folder is added.
        repeat(12) { File(root, "old$it").mkdirs() }
        val zip = File(app.cacheDir, "ad.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("page/index.html")); it.write("<html/>".toByteArray())
            it.putNextEntry(ZipEntry("page/a.js")); it.write("x".toByteArray())
        }
        val ad = AdsDTO()
        InteractiveUtil.unZipFile(ad, zip.path, listener)
        settle()
        assertEquals(true, result)
        assertTrue(onMain)
        // The index page sits two levels below a new folder in root: root/folder/page/index.html.
        val index = File(ad.indexLocation)
        assertEquals("<html/>", index.readText())
        assertEquals(root, index.parentFile!!.parentFile!!.parentFile)
        // 12 old folders plus 1 new one are cut down to 6 entries.
        assertEquals(6, root.listFiles()!!.size)
    }

    @Test
    fun brokenZipFailsAndNullAdIsIgnored() {
        val zip = File(app.cacheDir, "bad.zip").apply { writeText("not a zip") }
        InteractiveUtil.unZipFile(null, zip.path, listener)
        settle()
        assertNull(result)
        val ad = AdsDTO()
        InteractiveUtil.unZipFile(ad, zip.path, listener)
        settle()
        assertEquals(false, result)
        assertNull(ad.indexLocation)
    }
}
