/*
 * Defines a disk cache that stores entries from a stream, byte array or OkHttp Response under an
 * ImageCacheURL, returning a String from each put. Entries are read back as a File, by String key
 * or by URL.
 */
package com.cloud.hisavana.net.disklrucache.impl;

import com.cloud.hisavana.net.disklrucache.ImageCacheURL;

import java.io.File;
import java.io.InputStream;

import okhttp3.Response;

public interface IDiskCache {

    String put(ImageCacheURL imageCacheUrl, InputStream inputStream);

    String put(ImageCacheURL imageCacheUrl, byte[] bts);

    String put(ImageCacheURL imageCacheUrl, Response response);

    File get(String key);

    File get(ImageCacheURL url);

    void clear();

    void delete(ImageCacheURL url);

    boolean isFileExit(String key);

    interface Factory {
        /**
         * Sizes are in bytes, so 300 * 1024 * 1024 gives 314572800.
         */
        long DEFAULT_DISK_CACHE_SIZE = 300L * 1024 * 1024; // 300MB
        long DEFAULT_OFFLINE_CACHE_SIZE = 100L * 1024 * 1024; // 100MB
        long VIDEO_CACHE_SIZE = 100L * 1024 * 1024; // 100MB
        long BUILT_IN_CACHE_SIZE = 200L * 1024 * 1024; // 200MB

        IDiskCache build();
    }

    interface Provider {
        IDiskCache getDiskCache(long size, int type);
    }

}
