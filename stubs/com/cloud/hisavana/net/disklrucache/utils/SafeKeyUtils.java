// Small working replacement for the SDK's SafeKeyUtils: the cache key of a URL, its SHA-256 in hex.
package com.cloud.hisavana.net.disklrucache.utils;

import com.cloud.hisavana.net.disklrucache.ImageCacheURL;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SafeKeyUtils {

    public static String getSafeKey(ImageCacheURL url) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return DiskLruCacheUtil.sha256BytesToHex(digest.digest(url.getUrl().getBytes(DiskLruCacheUtil.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
