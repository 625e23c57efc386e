/*
 * Provides one shared background thread that runs posted tasks one at a time, in order of when
 * each is due, with an optional delay; callers reach it through getInstance.
 */
package com.cloud.hisavana.net.utils;

import android.os.Handler;
import android.os.HandlerThread;

public class CommonWorkThread {
    private final Handler mWorkHandler;
    private static final String WORK_THREAD_NAME = "common_work_thread";

    private CommonWorkThread() {
        HandlerThread workThread = new HandlerThread(WORK_THREAD_NAME);
        // The thread must be started before getLooper, which returns null for a thread that is not
        // yet running.
        workThread.start();
        mWorkHandler = new Handler(workThread.getLooper());
    }

    public void post(Runnable runnable) {
        if (mWorkHandler != null) {
            mWorkHandler.post(runnable);
        }
    }

    public void postDelay(Runnable runnable, long delay) {
        if (mWorkHandler != null) {
            // The delay is in milliseconds, counted from this call.
            mWorkHandler.postDelayed(runnable, delay);
        }
    }

    // Holder class so the singleton is created lazily and thread-safely on first access.
    private static class WorkThreadHolder {
        private static final CommonWorkThread INSTANCE = new CommonWorkThread();
    }

    public static CommonWorkThread getInstance() {
        return WorkThreadHolder.INSTANCE;
    }
}
