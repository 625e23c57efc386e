// Small working replacement for the SDK's RunTimer: a one-shot timer on the main looper.
package com.cloud.sdk.commonutil.util;

import android.os.Handler;
import android.os.Looper;

public class RunTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task = this::fire;
    private TimeOutCallback callback;
    private int scheduleTime;

    public interface TimeOutCallback {
        void isTimeOut();
    }

    public void setTimeOutCallback(TimeOutCallback callback) {
        this.callback = callback;
    }

    /**
     * Delay in milliseconds.
     */
    public void setScheduleTime(int scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    /**
     * Calls the callback once after the schedule time, unless cancelled first.
     */
    public void runTimerTask() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, scheduleTime);
    }

    public void cancelTimeTask() {
        handler.removeCallbacks(task);
    }

    private void fire() {
        if (callback != null) {
            callback.isTimeOut();
        }
    }
}
