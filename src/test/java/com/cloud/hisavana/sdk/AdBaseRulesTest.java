/*
 * Exercises BaseAd's load rules through TranRewardedAd and its subclasses: which loadAd calls are
 * refused, how the trigger id is chosen, and that only one result reaches the listener. It also
 * covers how failures fall back to the cache before an error is reported, the fill and schedule
 * timers, price sorting and ad expiry. Listener calls are recorded as strings in one list, so
 * tests check them in order. The config lookup answers from a worker thread, so tests drive the
 * main looper with runUntil rather than a single idle, and init sets up AdManager before each
 * test.
 */
package com.cloud.hisavana.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.cloud.hisavana.sdk.api.config.AdManager;
import com.cloud.hisavana.sdk.api.config.AdsConfig;
import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.api.request.AdRequest;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;
import com.cloud.hisavana.sdk.data.bean.response.BidInfo;
import com.cloud.sdk.commonutil.util.HSScopeHelper;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AdBaseRulesTest {
    /**
     * Shared by every ad in a test, so later ads' events come after earlier ones and indices in
     * assertions count from the start of the test.
     */
    private final List<String> events = new ArrayList<>();
    private final AdListener recorder = new AdListener() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onError(TaErrorCode adError) {
            events.add("error " + adError.getErrorCode());
        }

        @Override
        public void onTimeOut() {
            events.add("timeout");
        }

        @Override
        public void onBiddingSuccess(BidInfo bidInfo) {
            events.add("bid");
        }
    };

    /** A load whose server answer BaseAd never takes in: it fails with the given error, or stays silent. */
    static class ServerAd extends TranRewardedAd {
        /**
         * Null means the server answer is swallowed, which leaves the load pending until a timer
         * fires.
         */
        private final TaErrorCode serverError;
        /**
         * Set once onAdsReceived runs, so a test can wait until the request has reached the server
         * stage.
         */
        boolean answered;

        ServerAd(TaErrorCode serverError) {
            super(5, "server");
            this.serverError = serverError;
        }

        @Override
        protected void onAdsReceived(List<AdsDTO> adsDTOList, int adRequestFrom) {
            answered = true;
            if (serverError != null) {
                // handleError gets the same request source, so the fallback rules for that source
                // apply.
                handleError(serverError, adRequestFrom);
            }
        }
    }

    /** Runs the main looper until done; the config lookup comes back from a worker thread. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of about 5 ms of sleep each, roughly two seconds plus looper work,
        // before the assertion below fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out waiting", done.getAsBoolean());
    }

    private static AdsDTO ad(String json) {
        // Lets tests write JSON with single quotes: every single quote becomes a double quote, so
        // values cannot contain one.
        return new Gson().fromJson(json.replace('\'', '"'), AdsDTO.class);
    }

    @Before
    public void init() {
        AdManager.init(ApplicationProvider.getApplicationContext(), new AdManager.AdConfigBuilder().build());
    }

    @Test
    public void loadIsRefusedWhileLoadingAfterBidAndAfterDestroy() throws Exception {
        TranRewardedAd ad = new TranRewardedAd(5, "gate");
        ad.setAdListener(recorder);
        ad.loadAd();
        String trigger = ad.triggerId;
        // A second load while the first is still loading is refused, as the unchanged triggerId
        // shows.
        ad.loadAd();
        assertEquals(trigger, ad.triggerId);
        runUntil(() -> !ad.isLoading());
        assertEquals(Arrays.asList("loaded"), events);
        // Once loading has finished, a new load is accepted and gets a fresh trigger id.
        ad.loadAd();
        assertTrue(ad.isLoading());
        assertNotEquals(trigger, ad.triggerId);
        // Waits for the second load's result, the second entry in events.
        runUntil(() -> events.size() == 2);
        ad.destroy();
        // After destroy, loadAd starts nothing.
        ad.loadAd();
        assertFalse(ad.isLoading());
        assertTrue(ad.isDestroyed());
        // Destroyed before its config lookup came back: no request or timer starts, it stays destroyed.
        TranRewardedAd early = new TranRewardedAd(5, "early");
        early.loadAd();
        early.destroy();
        CountDownLatch looked = new CountDownLatch(1);
        // Waits until a job on the DB worker has run. Then 61 s of looper time passes, so any
        // timer the early load could have started would have fired.
        HSScopeHelper.INSTANCE.runDbJob(looked::countDown);
        assertTrue(looked.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(early.isDestroyed());

        TranRewardedAd bidding = new TranRewardedAd(5, "bid");
        bidding.setAdListener(recorder);
        bidding.setBidding(true);
        bidding.loadAd();
        // A bidding ad reports onBiddingSuccess; a further loadAd keeps its trigger id and does
        // not start loading.
        runUntil(() -> events.contains("bid"));
        trigger = bidding.triggerId;
        bidding.loadAd();
        assertEquals(trigger, bidding.triggerId);
        assertFalse(bidding.isLoading());
    }

    @Test
    public void requestTriggerIdIsKeptOnlyWithHisaPrefix() {
        TranRewardedAd kept = new TranRewardedAd(5, "kept");
        kept.applyAdRequest(new AdRequest.AdRequestBuilder().setTriggerId("hisa-abc").build());
        // The "hisa-" prefix is stripped and the rest becomes triggerId: "hisa-abc" gives "abc".
        kept.loadAd();
        assertEquals("abc", kept.triggerId);

        TranRewardedAd replaced = new TranRewardedAd(5, "replaced");
        replaced.applyAdRequest(new AdRequest.AdRequestBuilder().setTriggerId("abc").build());
        // Without the prefix, the given id is not used.
        replaced.loadAd();
        assertNotEquals("abc", replaced.triggerId);
    }

    @Test
    public void resultIsDeliveredOnceAndFillTimerStops() throws Exception {
        TranRewardedAd ad = new TranRewardedAd(5, "once");
        ad.setAdListener(recorder);
        ad.loadAd();
        // Waits until the normal load has reported "loaded".
        runUntil(() -> !events.isEmpty());
        // A second delivery, then a failure, then 61 s for the fill timer must add no events,
        // because each load reports one result.
        ad.onAdsLoaded(ad.getAds());
        ad.handleFailure(TaErrorCode.ERROR_UNKNOWN, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(Arrays.asList("loaded"), events);
    }

    @Test
    public void failuresFallBackToCacheThenReportOneError() throws Exception {
        // Fill timeout 0 loads the cache beside the request, so the server's own error is last.
        ServerAd parallel = new ServerAd(TaErrorCode.ERROR_AD_DATA_IS_NULL);
        parallel.setAdListener(recorder);
        parallel.loadAd();
        // Waits for this ad's single error.
        runUntil(() -> !events.isEmpty());
        // A positive fill timeout tries the cache only after the failure; its miss is reported.
        ServerAd sequential = new ServerAd(TaErrorCode.ERROR_AD_DATA_IS_NULL);
        // A 1000 ms fill timeout selects the sequential path described above.
        sequential.setFillTimeout(1000);
        sequential.setAdListener(recorder);
        sequential.loadAd();
        // events.size() > 1 waits for this ad's error, which follows the parallel ad's.
        runUntil(() -> events.size() > 1);
        // Source 4 fails at once without fallback.
        sequential.handleError(TaErrorCode.ERROR_UNKNOWN, 4);
        // One error per ad, in the order the ads were loaded, with the direct source-4 call last.
        assertEquals(Arrays.asList("error 2001", "error 2002", "error 9999"), events);
        // An empty server answer ends the request, so the cache and default misses are reported at once.
        AdResponseCallback[] server = new AdResponseCallback[1];
        TranRewardedAd empty = new TranRewardedAd(5, "empty") {
            @Override
            protected void onAdsReceived(List<AdsDTO> adsDTOList, int adRequestFrom) {
                server[0].onResponse(Collections.emptyList());
            }
        };
        // Reflection reads BaseAd's private responseCallback so that the override can answer the
        // request with an empty list.
        Field callback = BaseAd.class.getDeclaredField("responseCallback");
        callback.setAccessible(true);
        // Read right after construction and before loadAd, because onAdsReceived needs it when the
        // request reaches the server stage.
        server[0] = (AdResponseCallback) callback.get(empty);
        empty.setFillTimeout(1000);
        empty.setAdListener(recorder);
        empty.loadAd();
        // events.size() > 3 waits for this ad's error, the fourth entry.
        runUntil(() -> events.size() > 3);
        assertEquals("error 2002", events.get(3));

        ConnectivityManager cm = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the load fails before the server stage, so answered stays false.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Cleared so that the offline error is the only entry.
        events.clear();
        ServerAd offline = new ServerAd(null);
        offline.setAdListener(recorder);
        offline.loadAd();
        runUntil(() -> !events.isEmpty());
        assertEquals(Arrays.asList("error 1001"), events);
        assertFalse(offline.answered);
    }

    @Test
    public void fillTimeoutFiresWhileTheServerIsSilent() throws Exception {
        ServerAd ad = new ServerAd(null);
        ad.setAdListener(recorder);
        // The schedule time of 5000 ms sets when the timeout is reported; the 1000 ms fill timeout
        // only starts the cache.
        ad.applyAdRequest(new AdRequest.AdRequestBuilder().setScheduleTime(5000).build());
        ad.setFillTimeout(1000);
        ad.loadAd();
        runUntil(() -> ad.answered);
        // The 1 s load timer only starts the (empty) cache; nothing is reported yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(events.isEmpty());
        // The extra 100 ms reaches 5000 ms of looper time, the schedule time, and exactly one
        // timeout is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList("timeout"), events);
    }

    @Test
    public void sortByPriceRanksSourceFourAtHundredfold() {
        List<AdsDTO> ads = new ArrayList<>(Arrays.asList(
                ad("{'adCreativeId':'a','source':1,'firstPrice':1.5}"),
                ad("{'adCreativeId':'b','source':4,'firstPrice':0.02}"),
                ad("{'adCreativeId':'c','source':1,'firstPrice':3}")));
        // Sorts in place, highest first, with source 4 prices counted a hundredfold: b's 0.02
        // ranks as 2, between a's 1.5 and c's 3, giving c, b, a.
        new TranRewardedAd(5, "sort").sortByPrice(ads);
        StringBuilder order = new StringBuilder();
        for (AdsDTO item : ads) {
            order.append(item.getAdCreativeId());
        }
        assertEquals("cba", order.toString());
    }

    @Test
    public void adValidityExpiresAfterCacheMinutesExceptOfflineAndSourceFour() {
        long now = System.currentTimeMillis();
        // 301 s old is just past a cacheTime of 5 minutes (300 s).
        String old = ",'cacheTime':5,'fill_ts':" + (now - 301_000) + "}";
        assertFalse(AdsConfig.isAdValid(null));
        // 290 s old is still inside the 300 s window.
        assertTrue(AdsConfig.isAdValid(ad("{'source':1,'cacheTime':5,'fill_ts':" + (now - 290_000) + "}")));
        assertFalse(AdsConfig.isAdValid(ad("{'source':1" + old)));
        // Offline ads and source 4 ads stay valid regardless of age.
        assertTrue(AdsConfig.isAdValid(ad("{'offlineAd':true" + old)));
        assertTrue(AdsConfig.isAdValid(ad("{'source':4" + old)));
        // A large cacheTime with a fresh fill_ts is valid.
        assertTrue(AdsConfig.isAdValid(ad("{'source':1,'cacheTime':43200,'fill_ts':" + now + "}")));
    }
}
