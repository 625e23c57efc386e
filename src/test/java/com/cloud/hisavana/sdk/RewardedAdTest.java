/*
 * Runs TRewarded through a full load, show and destroy using its public API and checks the
 * listener sequence and state flags at each stage. Events go into a list, and runUntil from
 * AdBaseRulesTest drives the main looper until the load reports. show() is expected to finish
 * synchronously, delivering show, reward and close before it returns, after which the ad is no
 * longer ready. destroy then clears the loaded state.
 */
package com.cloud.hisavana.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.cloud.hisavana.sdk.api.adx.TRewarded;
import com.cloud.hisavana.sdk.api.config.AdManager;
import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {

    @Test
    public void loadThenShowReportsShownRewardedClosed() throws Exception {
        AdManager.init(ApplicationProvider.getApplicationContext(), new AdManager.AdConfigBuilder().setAppId("app").build());
        List<String> events = new ArrayList<>();
        TRewarded rewarded = new TRewarded("rewarded-1");
        rewarded.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onRewarded() {
                events.add("rewarded");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }

            @Override
            public void onError(TaErrorCode adError) {
                events.add("error " + adError.getErrorCode());
            }
        });

        rewarded.loadAd();
        // Waits for the first event, which must be "loaded" rather than an error.
        AdBaseRulesTest.runUntil(() -> !events.isEmpty());
        assertEquals(Arrays.asList("loaded"), events);
        assertTrue(rewarded.isLoaded());
        assertTrue(rewarded.isReady());
        assertTrue(rewarded.isAdValid());
        // The loaded ad is expected to come from source 1 with a bid price of 0.0.
        assertEquals(1, rewarded.getAdSource());
        assertEquals(0.0, rewarded.getBidPrice(), 0);

        rewarded.show();
        // show() delivers show, rewarded and closed in that order before it returns, so no looper
        // run is needed here.
        assertEquals(Arrays.asList("loaded", "show", "rewarded", "closed"), events);
        assertFalse(rewarded.isReady());

        rewarded.destroy();
        assertFalse(rewarded.isLoaded());
    }
}
