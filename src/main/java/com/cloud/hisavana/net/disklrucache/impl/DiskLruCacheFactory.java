/*
 * Builds a new DiskCacheImpl on every build call from the size and mode fixed at construction,
 * passing null as its first argument.
 */
package com.cloud.hisavana.net.disklrucache.impl;

public class DiskLruCacheFactory implements IDiskCache.Factory {

    private final long diskCacheSize;
    private final int cacheMode;

    public DiskLruCacheFactory(long diskCacheSize, int cacheMode) {
        this.diskCacheSize = diskCacheSize;
        this.cacheMode = cacheMode;
    }

    @Override
    public IDiskCache build() {
        return new DiskCacheImpl(null, diskCacheSize, cacheMode);
    }

}
