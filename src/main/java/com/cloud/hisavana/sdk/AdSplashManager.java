/*
 * Keeps one shared instance that tracks the current splash ad, the splash activity and a weakly
 * held guide popup. Callers register these through the setters. finishSplash closes the activity,
 * broadcasts a finish action and dismisses the popup, but it does not clear the stored fields.
 * release destroys the ad and drops all three references.
 */
package com.cloud.hisavana.sdk;

import android.content.Intent;
import android.util.Log;
import android.widget.PopupWindow;

import com.cloud.hisavana.sdk.common.activity.HisavanaSplashActivity;
import com.transsion.core.CoreUtil;

import java.lang.ref.WeakReference;

public class AdSplashManager {

    private SplashAd splashAd;

    private HisavanaSplashActivity splashActivity;

    private WeakReference<PopupWindow> popupWindowRef;

    private AdSplashManager() {
    }


    public static AdSplashManager getInstance() {
        // The holder class, and so the single instance, is created on the first call to this
        // method.
        return SingletonHolder.instance;
    }

    public void finishSplash() {
        // Only a live activity is finished; one already destroyed or finishing is skipped.
        if (splashActivity != null && !splashActivity.isDestroyed()
                && !splashActivity.isFinishing()) {
            splashActivity.finish();
        }

        //通知关广播
        try {
            // The broadcast is sent even when no activity is registered. Any failure is logged
            // rather than thrown, so the popup dismissal below still runs.
            Intent intent = new Intent("com.hisavana.ACTION_FINISH_CUSTOM_DIALOG_ACTIVITY");
            CoreUtil.getContext().sendBroadcast(intent);
        } catch (Throwable e) {
            Log.e("AdSplashManager", Log.getStackTraceString(e));
        }
        if (popupWindowRef != null) {
            PopupWindow guidePopupWindow = popupWindowRef.get();
            if (guidePopupWindow != null) {
                guidePopupWindow.dismiss();
            }
        }
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        // A weak reference keeps the popup from being held alive by this instance; once it is
        // collected, finishSplash skips it.
        popupWindowRef = new WeakReference<>(popupWindow);
    }

    public void setSplashActivity(HisavanaSplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void setSplashAd(SplashAd splashAd) {
        // A null or destroyed ad is ignored and the previously stored ad is kept.
        if (splashAd != null && !splashAd.isDestroyed()) {
            this.splashAd = splashAd;
        }
    }

    public void release() {
        if (null != splashAd) {
            // The ad is destroyed before its field is cleared; the activity is only dropped here,
            // not finished.
            splashAd.destroy();
        }
        splashActivity = null;
        splashAd = null;
        popupWindowRef = null;
    }
    public SplashAd getSplashAd() {
        return splashAd;
    }

    private static class SingletonHolder {
        public static AdSplashManager instance = new AdSplashManager();
    }
}
