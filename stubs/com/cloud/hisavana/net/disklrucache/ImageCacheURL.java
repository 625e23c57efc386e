// Small working replacement for the SDK's ImageCacheURL: the URL a cache entry is kept under.
package com.cloud.hisavana.net.disklrucache;

public class ImageCacheURL {
    private final String url;

    public ImageCacheURL(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
