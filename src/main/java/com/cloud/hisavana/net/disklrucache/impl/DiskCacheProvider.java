/*
 * Lazily builds disk caches, one per field, each from a DiskLruCacheFactory with the requested
 * size and a fixed mode number. getDiskCache routes a request to a getter, and each getter uses
 * double-checked locking on its volatile field, synchronizing on the provider, so concurrent first
 * calls build one instance. Once a field is set, later sizes are ignored.
 */
package com.cloud.hisavana.net.disklrucache.impl;

public class DiskCacheProvider implements IDiskCache.Provider {
    /**
     * Volatile so a thread that reads a non-null reference without the lock also sees the fully
     * built cache.
     */
    private volatile IDiskCache defaultDiskCache;
    private volatile IDiskCache normalDiskCache;
    private volatile IDiskCache offlineDiskCache;
    private volatile IDiskCache videoDiskCache;

    @Override
    public IDiskCache getDiskCache(long diskCacheSize, int cacheMode) {
        // mode 4 uses the default cache, every other mode the online cache
        if (cacheMode != 4) {
            // The first call fixes the size: getDiskCache(300MB, 1) followed by
            // getDiskCache(100MB, 2) returns the same cache, built with 300MB.
            return getOnLineDiskCache(diskCacheSize);
        } else {
            return getDefaultDiskCache(diskCacheSize);
        }
    }

    private IDiskCache getOfflineDiskCache(long diskCacheSize) {

        if (offlineDiskCache == null) {
            synchronized (this) {
                if (offlineDiskCache == null) {
                    offlineDiskCache = new DiskLruCacheFactory(diskCacheSize, 2).build();
                }
            }
        }
        return offlineDiskCache;
    }

    private IDiskCache getOnLineDiskCache(long diskCacheSize) {

        if (normalDiskCache == null) {
            synchronized (this) {
                // The second null check, inside the lock, stops a thread that waited on the lock
                // from replacing an instance another thread has already assigned.
                if (normalDiskCache == null) {
                    normalDiskCache = new DiskLruCacheFactory(diskCacheSize, 1).build();
                }
            }
        }
        return normalDiskCache;
    }

    private IDiskCache getVideoDiskCache(long diskCacheSize) {

        if (videoDiskCache == null) {
            synchronized (this) {
                if (videoDiskCache == null) {
                    videoDiskCache = new DiskLruCacheFactory(diskCacheSize, 3).build();
                }
            }
        }
        return videoDiskCache;
    }

    private IDiskCache getDefaultDiskCache(long diskCacheSize) {

        if (defaultDiskCache == null) {
            synchronized (this) {
                if (defaultDiskCache == null) {
                    defaultDiskCache = new DiskLruCacheFactory(diskCacheSize, 4).build();
                }
            }
        }
        return defaultDiskCache;
    }

}
