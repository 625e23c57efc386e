// Small working replacement for the SDK's AppLogger: the SDK's logger, writing to android.util.Log.
package com.cloud.hisavana.sdk;

import android.util.Log;

public class AppLogger {
    private static final String TAG = "Hisavana";
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public void e(String msg) {
        Log.e(TAG, msg);
    }

    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void debug(String tag, String msg, Throwable error) {
        Log.d(tag, msg, error);
    }
}
