/*
 * Supplies helpers for a disk LRU cache and builds its cache instances. The hex, close, read and
 * delete helpers work on their own; sha256BytesToHex shares one char buffer under a lock.
 * getDiskCache returns one of several lazily created singleton caches, each guarded by the class
 * lock and sized from an HttpRequest setting given in megabytes, with a fallback when that setting
 * is not positive. getCacheFilePath and getRealCacheFilePath rebuild an entry's on-disk path from
 * the URL's safe key plus ".0", using the same type 4 versus other split as getDiskCache.
 */
package com.cloud.hisavana.net.disklrucache.utils;

import android.text.TextUtils;
import android.util.Log;

import com.cloud.hisavana.net.HttpRequest;
import com.cloud.hisavana.net.disklrucache.ImageCacheURL;
import com.cloud.hisavana.net.disklrucache.impl.DiskCacheProvider;
import com.cloud.hisavana.net.disklrucache.impl.IDiskCache;
import com.cloud.hisavana.net.utils.StorageUtils;
import com.cloud.sdk.commonutil.util.CommonLogUtil;
import com.transsion.core.CoreUtil;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class DiskLruCacheUtil {

    private DiskLruCacheUtil() {
    }

    public static final Charset US_ASCII = StandardCharsets.US_ASCII;

    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private static final char[] HEX_CHAR_ARRAY = "0123456789abcdef".toCharArray();
    /**
     * Output buffer for sha256BytesToHex, sized for a 32-byte digest at two hex chars per byte,
     * and shared by every caller.
     */
    private static final char[] SHA_256_CHARS = new char[64];

    public static String sha256BytesToHex(byte[] bytes) {
        // Locking the shared buffer keeps two threads from interleaving their writes into it
        // before the String copy is made.
        synchronized (SHA_256_CHARS) {
            return bytesToHex(bytes, SHA_256_CHARS);
        }
    }

    private static String bytesToHex(byte[] bytes, char[] hexChars) {
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF turns the signed byte into 0..255; e.g. byte -89 gives v = 167, so
            // v >>> 4 = 10 writes 'a' and v & 0xF = 7 writes '7'.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_CHAR_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_CHAR_ARRAY[v & 0xF];
        }
        return new String(hexChars);
    }

    /**
     * Accepts null and does nothing then; an IOException from close is written to the net log
     * instead of being thrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                CommonLogUtil.netLog("closeQuietly --> " + Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Reads to the end in 1024-char chunks and closes a non-null reader in finally. Any exception
     * while reading, including one from a null reader, yields an empty string, but an IOException
     * from close still propagates.
     */
    public static String readFully(Reader reader) throws IOException {
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[1024];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, count);
            }
            return writer.toString();
        } catch (Exception e) {
            return "";
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }

    /**
     * Empties dir recursively but leaves dir itself in place; subdirectories are emptied first
     * because File.delete fails on a non-empty directory. Stops with an IOException at the first
     * unlistable directory or failed delete, keeping earlier deletions.
     */
    public static void deleteContents(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            throw new IOException("not a readable directory: " + dir);
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            if (!file.delete()) {
                throw new IOException("failed to delete file: " + file);
            }
        }
    }


    /**
     * Lazily built cache singletons, each set only inside its synchronized getter.
     */
    private static IDiskCache onlineDiskCache;
    private static IDiskCache offlineDiskCache;
    private static IDiskCache videoDiskCache;
    private static IDiskCache defaultDiskCache;


    public static IDiskCache getDiskCache(int type) {
        // type 4 uses the default cache, every other type the online cache
        if (type != 4) {
            return getOnlineDiskCache();
        }
        return getDefaultDiskCache();
    }

    private static synchronized IDiskCache getOnlineDiskCache() {
        if (onlineDiskCache == null) {
            // A positive setting is in megabytes, e.g. 50 gives 50 * 1024 * 1024 = 52428800 bytes;
            // zero or negative falls back to the factory default. The trailing 1024L makes the
            // last multiplication long.
            long maxSize = HttpRequest.INSTANCE.getCacheSize() <= 0 ? IDiskCache.Factory.DEFAULT_DISK_CACHE_SIZE : HttpRequest.INSTANCE.getCacheSize() * 1024 * 1024L;
            // Each cache is created lazily once and reused; the class lock keeps concurrent first
            // calls to one provider.
            onlineDiskCache = new DiskCacheProvider().getDiskCache(maxSize, 1);
        }
        return onlineDiskCache;
    }

    private static synchronized IDiskCache getOfflineDiskCache() {
        if (offlineDiskCache == null) {
            long maxSize = HttpRequest.INSTANCE.getOfflineCacheSize() <= 0 ? IDiskCache.Factory.DEFAULT_OFFLINE_CACHE_SIZE : HttpRequest.INSTANCE.getOfflineCacheSize() * 1024 * 1024L;
            offlineDiskCache = new DiskCacheProvider().getDiskCache(maxSize, 2);
        }
        return offlineDiskCache;
    }


    private static synchronized IDiskCache getVideoDiskCache() {
        if (videoDiskCache == null) {
            long maxSize = HttpRequest.INSTANCE.getVideoCacheSize() <= 0 ? IDiskCache.Factory.VIDEO_CACHE_SIZE : HttpRequest.INSTANCE.getVideoCacheSize() * 1024 * 1024L;
            videoDiskCache = new DiskCacheProvider().getDiskCache(maxSize, 3);
        }
        return videoDiskCache;
    }

    private static synchronized IDiskCache getDefaultDiskCache() {
        if (defaultDiskCache == null) {
            long maxSize = HttpRequest.INSTANCE.getDefaultCacheSize() <= 0 ? 209715200L : HttpRequest.INSTANCE.getDefaultCacheSize() * 1024 * 1024L;
            defaultDiskCache = new DiskCacheProvider().getDiskCache(maxSize, 4);
        }
        return defaultDiskCache;
    }

    /**
     * Builds the expected path of the URL's entry file without checking that it exists; returns an
     * empty string for an empty URL or when no cache directory is available.
     */
    public static String getCacheFilePath(String url, int cacheType) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        File dir = getCacheDirectory(cacheType);
        if (dir == null) {
            return "";
        }
        // The URL's safe key plus ".0" forms the file name; getRealCacheFilePath uses the same
        // rule, so both builders produce the same name for one URL.
        String key = SafeKeyUtils.getSafeKey(new ImageCacheURL(url)) + ".0";
        return dir + File.separator + key;
    }

    /**
     * Mirrors the type test in getDiskCache: type 4 maps to the default cache directory, every
     * other type to the general cache directory.
     */
    public static File getCacheDirectory(int cacheType) {
        if (cacheType != 4) {
            return StorageUtils.getCacheDirectory(CoreUtil.getContext());
        }
        return StorageUtils.getDefaultCacheDirectory(CoreUtil.getContext(), true);
    }


    /**
     * Like getCacheFilePath, but chooses the offline or general directory by flag and returns the
     * absolute path only when the file exists, otherwise an empty string.
     */
    public static String getRealCacheFilePath(String url, boolean isOfflineCache) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        File dir = null;
        if (isOfflineCache) {
            dir = StorageUtils.getOfflineCacheDirectory(CoreUtil.getContext(), true);
        } else {
            dir = StorageUtils.getCacheDirectory(CoreUtil.getContext());
        }
        if (dir == null) {
            return "";
        }
        String key = SafeKeyUtils.getSafeKey(new ImageCacheURL(url)) + ".0";
        String realPath = dir + File.separator + key;
        File file = new File(realPath);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return "";
    }

}
