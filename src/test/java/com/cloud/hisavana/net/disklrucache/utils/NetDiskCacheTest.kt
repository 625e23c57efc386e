/*
 * Robolectric checks for the disk image cache. DiskLruCacheUtil hands out a cache for an int
 * argument, and entries are stored, found, deleted and cleared by URL. DiskCacheProvider's reuse
 * of cache instances is checked, and so are the helpers deleteContents, readFully and
 * sha256BytesToHex.
 */
package com.cloud.hisavana.net.disklrucache.utils

import com.cloud.hisavana.net.disklrucache.ImageCacheURL
import com.cloud.hisavana.net.disklrucache.impl.DiskCacheProvider
import com.cloud.hisavana.net.utils.StorageUtils
import com.transsion.core.CoreUtil
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringReader
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class NetDiskCacheTest {
    private val app = RuntimeEnvironment.getApplication()
    private val a = "https://a.example/1.png"
    private val b = "https://b.example/2.png"

    @Test
    fun storesFindsDeletesAndClearsByUrl() {
        CoreUtil.init(app)
        val cache = DiskLruCacheUtil.getDiskCache(1)
        val pathA = cache.put(ImageCacheURL(a), "A".toByteArray())
        // put returns the stored file's path, and both path helpers give that same path for this
        // URL with cache 1.
        assertEquals(DiskLruCacheUtil.getRealCacheFilePath(a, false), pathA)
        assertEquals(DiskLruCacheUtil.getCacheFilePath(a, 1), pathA)
        // put takes bytes, a stream or an OkHttp response. The later response put overwrites a's
        // content, so get returns R.
        cache.put(ImageCacheURL(b), "B".byteInputStream())
        val keyB = SafeKeyUtils.getSafeKey(ImageCacheURL(b))
        // isFileExit and get(String) look entries up by the SafeKeyUtils key of the URL, not by
        // the URL itself.
        assertTrue(cache.isFileExit(keyB))
        assertEquals(File(DiskLruCacheUtil.getRealCacheFilePath(b, false)), cache.get(keyB))
        val response = Response.Builder().request(Request.Builder().url(a).build()).protocol(Protocol.HTTP_1_1)
            .code(200).message("OK").body("R".toResponseBody()).build()
        cache.put(ImageCacheURL(a), response)
        assertEquals("R", cache.get(ImageCacheURL(a)).readText())

        cache.delete(ImageCacheURL(a))
        assertNull(cache.get(ImageCacheURL(a)))
        // After delete the path helper gives an empty string instead of the old path, while b's
        // file stays.
        assertEquals("", DiskLruCacheUtil.getRealCacheFilePath(a, false))
        assertEquals("B", File(DiskLruCacheUtil.getRealCacheFilePath(b, false)).readText())
        cache.clear()
        // clear removes every entry, including b.
        assertFalse(cache.isFileExit(keyB))
        assertEquals("", DiskLruCacheUtil.getRealCacheFilePath(b, false))

        val defaultPath = DiskLruCacheUtil.getDiskCache(4).put(ImageCacheURL(a), "D".toByteArray())
        assertEquals(DiskLruCacheUtil.getCacheFilePath(a, 4), defaultPath)
        // Cache 4 stores its files directly in StorageUtils' default cache directory.
        assertEquals(StorageUtils.getDefaultCacheDirectory(app, true), File(defaultPath).parentFile)
        // An empty URL gives an empty path.
        assertEquals("", DiskLruCacheUtil.getCacheFilePath("", 1))
    }

    @Test
    fun providerKeepsOneCachePerMode() {
        val provider = DiskCacheProvider()
        // The argument pairs (1, 1) and (2, 3) share one instance, (1, 4) gets another, and repeat
        // calls with (1, 4) return that same instance.
        assertSame(provider.getDiskCache(1, 1), provider.getDiskCache(2, 3))
        assertNotSame(provider.getDiskCache(1, 1), provider.getDiskCache(1, 4))
        assertSame(provider.getDiskCache(1, 4), provider.getDiskCache(1, 4))
    }

    @Test
    fun deleteContentsAndReadFullyErrorPaths() {
        val dir = File(app.cacheDir, "d").apply { File(this, "sub").mkdirs() }
        File(dir, "sub/f").writeText("x")
        // Removes everything inside dir, including subfolders, but keeps dir itself.
        DiskLruCacheUtil.deleteContents(dir)
        assertTrue(dir.isDirectory && dir.list()!!.isEmpty())
        // A directory that does not exist makes deleteContents throw IOException.
        assertTrue(runCatching { DiskLruCacheUtil.deleteContents(File(dir, "none")) }.exceptionOrNull() is IOException)

        assertEquals("abc", DiskLruCacheUtil.readFully(StringReader("abc")))
        var closed = false
        val broken = object : Reader() {
            override fun read(cbuf: CharArray, off: Int, len: Int): Int = throw IOException("broken")
            override fun close() { closed = true }
        }
        // A reader that fails yields an empty string and is still closed.
        assertEquals("", DiskLruCacheUtil.readFully(broken))
        assertTrue(closed)
    }

    @Test
    fun sha256HexOfKnownDigest() {
        val digest = MessageDigest.getInstance("SHA-256").digest("abc".toByteArray())
        // The expected value is the well-known SHA-256 of abc, written as lowercase hex with no
        // separators.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", DiskLruCacheUtil.sha256BytesToHex(digest))
    }
}
