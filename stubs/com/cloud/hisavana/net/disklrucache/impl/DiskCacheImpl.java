// Small working replacement for the SDK's disk cache: Glide's DiskLruCache with one file per entry,
// named `<key>.0` after the URL's safe key, in the StorageUtils folder of the mode.
package com.cloud.hisavana.net.disklrucache.impl;

import android.util.Log;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.cloud.hisavana.net.disklrucache.ImageCacheURL;
import com.cloud.hisavana.net.disklrucache.utils.DiskLruCacheUtil;
import com.cloud.hisavana.net.disklrucache.utils.SafeKeyUtils;
import com.cloud.hisavana.net.utils.StorageUtils;
import com.cloud.sdk.commonutil.util.CommonLogUtil;
import com.transsion.core.CoreUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DiskCacheImpl implements IDiskCache {
    private final File directory;
    private final long maxSize;
    private final int cacheMode;
    private DiskLruCache diskLruCache;

    /**
     * A null directory means the StorageUtils folder of the cache mode.
     */
    public DiskCacheImpl(File directory, long maxSize, int cacheMode) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.cacheMode = cacheMode;
    }

    private synchronized DiskLruCache getCache() throws IOException {
        if (diskLruCache == null) {
            diskLruCache = DiskLruCache.open(getDirectory(), 1, 1, maxSize);
        }
        return diskLruCache;
    }

    // the folders DiskLruCacheUtil builds its paths in; it names the offline one only for lookups
    private File getDirectory() {
        if (directory != null) {
            return directory;
        }
        if (cacheMode == 2) {
            return StorageUtils.getOfflineCacheDirectory(CoreUtil.getContext(), true);
        }
        return DiskLruCacheUtil.getCacheDirectory(cacheMode);
    }

    /**
     * Returns the entry file's path, or "" when it could not be written.
     */
    @Override
    public String put(ImageCacheURL imageCacheUrl, InputStream inputStream) {
        String key = SafeKeyUtils.getSafeKey(imageCacheUrl);
        DiskLruCache.Editor editor = null;
        try {
            editor = getCache().edit(key);
            // null while another put writes the same entry
            if (editor == null) {
                return "";
            }
            OutputStream out = new FileOutputStream(editor.getFile(0));
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = inputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                DiskLruCacheUtil.closeQuietly(out);
            }
            editor.commit();
            File file = get(key);
            return file == null ? "" : file.getAbsolutePath();
        } catch (IOException e) {
            CommonLogUtil.netLog("DiskCacheImpl put --> " + Log.getStackTraceString(e));
            return "";
        } finally {
            if (editor != null) {
                editor.abortUnlessCommitted();
            }
        }
    }

    @Override
    public String put(ImageCacheURL imageCacheUrl, byte[] bts) {
        return put(imageCacheUrl, new ByteArrayInputStream(bts));
    }

    /**
     * Stores the response body and closes the response.
     */
    @Override
    public String put(ImageCacheURL imageCacheUrl, Response response) {
        try {
            ResponseBody body = response.body();
            return body == null ? "" : put(imageCacheUrl, body.byteStream());
        } finally {
            DiskLruCacheUtil.closeQuietly(response);
        }
    }

    /**
     * The entry file of a safe key, or null when there is none.
     */
    @Override
    public File get(String key) {
        try {
            DiskLruCache.Value value = getCache().get(key);
            return value == null ? null : value.getFile(0);
        } catch (IOException e) {
            CommonLogUtil.netLog("DiskCacheImpl get --> " + Log.getStackTraceString(e));
            return null;
        }
    }

    @Override
    public File get(ImageCacheURL url) {
        return get(SafeKeyUtils.getSafeKey(url));
    }

    /**
     * Deletes every entry and the journal; the cache opens again on its next use.
     */
    @Override
    public synchronized void clear() {
        try {
            getCache().delete();
        } catch (IOException e) {
            CommonLogUtil.netLog("DiskCacheImpl clear --> " + Log.getStackTraceString(e));
        } finally {
            diskLruCache = null;
        }
    }

    @Override
    public void delete(ImageCacheURL url) {
        try {
            getCache().remove(SafeKeyUtils.getSafeKey(url));
        } catch (IOException e) {
            CommonLogUtil.netLog("DiskCacheImpl delete --> " + Log.getStackTraceString(e));
        }
    }

    @Override
    public boolean isFileExit(String key) {
        File file = get(key);
        return file != null && file.exists();
    }
}
