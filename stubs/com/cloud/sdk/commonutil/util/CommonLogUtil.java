// Small working replacement for the SDK's CommonLogUtil: the common and net loggers, writing to android.util.Log.
package com.cloud.sdk.commonutil.util;

import android.util.Log;

public class CommonLogUtil {
    private static final CommonLogUtil INSTANCE = new CommonLogUtil();

    public static CommonLogUtil Log() {
        return INSTANCE;
    }

    public static void netLog(String msg) {
        Log.d("net", msg);
    }

    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
