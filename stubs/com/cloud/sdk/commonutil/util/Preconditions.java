// Small working replacement for the SDK's Preconditions: runs callbacks on the main thread.
package com.cloud.sdk.commonutil.util;

import android.os.Handler;
import android.os.Looper;

public class Preconditions {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onRun();
    }

    /**
     * Runs at once when called on the main thread, otherwise posts to the main looper.
     */
    public static void runOnMainThread(Callback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onRun();
        } else {
            MAIN.post(callback::onRun);
        }
    }
}
