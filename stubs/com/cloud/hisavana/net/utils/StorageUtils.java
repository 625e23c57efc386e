// Small working replacement for the SDK's StorageUtils: the disk cache folders of the app.
package com.cloud.hisavana.net.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

    /**
     * The online cache, in the app's internal cache folder.
     */
    public static File getCacheDirectory(Context context) {
        return cacheFolder(context, "ad_cache", false);
    }

    public static File getDefaultCacheDirectory(Context context, boolean preferExternal) {
        return cacheFolder(context, "ad_default_cache", preferExternal);
    }

    public static File getOfflineCacheDirectory(Context context, boolean preferExternal) {
        return cacheFolder(context, "ad_offline_cache", preferExternal);
    }

    /**
     * Under the app's external cache folder when preferred and mounted, else its internal one.
     */
    private static File cacheFolder(Context context, String name, boolean preferExternal) {
        File root = null;
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = context.getExternalCacheDir();
        }
        if (root == null) {
            root = context.getCacheDir();
        }
        return new File(root, name);
    }
}
