/*
 * Checks the AdSplashManager singleton. setSplashAd keeps the current live ad when offered a
 * destroyed ad or null. finishSplash finishes the splash activity, dismisses the registered popup
 * and sends a finish broadcast. release destroys the kept ad and clears it. All steps share one
 * manager instance, so their order matters.
 */
package com.cloud.hisavana.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.test.core.app.ApplicationProvider;

import com.cloud.hisavana.sdk.api.config.AdManager;
import com.cloud.hisavana.sdk.common.activity.HisavanaSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashManagerTest {

    @Test
    public void keepsLiveAdFinishesActivityDismissesPopupAndReleases() {
        Application app = ApplicationProvider.getApplicationContext();
        AdManager.init(app, new AdManager.AdConfigBuilder().build());
        AdSplashManager manager = AdSplashManager.getInstance();
        SplashAd live = new SplashAd("splash");
        SplashAd destroyed = new SplashAd("gone");
        destroyed.destroy();
        manager.setSplashAd(live);
        // A destroyed ad and then null are both ignored, leaving live in place.
        manager.setSplashAd(destroyed);
        manager.setSplashAd(null);
        assertSame(live, manager.getSplashAd());

        // A started splash activity gives finishSplash something to finish.
        HisavanaSplashActivity activity = Robolectric.buildActivity(HisavanaSplashActivity.class).setup().get();
        PopupWindow popup = new PopupWindow(new View(activity), 10, 10);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        manager.setPopupWindow(popup);
        manager.finishSplash();
        assertTrue(activity.isFinishing());
        assertFalse(popup.isShowing());
        boolean broadcast = false;
        // Scans every broadcast the app has sent for the finish action string.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            broadcast |= "com.hisavana.ACTION_FINISH_CUSTOM_DIALOG_ACTIVITY".equals(intent.getAction());
        }
        assertTrue(broadcast);

        // release both destroys the stored ad and clears the reference.
        manager.release();
        assertTrue(live.isDestroyed());
        assertNull(manager.getSplashAd());
    }
}
