/*
 * Runs one ad load for a code seat and turns the results from three sources into a single fill or
 * error. loadAd resets per-load state on the main thread and looks up the seat config, directly or
 * on a database job. applyCodeSeatConfig then picks an impression-limit error, an offline path
 * through cache and default ads, or an online request through AdLoader. Each source records a
 * status of 0 (not started), 1 (running) or 2 (finished), and its callbacks are posted back to the
 * main thread. Without cross-level comparison the first usable source wins and failures fall
 * through to cache, then default. With it, results pile up in pendingAds and takeAdToFill picks
 * the highest-priced ads once every source has settled.
 */
package com.cloud.hisavana.sdk;

import android.text.TextUtils;

import com.cloud.hisavana.sdk.api.adx.TBannerView;
import com.cloud.hisavana.sdk.api.config.AdManager;
import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.api.request.AdRequest;
import com.cloud.hisavana.sdk.common.athena.AthenaTracker;
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;
import com.cloud.hisavana.sdk.common.constant.Constants;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.util.DefaultConfig;
import com.cloud.hisavana.sdk.common.util.TrackingUtil;
import com.cloud.hisavana.sdk.data.bean.request.AdxImpBean;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;
import com.cloud.hisavana.sdk.data.bean.response.AdsProtocolBean;
import com.cloud.hisavana.sdk.data.bean.response.BidInfo;
import com.cloud.hisavana.sdk.data.bean.response.ConfigCodeSeatDTO;
import com.cloud.hisavana.sdk.manager.NetStateManager;
import com.cloud.sdk.commonutil.gsonutil.GsonUtil;
import com.cloud.sdk.commonutil.util.CommonLogUtil;
import com.cloud.sdk.commonutil.util.DeviceUtil;
import com.cloud.sdk.commonutil.util.HSScopeHelper;
import com.cloud.sdk.commonutil.util.Preconditions;
import com.cloud.sdk.commonutil.util.RecordLog;
import com.cloud.sdk.commonutil.util.RunTimer;
import com.transsion.core.CoreUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseAd {
    /**
     * The app's own listener. WeakAdListener reads it fresh at each event and posts calls to it on
     * the main thread; destroy clears it.
     */
    private AdListener listener;
    /**
     * Set by markFillTimedOut, either when the load timer fires or when ads are delivered.
     * takeAdToFill uses it to stop waiting for an online request that is still running.
     */
    private boolean fillTimedOut;
    /**
     * Registered with adLoader in the constructor and holds this object only weakly.
     */
    private final AdResponseCallback responseCallback;
    /**
     * Fill-timer length in milliseconds; only a positive schedule time from the AdRequest replaces
     * the 60000 default.
     */
    private int scheduleTime = 60000;
    // 0 idle, 1 loading, 2 bid success, 3 bid failed, 4 loaded, 5 load failed, 6 shown, 7 timed out, 8 destroyed
    protected int loadState = 0;
    /**
     * Overall deadline for the load. When it fires, fillTimeOutCallback reports onTimeOut, which
     * moves loadState to 7.
     */
    private final RunTimer fillTimer = new RunTimer();
    /**
     * Per-seat fill timeout taken from config. When it fires, the load falls back to cache ads, or
     * to the cross-level pick, while the online request may still be running.
     */
    private final RunTimer loadTimer = new RunTimer();
    /**
     * Number of show events still needed before loadState becomes 6; starts at one and is set by
     * setRemainingShows.
     */
    private final AtomicInteger remainingShows = new AtomicInteger(1);
    protected int maxRetry;
    protected String requestId;
    /**
     * Stamped in loadAd; every fill-time figure sent to tracking is measured from it.
     */
    protected volatile long startTime;
    protected int requestType = Constants.RequestType.REQUEST_MEDIA_LOAD;
    protected String triggerId;
    protected int codeSeatType;
    protected String codeSeatId;
    protected int adCount = 1;
    /**
     * When true, success goes to onBiddingSuccess with state 2 instead of onAdLoaded with state 4,
     * and failure goes to onBiddingFailed with state 3 instead of onError with state 5.
     */
    protected boolean isBidding;
    protected boolean autoPlayVideo = true;
    protected boolean callbackSent;
    private boolean fallbackEnabled;
    private String defaultStatus;
    protected AdRequest adRequest;
    protected String gameName;
    protected String gameScene;
    protected boolean supportEw;
    protected Map<String, Object> extInfo;
    protected boolean offlineAdEnable = false;
    private boolean paused;
    private String cacheStatus;
    /**
     * Read from the seat config in applyCodeSeatConfig. It chooses between collecting every source
     * and comparing (true) and delivering the first usable result (false).
     */
    protected boolean crossLevelComparison = false;
    /**
     * Status of the online request: 0 not started, 1 in flight, 2 finished. cacheLoadStatus and
     * defaultLoadStatus use the same three values for their sources.
     */
    protected volatile int onlineRequestStatus = 0;
    protected int cacheAdCount = 0;
    protected int cacheLoadStatus = 0;
    protected int defaultLoadStatus = 0;
    /**
     * -1 means unset; only a value of zero or more is copied into a default config built when the
     * seat has no config of its own.
     */
    private int fillTimeout = -1;
    protected ConfigCodeSeatDTO codeSeatConfig;
    /**
     * Cancels the load timer first, so the cache fallback cannot start after the whole load has
     * timed out.
     */
    private final RunTimer.TimeOutCallback fillTimeOutCallback = new RunTimer.TimeOutCallback() {
        @Override
        public void isTimeOut() {
            loadTimer.cancelTimeTask();
            if (adListenerProxy != null) {
                adListenerProxy.onTimeOut();
            }
        }
    };
    /**
     * Marks the fill as timed out before acting, so takeAdToFill can deliver what has already been
     * collected instead of waiting for the online result.
     */
    private final RunTimer.TimeOutCallback loadTimeOutCallback = new RunTimer.TimeOutCallback() {
        @Override
        public void isTimeOut() {
            AppLogger.getInstance().w("BaseAd", "cloudLoadTimeOutCallback isTimeOut");
            markFillTimedOut();
            if (crossLevelComparison) {
                takeAdToFill();
            } else {
                loadCacheAd();
            }
        }
    };
    // 0 online, 1 offline
    private int netState;
    /**
     * Ads collected from all sources in cross-level mode only; resetState clears it at the start
     * of each load and on destroy.
     */
    private final List<AdsDTO> pendingAds = new ArrayList<>();
    /**
     * Internal events go through this proxy so that tracking and state changes happen before the
     * app listener is called; it holds this object only weakly.
     */
    protected final WeakAdListener adListenerProxy;
    private final AdLoader adLoader;
    /**
     * When true the online request and the cache are skipped and only default ads are tried.
     */
    protected boolean offlineOnly = false;

    /**
     * The response callback and listener proxy wrap this object in weak references, so the loader
     * and any views holding them do not keep it alive.
     */
    public BaseAd(int codeSeatType, String codeSeatId) {
        this.codeSeatType = codeSeatType;
        this.codeSeatId = codeSeatId;
        this.responseCallback = new WeakResponseCallback(this);
        this.adListenerProxy = new WeakAdListener(this);
        this.adLoader = new AdLoader(this.codeSeatId);
        adLoader.setCallback(responseCallback);
    }

    /**
     * Clears the per-load source statuses and collected ads but leaves loadState alone;
     * loadAdInternal and destroy both call it.
     */
    private void resetState() {
        fillTimedOut = false;
        onlineRequestStatus = 0;
        cacheLoadStatus = 0;
        defaultLoadStatus = 0;
        pendingAds.clear();
    }

    private void cancelFillTimer() {
        fillTimer.cancelTimeTask();
    }

    /**
     * Cancels any running task first, so restarting the timer never leaves two timeout tasks
     * pending.
     */
    private void startFillTimer() {
        fillTimer.cancelTimeTask();
        fillTimer.setTimeOutCallback(fillTimeOutCallback);
        fillTimer.setScheduleTime(scheduleTime);
        fillTimer.runTimerTask();
    }

    /**
     * Decides the cross-level fill. It waits until cache and default have both finished, and until
     * the online request has finished or the load timer has expired with something collected.
     * Example: cache done with one ad, default done, online in flight and no timeout yet, so it
     * returns; once the load timer fires, fillTimedOut is true and pendingAds is not empty, so it
     * delivers.
     */
    private void takeAdToFill() {
        AppLogger.getInstance().d("BaseAd", "takeAdToFill status: isFillTimeOut is " + fillTimedOut + ","
                + "cacheLoadStatus is " + cacheLoadStatus + " ,defaultLoadStatus is " + defaultLoadStatus + ","
                + " onLineRequestStatus is " + onlineRequestStatus);
        if (isLoadDelivered()) {
            return;
        }
        // Both fallback sources must have reported; a disabled default manager counts as finished
        // because loadDefaultAd sets its status to 2.
        if (cacheLoadStatus < 2 || defaultLoadStatus < 2) {
            return;
        }
        // The online request is still running and its allowed wait has not run out, so a
        // better-priced online ad may still arrive.
        if (onlineRequestStatus == 1 && !fillTimedOut) {
            return;
        }
        // Timed out, but nothing has been collected and online is still pending, so keep waiting;
        // the fill timer still bounds the overall wait.
        if (fillTimedOut && pendingAds.isEmpty() && onlineRequestStatus == 1) {
            return;
        }
        // Every source has finished and none produced an ad.
        if (pendingAds.isEmpty()) {
            adListenerProxy.onError(TaErrorCode.ERROR_TAKE_AD_FAILED);
            return;
        }
        // Sorts highest adjusted price first, then keeps the first ad of each creative id up to
        // adCount. Example: adCount 2 and sorted ads A(id1), B(id1), C(id2) give A and C. With
        // adCount zero or less, an empty list is delivered.
        sortByPrice(pendingAds);
        Set<Object> dedupe = new HashSet<>();
        List<AdsDTO> adsToFill = new ArrayList<>();
        if (adCount > 0) {
            for (AdsDTO item : pendingAds) {
                if (dedupe.contains(item.getAdCreativeId())) {
                    continue;
                }
                dedupe.add(item.getAdCreativeId());
                adsToFill.add(item);
                if (adsToFill.size() >= adCount) {
                    break;
                }
            }
        }
        onAdsLoaded(adsToFill);
    }

    /**
     * A negative duration means no load timer; applyCodeSeatConfig only calls this with a positive
     * value.
     */
    private void startLoadTimer(int fillTimeoutDuration) {
        if (fillTimeoutDuration < 0) {
            return;
        }
        loadTimer.cancelTimeTask();
        loadTimer.setTimeOutCallback(loadTimeOutCallback);
        loadTimer.setScheduleTime(fillTimeoutDuration);
        loadTimer.runTimerTask();
    }

    public void setAdListener(AdListener adListener) {
        this.listener = adListener;
    }

    /**
     * Copies settings from the request; a null request leaves every field unchanged. Request and
     * trigger ids lose their "hisa-" prefix, so "hisa-abc" is stored as "abc". loadAd keeps these
     * ids only when the request's own ids begin with that prefix; otherwise it generates new ones.
     */
    public void applyAdRequest(AdRequest adRequest) {
        if (adRequest == null) {
            return;
        }
        this.adRequest = adRequest;
        String requestId = adRequest.getRequestId();
        if (!TextUtils.isEmpty(requestId)) {
            this.requestId = requestId.replace("hisa-", "");
        }
        if (adRequest.getScheduleTime() > 0) {
            this.scheduleTime = adRequest.getScheduleTime();
        }
        // -1 means the request sets no type, and the default media-load type stays.
        if (adRequest.getRequestType() != -1) {
            this.requestType = adRequest.getRequestType();
        }
        this.supportEw = adRequest.isPrior();
        String triggerId = adRequest.getTriggerId();
        if (!TextUtils.isEmpty(triggerId)) {
            setTriggerId(triggerId.replace("hisa-", ""));
        }
        // The subclass hook runs only for a positive value.
        if (adRequest.getInfo() > 0) {
            onInfoChanged(adRequest.getInfo());
        }
    }

    /**
     * Hook for subclasses; it receives the AdRequest info value and does nothing here.
     */
    protected void onInfoChanged(double money) {

    }

    /**
     * Returns the proxy, not the app listener, so events raised by subclasses pass through its
     * tracking and loadState updates.
     */
    public AdListener getAdListener() {
        return adListenerProxy;
    }

    /**
     * With a null argument it uses the first ad from getAds and does nothing when there are none.
     * Only online ads are handed to AdCacheManager; offline ads are not re-added.
     */
    private void reportAdDisplay(AdsDTO ad) {
        List<AdsDTO> sourceAds = null;
        if (ad == null) {
            sourceAds = getAds();
            if (sourceAds == null || sourceAds.isEmpty()) {
                return;
            }
            ad = sourceAds.get(0);
        }
        if (ad == null) {
            return;
        }
        if (!ad.isOfflineAd()) {
            AdCacheManager.getInstance().addAd(ad);
        }
    }

    // adRequestFrom: 1 online, 2 cache, 3 default
    protected void handleError(TaErrorCode adError, int adRequestFrom) {
        // Source 4 skips both fill strategies: the load fails at once with state 5. For the other
        // sources, online is marked finished and the error is judged by the active strategy.
        if (adRequestFrom == 4) {
            this.loadState = 5;
            adListenerProxy.onError(adError);
            return;
        }
        if (adRequestFrom == Constants.DataSource.ONLINE) {
            onlineRequestStatus = 2;
        }
        if (crossLevelComparison) {
            takeAdToFill();
        } else {
            handleFailure(adError, adRequestFrom);
        }
    }

    /**
     * First-wins failure path. The error reaches the listener only when no source is still running
     * and neither cache nor default can be started. loadCacheAd and loadDefaultAd refuse once
     * their status is above zero, so each is tried at most once per load. Example: online failed
     * with cache never started, so loadCacheAd starts it, returns true, and the error waits.
     */
    public void handleFailure(TaErrorCode error, int adRequestFrom) {
        if (isLoadDelivered()) {
            return;
        }
        if (adRequestFrom == Constants.DataSource.ONLINE) {
            onlineRequestStatus = 2;
        }
        AppLogger.getInstance().d("BaseAd", "current status is :onLineRequestStatus is " + onlineRequestStatus
                + ",cacheLoadStatus is " + cacheLoadStatus + " ,defaultLoadStatus is " + defaultLoadStatus);

        if (onlineRequestStatus == 1
                || cacheLoadStatus == 1
                || defaultLoadStatus == 1
                || loadCacheAd()
                || loadDefaultAd()) {

            return;
        }
        adListenerProxy.onError(error);
    }

    /**
     * Delivers ads once per load; later calls are dropped by isLoadDelivered. Both timers are
     * cancelled and loadState is set before subclasses or listeners run, so any source result that
     * arrives late is ignored. onAdsCached always runs before the listener. Native and icon seats
     * also convert the ads to TaNativeInfo for the hook and the listener.
     */
    public void onAdsLoaded(List<AdsDTO> adList) {
        if (isLoadDelivered()) {
            return;
        }
        cancelFillTimer();
        markFillTimedOut();
        this.loadState = isBidding ? 2 : 4;
        onAdsCached(adList);
        if (isBidding) {
            notifyBiddingSuccess(adList);
        } else if (codeSeatType == Constants.AdType.NATIVE || codeSeatType == Constants.AdType.ICON) {
            List<TaNativeInfo> nativeInfos = NativeInfoConverter.convert(adList);
            onNativeLoaded(nativeInfos);
            adListenerProxy.onAdLoaded(nativeInfos);
        } else {
            adListenerProxy.onAdLoaded();
        }
        AppLogger.getInstance().d("ssp", "code seat id is " + codeSeatId + ":onAdLoaded");
        // A successful fill also asks CloudConfigManager to request config, as onError does for
        // error code 4011.
        CloudConfigManager.getInstance().requestConfig(3);
    }

    /**
     * Builds the bid from the first ad: its first price, this seat id, its creative id, the
     * trigger id as bidding token, and USD. The listener is read once, so clearing it later does
     * not affect the posted call. Nothing is reported when the list is empty or no listener is
     * set.
     */
    protected void notifyBiddingSuccess(List<AdsDTO> adList) {
        AdListener currentListener = listener;
        if (adList == null || adList.isEmpty() || currentListener == null) {
            return;
        }
        AdsProtocolBean adsDTO = adList.get(0);
        this.loadState = 2;
        BidInfo bidInfo = new BidInfo();
        bidInfo.setPrice(adsDTO.getFirstPrice());
        bidInfo.setCodeSeatId(codeSeatId);
        bidInfo.setAdCreativeId(adsDTO.getAdCreativeId());
        bidInfo.setBiddingToken(triggerId);
        bidInfo.setCurrency(Constants.CURRENCY.USD);

        Preconditions.runOnMainThread(new Preconditions.Callback() {
            @Override
            public void onRun() {
                currentListener.onBiddingSuccess(bidInfo);
            }
        });
    }

    /**
     * Called from onAdsLoaded before any listener is notified, so listeners and tracking that read
     * getAds run after it.
     */
    protected abstract void onAdsCached(List<AdsDTO> adList);

    protected void onNativeLoaded(List<TaNativeInfo> nativeInfos) {

    }

    /**
     * WeakResponseCallback passes successful online responses here, trimmed to at most adCount ads
     * when possible.
     */
    protected abstract void onAdsReceived(List<AdsDTO> adsDTOList, int adRequestFrom);

    /**
     * Keeps the loader's seat id in step with this object's.
     */
    public void setCodeSeatId(String codeSeatId) {
        this.codeSeatId = codeSeatId;
        this.adLoader.setCodeSeatId(codeSeatId);
    }

    /**
     * Looks only at the first loaded ad; false when there are none.
     */
    public boolean isVulgarBrandMatched() {
        List<AdsDTO> ads = getAds();
        return ads != null && !ads.isEmpty() && ads.get(0).isMatchVulgarBrand();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Zero is treated as one, so at least one show is needed before the state becomes 6. Example:
     * 3 means the third onAdShow or onNativeAdShow brings the count to 0 and sets state 6.
     */
    protected void setRemainingShows(int adCount) {
        if (adCount == 0) {
            adCount = 1;
        }
        if (remainingShows != null) {
            remainingShows.set(adCount);
        }
    }

    /**
     * Ignored while loading or after destroy, because buildImpBean reads these values during a
     * load.
     */
    public void setGameInfo(String gameName, String gameScene, Map<String, Object> ext) {
        if (this.loadState != 1 && this.loadState != 8) {
            this.gameName = gameName;
            this.gameScene = gameScene;
            this.extInfo = ext;
        }
    }

    /**
     * Called for every source that succeeds; marks online finished when the source is online, then
     * collects the ads or delivers them straight away, depending on the strategy.
     */
    protected void onAdsResult(List<AdsDTO> adsDTOList, int adRequestFrom) {
        if (adRequestFrom == Constants.DataSource.ONLINE) {
            onlineRequestStatus = 2;
        }
        if (crossLevelComparison) {
            appendAds(adsDTOList);
        } else {
            onAdsLoaded(adsDTOList);
        }
    }

    /**
     * Each new batch triggers a fresh decision, which waits until all sources have settled.
     */
    private void appendAds(List<AdsDTO> adsDTOList) {
        pendingAds.addAll(adsDTOList);
        takeAdToFill();
    }

    /**
     * Takes the ad source from the first ad, 0 when there is none. Default-ad fills get their own
     * tracking event; everything else, errors included, is tracked with net state, status, error
     * code, offline flag, default status and the local offline cache count, which is 0 without a
     * seat config.
     */
    private void trackFillResult(List<AdsDTO> ads, long fillTime, String status, int errorCode) {
        int adSource = 0;
        if (ads != null && ads.size() > 0) {
            AdsDTO adsDTO = ads.get(0);
            if (adsDTO != null) {
                adSource = adsDTO.getSource();
            }
        }
        if (adSource == Constants.FillingSource.DEFAULT_AD) {
            AthenaTracker.trackDefaultAdFillingResult(ads, triggerId, codeSeatId, fillTime);
            return;
        }
        AthenaTracker.trackAdFillingResult(ads, triggerId, netState, status, errorCode, fillTime,
                codeSeatId, offlineAdEnable, defaultStatus, codeSeatConfig == null ? 0 : codeSeatConfig.getLocalOfflineAdCacheCount());
    }

    /**
     * Cancels the load timer and records that its wait is over.
     */
    private void markFillTimedOut() {
        loadTimer.cancelTimeTask();
        fillTimedOut = true;
    }

    /**
     * Applies the seat config and chooses how the load proceeds. The network state is captured
     * once here and used by every source for the rest of the load. A missing config is replaced by
     * a built default one when the config store is not yet initialized or the load is
     * offline-only; otherwise the load fails with a config-empty error.
     */
    private void applyCodeSeatConfig(ConfigCodeSeatDTO configCodeSeatDTO) {
        AppLogger.getInstance().d("BaseAd", "current load -----> code seat id is :" + getCodeSeatId());
        netState = NetStateManager.checkNetworkState() ? Constants.TriggerNetState.TRIGGER_NET : Constants.TriggerNetState.TRIGGER_NO_NET;
        codeSeatConfig = configCodeSeatDTO;
        offlineAdEnable = configCodeSeatDTO == null ? false : configCodeSeatDTO.isOfflineAdEnable();
        // The config's seat type replaces the one given to the constructor.
        codeSeatType = configCodeSeatDTO == null ? codeSeatType : configCodeSeatDTO.getCodeSeatType();

        AthenaTracker.trackMediaCallRequest(offlineAdEnable, codeSeatType, triggerId,
                codeSeatId, adCount, netState, gameName, gameScene, extInfo, 0);

        if (configCodeSeatDTO == null) {
            AppLogger.getInstance().d("ssp", "当前代码位不存在 ----->" + codeSeatId);
            if (!ConfigManager.getInstance().isInitialized() || offlineOnly) {
                AppLogger.getInstance().d("ssp", "当前代码位不存在 ----->" + " 构建默认云控发起广告请求");
                ConfigCodeSeatDTO defaultConfig = new ConfigCodeSeatDTO();
                defaultConfig.setCodeSeatId(codeSeatId);
                defaultConfig.setCodeSeatType(codeSeatType);
                defaultConfig.setOfflineAdEnable(offlineAdEnable);
                if (fillTimeout >= 0) {
                    defaultConfig.setFillTimeoutDuration(fillTimeout);
                }
                configCodeSeatDTO = DefaultConfig.INSTANCE.buildDefaultConfig(defaultConfig);
                codeSeatConfig = configCodeSeatDTO;
            } else {
                if (adListenerProxy != null) {
                    adListenerProxy.onError(TaErrorCode.ERROR_AD_UNIT_CONFIG_IS_EMPTY);
                }
                return;
            }
        }
        // Read from codeSeatConfig, which by this point equals configCodeSeatDTO even when a
        // default config was built.
        crossLevelComparison = codeSeatConfig.getCrosslevelComparison();
        AppLogger.getInstance().d("ssp", "crosslevelComparison is " + crossLevelComparison);
        cacheAdCount = configCodeSeatDTO.getLocalOfflineAdCacheCount();
        if (AdManager.isDebug()) {
            String basicInfo = String.format(CoreUtil.getContext().getString(R.string.ssp_log_msg1),
                    configCodeSeatDTO.isOfflineAdEnable(),
                    configCodeSeatDTO.getAdShowCountLimit(),
                    configCodeSeatDTO.getCurrentShowTimes(),
                    configCodeSeatDTO.getCarouselTime(),
                    configCodeSeatDTO.getCarouselCount());
            RecordLog.LogMsg(basicInfo, RecordLog.LOG_CODE1);
            AdCacheManager.getInstance().logStatus(codeSeatId, netState == Constants.TriggerNetState.TRIGGER_NO_NET);
        }

        // A limit of -1 or lower disables the cap. Example: limit 5 and 5 shows already made gives
        // the impression-limit error with no request.
        if (configCodeSeatDTO.getAdShowCountLimit() > -1
                && configCodeSeatDTO.getCurrentShowTimes() >= configCodeSeatDTO.getAdShowCountLimit()) {
            AppLogger.getInstance().d("ssp", "当前代码位展示次数达到上限 ----- " + "已展示次数=" + configCodeSeatDTO.getCurrentShowTimes() + "  展示上限=" + configCodeSeatDTO.getAdShowCountLimit());
            if (adListenerProxy != null) {
                adListenerProxy.onError(TaErrorCode.ERROR_AD_IMPRESSION_LIMIT);
            }
        } else if (netState == Constants.TriggerNetState.TRIGGER_NO_NET || offlineOnly) {
            AppLogger.getInstance().d("ssp", "judge load offline," + " isOfflineAdEnable " + configCodeSeatDTO.isOfflineAdEnable());
            startFillTimer();
            onlineRequestStatus = 2;
            if (!loadCacheAd() && adListenerProxy != null) {
                adListenerProxy.onError(TaErrorCode.ERROR_NETWORK_NOT_CONNECTED);
            }
        } else if (adLoader.load(buildImpBean(), codeSeatConfig)) {
            onlineRequestStatus = 1;
            startFillTimer();
            int fillTimeoutDuration = configCodeSeatDTO.getFillTimeoutDuration();
            AppLogger.getInstance().d("BaseAd", "fillTimeoutDuration is " + fillTimeoutDuration);
            // Example: a duration of 3000 starts a 3-second load timer; if online has not
            // delivered by then, loadTimeOutCallback falls back to cache.
            if (fillTimeoutDuration > 0) {
                startLoadTimer(fillTimeoutDuration);
            }
            // Zero means no wait for online before cache; cross-level mode also starts cache at
            // once so all sources run side by side.
            if (fillTimeoutDuration == 0 || crossLevelComparison) {
                loadCacheAd();
            }
        } else if (adListenerProxy != null) {
            adListenerProxy.onError(TaErrorCode.ERROR_UNKNOWN);
        }
    }

    /**
     * Marks cache finished before the delivery check, so takeAdToFill stops waiting on it even
     * when the result is dropped.
     */
    private void onCacheAdLoaded(List<AdsDTO> adList, String status) {
        if (AdManager.isDebug()) {
            AppLogger.getInstance().d("ssp",
                    "loadLocalCacheAd == " + GsonUtil.toJson(adList) + "，status == " + status);
        }
        cacheLoadStatus = 2;
        if (isLoadDelivered()) {
            AppLogger.getInstance().d("ssp", "loadLocalCacheAd -----> 当前已经有了填充结果");
            return;
        }
        // Kept for the error tracking in onError.
        cacheStatus = status;
        if (adList != null && !adList.isEmpty()) {
            // prepareAds updates the ad objects themselves, so the ads passed on carry the trigger
            // id and impression bean it sets.
            List<AdsDTO> adsProcessed = prepareAds(adList);
            if (adsProcessed != null && !adsProcessed.isEmpty()) {
                onAdsResult(adList, Constants.DataSource.CACHE);
                // In cross-level mode, default ads are still loaded so all sources can be
                // compared; in first-wins mode, the cache result is final.
                if (!crossLevelComparison) {
                    return;
                }
            }
        }
        // If default ads cannot start because they are disabled or already started, the cache
        // source is reported as failed.
        if (!loadDefaultAd()) {
            handleError(TaErrorCode.ERROR_TAKE_AD_FAILED, Constants.DataSource.CACHE);
        }
    }

    /**
     * Marks default finished before the delivery check, for the same reason as onCacheAdLoaded.
     */
    private void onDefaultAdLoaded(List<AdsDTO> adList, String status) {
        if (AdManager.isDebug()) {
            AppLogger.getInstance().d("ssp", "loadDefaultAd == " + GsonUtil.toJson(adList));
        }
        defaultLoadStatus = 2;
        if (isLoadDelivered()) {
            AppLogger.getInstance().d("ssp", "loadDefaultAd -----> 当前请求已经有了填充结果");
            return;
        }
        if (adList != null && !adList.isEmpty()) {
            List<AdsDTO> adsProcessed = prepareAds(adList);
            if (adsProcessed != null && !adsProcessed.isEmpty()) {
                onAdsResult(adsProcessed, Constants.DataSource.DEFAULT);
                return;
            }
        } else if (offlineOnly) {
            onAdsResult(new ArrayList<>(), Constants.DataSource.DEFAULT);
            return;
        }
        // Recorded only on failure, for the fill tracking sent from onError.
        defaultStatus = status;
        handleError(TaErrorCode.ERROR_TAKE_AD_FAILED, Constants.DataSource.DEFAULT);
    }

    /**
     * Works on a copy, dropping null entries. Each ad gets the trigger id and a new impression
     * bean that keeps the ad's earlier request id, or "" when it had none, and flags whether the
     * load had already timed out (state 7). Example: an ad with request id r1 loaded after timeout
     * gets a bean with request id r1 and isTimeOut 1.
     */
    private ArrayList<AdsDTO> prepareAds(List<AdsDTO> adList) {
        ArrayList<AdsDTO> tempList = new ArrayList<>(adList);
        for (Iterator<AdsDTO> iterator = tempList.iterator(); iterator.hasNext(); ) {
            AdsDTO ad = iterator.next();
            if (ad == null) {
                iterator.remove();
                continue;
            }
            ad.setTriggerId(triggerId);
            String logRequestId = ad.getImpBeanRequest() == null ? "" : ad.getImpBeanRequest().requestId;
            AdxImpBean impBeanRequest = buildImpBean();
            if (impBeanRequest != null) {
                impBeanRequest.isTimeOut = this.loadState == 7 ? 1 : 0;
                impBeanRequest.requestTs = System.currentTimeMillis();
                impBeanRequest.isAutoPlayVideoAd = autoPlayVideo;
                impBeanRequest.requestId = logRequestId;
            }
            ad.setImpBeanRequest(impBeanRequest);
        }
        return tempList;
    }

    /**
     * A disabled default manager marks the source finished at once so the cross-level pick does
     * not wait for it. Returns true only when a load actually starts, and that happens at most
     * once per load; the result is handled on the main thread.
     */
    private boolean loadDefaultAd() {
        DefaultAdManager manager = DefaultAdManager.INSTANCE;
        if (!manager.isEnabled()) {
            AppLogger.getInstance().d("BaseAd", "loadDefaultAd -----> 默认广告未开启");
            defaultLoadStatus = 2;
            return false;
        }
        if (isLoadDelivered() || defaultLoadStatus > 0) {
            return false;
        }
        if (AdManager.isDebug()) {
            RecordLog.LogMsg(CoreUtil.getContext().getString(R.string.ssp_log_msg13), RecordLog.LOG_CODE2);
        }
        defaultLoadStatus = 1;
        AppLogger.getInstance().d("BaseAd", "start to load default ad");
        DefaultAdManager.LoadCallback loadCallback = (adsDTO, status) ->
                Preconditions.runOnMainThread(() -> onDefaultAdLoaded(adsDTO, status));
        manager.load(
                codeSeatType, codeSeatId,
                adCount, fallbackEnabled,
                netState, loadCallback
        );
        return true;
    }

    /**
     * Starting cache in first-wins mode makes the load timer pointless, so it is cancelled. When
     * the cache may not be used (offline-only, or offline with offline ads disabled), the cache is
     * marked finished and the result depends on whether default ads start. Returns true only if
     * some load started.
     */
    private boolean loadCacheAd() {
        if (!crossLevelComparison) {
            loadTimer.cancelTimeTask();
        }
        if (isLoadDelivered() || cacheLoadStatus > 0) {
            return false;
        }
        boolean isOffline = netState == Constants.TriggerNetState.TRIGGER_NO_NET;
        if (offlineOnly || (isOffline && !offlineAdEnable)) {
            cacheLoadStatus = 2;
            return loadDefaultAd();
        }
        cacheStatus = "";
        if (AdManager.isDebug()) {
            RecordLog.LogMsg(CoreUtil.getContext().getString(R.string.ssp_log_msg10), RecordLog.LOG_CODE2);
        }
        AppLogger.getInstance().d("BaseAd", "start to load cache ad");
        cacheLoadStatus = 1;
        AdCacheManager.getInstance().loadCache(codeSeatId,
                adCount,
                isOffline,
                null, new AdCacheManager.LoadCallback() {

                    @Override
                    public void onLoaded(final List<AdsDTO> adsDTOList, final String status) {
                        Preconditions.runOnMainThread(new Preconditions.Callback() {
                            @Override
                            public void onRun() {
                                onCacheAdLoaded(adsDTOList, status);
                            }
                        });
                    }
                });
        return true;
    }

    public String getCodeSeatId() {
        return codeSeatId;
    }

    /**
     * Runs on the main thread. A load is refused while one is running, after a bid success, or
     * after destroy, and the refusal is tracked with code 4011 when loading and 4012 otherwise.
     * Otherwise it stamps the start time and enters state 1 before onLoadStart. Trigger and
     * request ids are regenerated unless the AdRequest supplied them with the "hisa-" prefix.
     */
    public void loadAd() {
        Preconditions.runOnMainThread(new Preconditions.Callback() {
            @Override
            public void onRun() {
                if (loadState == 1 || loadState == 2 || loadState == 8) {
                    AppLogger.getInstance().d("ssp_splash", "current object is loading or destroyed");
                    AthenaTracker.trackMediaCallRequest(false, codeSeatType, triggerId,
                            codeSeatId, adCount,
                            netState, gameName,
                            gameScene, extInfo, loadState == 1 ? 4011 : 4012);
                    return;
                }
                startTime = System.currentTimeMillis();
                loadState = 1;
                onLoadStart();
                if (adRequest == null || adRequest.getTriggerId() == null || !adRequest.getTriggerId().startsWith("hisa-")) {
                    triggerId = TrackingUtil.getTriggerId();
                }
                if (adRequest == null || adRequest.getRequestId() == null || !adRequest.getRequestId().startsWith("hisa-")) {
                    requestId = DeviceUtil.getUUID();
                }
                loadAdInternal();
            }
        });
    }

    /**
     * Resets source statuses, then applies the seat config. When the config store is not
     * initialized, the lookup runs as a database job.
     */
    protected void loadAdInternal() {
        resetState();

        boolean isConfigInit = ConfigManager.getInstance().isInitialized();
        AppLogger.getInstance().d("ssp", "loadAdInternal isConfigInit " + isConfigInit);
        if (isConfigInit) {
            applyCodeSeatConfig(ConfigManager.getInstance().getCodeSeatConfig(codeSeatId));
        } else {
            // When the config store is not initialized, the lookup runs on a database job and
            // applyCodeSeatConfig is posted back to the main thread, unless the ad was destroyed
            // meanwhile.
            HSScopeHelper.INSTANCE.runDbJob(new Runnable() {
                @Override
                public void run() {
                    ConfigCodeSeatDTO codeSeatDTO = ConfigManager.getInstance().getCodeSeatConfig(codeSeatId);
                    Preconditions.runOnMainThread(new Preconditions.Callback() {
                        @Override
                        public void onRun() {
                            if (!isDestroyed()) {
                                applyCodeSeatConfig(codeSeatDTO);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Every read of loaded ads here (tracking, show reports, offline flag, brand match) goes
     * through this method.
     */
    protected abstract List<AdsDTO> getAds();

    protected void onLoadStart() {
    }

    protected void onAdShown() {
    }

    protected void onAdClick() {
    }

    protected void onAdClose() {
    }

    protected void onLoadError(TaErrorCode adError) {
    }

    public Map<String, Object> getExtInfo() {
        return extInfo;
    }

    /**
     * Sorts highest first by first price, with default-source ads weighted by 100. Example: a
     * default ad at 0.02 counts as 2.0 and ranks above an online ad at 1.5.
     */
    protected void sortByPrice(List<AdsDTO> adsDTOList) {
        if (adsDTOList == null || adsDTOList.size() == 0) {
            return;
        }
        Collections.sort(adsDTOList, new Comparator<AdsDTO>() {
            @Override
            public int compare(AdsDTO o1, AdsDTO o2) {
                int source1 = o1.getSource();
                double price1 = o1.getFirstPrice();
                double adjustedPrice1 = source1 == Constants.FillingSource.DEFAULT_AD ? price1 * 100.0 : price1;

                int source2 = o2.getSource();
                double price2 = o2.getFirstPrice();
                double adjustedPrice2 = source2 == Constants.FillingSource.DEFAULT_AD ? price2 * 100.0 : price2;
                return Double.compare(adjustedPrice2, adjustedPrice1);
            }
        });
    }

    // -1 unknown, 1 offline ad, 0 online ad
    public int getOfflineFlag() {
        // Only the first ad decides the flag; getAds is called up to four times.
        if (getAds() == null
                || getAds().isEmpty()
                || getAds().get(0) == null) {
            return -1;
        }
        return getAds().get(0).isOfflineAd() ? 1 : 0;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameScene() {
        return gameScene;
    }

    /**
     * Builds a new bean from the current fields on every call, so it reflects the trigger id,
     * request id and net state of the load in progress.
     */
    protected AdxImpBean buildImpBean() {
        AdxImpBean adxImpBean = new AdxImpBean();
        adxImpBean.adt = codeSeatType;
        adxImpBean.pmid = codeSeatId;
        adxImpBean.mAdCount = adCount;
        adxImpBean.requestId = requestId;
        adxImpBean.requestType = requestType;
        adxImpBean.triggerId = triggerId;
        adxImpBean.gameName = gameName;
        adxImpBean.gameScene = gameScene;
        adxImpBean.extInfo = extInfo;
        adxImpBean.supportEw = supportEw;
        adxImpBean.requestTs = System.currentTimeMillis();
        adxImpBean.isAutoPlayVideoAd = autoPlayVideo;
        adxImpBean.offlineAdEnable = offlineAdEnable;
        adxImpBean.cacheAdCount = cacheAdCount;
        adxImpBean.mTriggerNetState = netState;
        return adxImpBean;
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }

    /**
     * Returns true for every state from 2 to 8, so after success, failure, show, timeout or
     * destroy, no further result from any source is delivered.
     */
    protected boolean isLoadDelivered() {
        if (this.loadState != 7
                && this.loadState != 2
                && this.loadState != 3
                && this.loadState != 4
                && this.loadState != 5
                && this.loadState != 8
                && this.loadState != 6) {
            return false;
        }
        AppLogger.getInstance().d("ssp", "The loadAd call have delivered,current status is: " + loadState);
        return true;
    }

    /**
     * Every event first fetches the BaseAd and returns silently once it has been collected. It
     * then updates state and tracking and posts the call to the app listener on the main thread,
     * reading the listener at that moment.
     */
    public static class WeakAdListener extends AdListener {
        final WeakReference<BaseAd> outerRef;

        WeakAdListener(BaseAd outer) {
            this.outerRef = new WeakReference<>(outer);
        }

        /**
         * Returns null when no ads are loaded.
         */
        private AdsDTO getFirstAd(BaseAd outer) {
            return outer.getAds() == null || outer.getAds().size() <= 0 ? null : outer.getAds().get(0);
        }

        @Override
        public void onAdClicked() {
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.onAdClick();
            final AdListener currentListener = outer.listener;
            if (currentListener != null) {
                AppLogger.getInstance().d("ssp", "code seat id is " + outer.codeSeatId + ": onAdClicked");
                Preconditions.runOnMainThread(new Preconditions.Callback() {
                    @Override
                    public void onRun() {
                        currentListener.onAdClicked();
                    }
                });
            }
        }

        @Override
        public void onAdClosed() {
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.onAdClose();
            AthenaTracker.trackSspCloseAd(getFirstAd(outer));
            final AdListener listenerRef = outer.listener;
            if (listenerRef != null) {
                AppLogger.getInstance().d("ssp", "code seat id is " + outer.codeSeatId + ": onAdClosed");
                Preconditions.runOnMainThread(new Preconditions.Callback() {
                    @Override
                    public void onRun() {
                        listenerRef.onAdClosed();
                    }
                });
            }
        }

        @Override
        public void onAdClosed(final TBannerView bannerView) {
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.onAdClose();
            AthenaTracker.trackSspCloseAd(getFirstAd(outer), bannerView != null ? bannerView.getCloseTypeUsedForTrack() : null);
            final AdListener listenerRef = outer.listener;
            if (listenerRef != null) {
                AppLogger.getInstance().d("ssp", "code seat id is " + outer.codeSeatId + ": banner onAdClosed");
                Preconditions.runOnMainThread(new Preconditions.Callback() {
                    @Override
                    public void onRun() {
                        listenerRef.onAdClosed(bannerView);
                    }
                });
            }
        }

        @Override
        public void onAdClosed(final TaNativeInfo nativeInfo) {
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.onAdClose();
            AthenaTracker.trackSspCloseAd(getFirstAd(outer));
            final AdListener listenerRef = outer.listener;
            if (listenerRef != null) {
                AppLogger.getInstance().d("ssp", "code seat id is " + outer.codeSeatId + ": native onAdClosed");
                Preconditions.runOnMainThread(new Preconditions.Callback() {
                    @Override
                    public void onRun() {
                        listenerRef.onAdClosed(nativeInfo);
                    }
                });
            }
        }

        /**
         * Fill time runs from loadAd to this call; tracking comes before the listener is notified.
         */
        @Override
        public void onAdLoaded() {
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            final AdListener listenerRef = outer.listener;
            long fillTime = System.currentTimeMillis() - outer.startTime;
            outer.trackFillResult(outer.getAds(), fillTime, null, 0);
            AppLogger.getInstance().d("BaseAd", "code seat id is " + outer.codeSeatId + ": fill success ,fill time is ------》" + fillTime);
            if (listenerRef != null) {
                Preconditions.runOnMainThread(new Preconditions.Callback() {
                    @Override
                    public void onRun() {
                        listenerRef.onAdLoaded();
                    }
                });
            }
            outer.logFillSuccess();
        }

        @Override
        public void onAdLoaded(final List<TaNativeInfo> list) {
            BaseAd outer = outerRef.get();
            if (outer == null) {
               return;
            }
            final AdListener listenerRef = outer.listener;
            long fillTime = System.currentTimeMillis() - outer.startTime;
            outer.trackFillResult(outer.getAds(), fillTime, null, 0);
            AppLogger.getInstance().d("BaseAd", "code seat id is " + outer.codeSeatId + ": fill success ,fill time is ------》" + fillTime);
            if (listenerRef != null) {
                Preconditions.runOnMainThread(new Preconditions.Callback() {
                    @Override
                    public void onRun() {
                        listenerRef.onAdLoaded(list);
                    }
                });
            }
            outer.logFillSuccess();
        }

        /**
         * Each show is reported to the cache and the subclass hook. The listener hears about shows
         * only until state 6, which is set when the remaining count reaches zero. Example: with a
         * count of 1, the first show notifies and sets state 6; a second show goes down to -1 and
         * the listener is not called again.
         */
        @Override
        public void onAdShow() {
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.reportAdDisplay(null);
            outer.onAdShown();
            outer.remainingShows.decrementAndGet();
            final AdListener listenerRef = outer.listener;
            if (listenerRef != null && outer.loadState != 6) {
                if (outer.remainingShows.get() <= 0) {
                    outer.loadState = 6;
                }
                CommonLogUtil.Log().d("ssp", "onAdShow");
                Preconditions.runOnMainThread(new Preconditions.Callback() {
                    @Override
                    public void onRun() {
                        listenerRef.onAdShow();
                    }
                });
            }
        }

        @Override
        public void onAdShowError(final TaErrorCode adError) {
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            final AdListener listenerRef = outer.listener;
            if (listenerRef != null) {
                Preconditions.runOnMainThread(new Preconditions.Callback() {
                    @Override
                    public void onRun() {
                        listenerRef.onAdShowError(adError);
                    }
                });
            }
        }

        /**
         * Stops both timers and tracks the failure with the cache status and error code, -1 when
         * the error is null. It then sets state 3 for bidding or 5 otherwise, so later source
         * results are dropped, and reports a bidding failure or an error to match.
         */
        @Override
        public void onError(final TaErrorCode adError) {
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.cancelFillTimer();
            outer.loadTimer.cancelTimeTask();
            long fillTime = System.currentTimeMillis() - outer.startTime;
            outer.onLoadError(adError);
            outer.trackFillResult(null, fillTime, outer.cacheStatus,
                    adError == null ? -1 : adError.getErrorCode());
            final AdListener listenerRef = outer.listener;
            if (outer.isBidding) {
                outer.loadState = 3;
            } else {
                outer.loadState = 5;
            }
            if (listenerRef != null) {
                if (adError != null) {
                    AppLogger.getInstance().d("BaseAd", "code seat id is " + outer.codeSeatId + ": fill error ,adErrorCode: ="
                            + adError.getErrorCode() + "  adError：=" + adError.getErrorMessage());
                }
                Preconditions.runOnMainThread(outer.isBidding ? new Preconditions.Callback() {
                    @Override
                    public void onRun() {
                        listenerRef.onBiddingFailed(adError);
                    }
                } : new Preconditions.Callback() {
                    @Override
                    public void onRun() {
                        listenerRef.onError(adError);
                    }
                });
            }
            int errorCode = adError == null ? 0 : adError.getErrorCode();
            // Error code 4011 also asks CloudConfigManager to request config.
            if (errorCode == 4011) {
                AppLogger.getInstance().d("ssp", "code seat id is " + outer.codeSeatId + ": " + "fill error ,adErrorCode: =" + errorCode + " ----> send cloud config request");
                CloudConfigManager.getInstance().requestConfig(3);
            }
        }

        @Override
        public void onNativeAdClick(final TaNativeInfo nativeInfo) {
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.onAdClick();
            final AdListener listenerRef = outer.listener;
            if (listenerRef != null) {
                AppLogger.getInstance().d("ssp", "code seat id is " + outer.codeSeatId + ": onNativeAdClick");
                Preconditions.runOnMainThread(new Preconditions.Callback() {
                    @Override
                    public void onRun() {
                        listenerRef.onNativeAdClick(nativeInfo);
                    }
                });
            }
        }

        /**
         * Reports the given native ad as displayed, not the first loaded ad, then counts the show
         * the same way as onAdShow.
         */
        @Override
        public void onNativeAdShow(final TaNativeInfo nativeInfo) {
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            if (nativeInfo != null) {
                outer.reportAdDisplay(nativeInfo.getAdItem());
            }
            outer.onAdShown();
            outer.remainingShows.decrementAndGet();
            final AdListener listenerRef = outer.listener;
            if (listenerRef != null && outer.loadState != 6) {
                if (outer.remainingShows.get() <= 0) {
                    outer.loadState = 6;
                }
                CommonLogUtil.Log().d("ssp", "onNativeAdShow");
                Preconditions.runOnMainThread(new Preconditions.Callback() {
                    @Override
                    public void onRun() {
                        listenerRef.onNativeAdShow(nativeInfo);
                    }
                });
            }
        }

        /**
         * Rewarded events are tracked against the first loaded ad.
         */
        @Override
        public void onRewarded() {
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            AthenaTracker.trackRewarded(getFirstAd(outer));
            final AdListener listenerRef = outer.listener;
            if (listenerRef != null) {
                Preconditions.runOnMainThread(() -> listenerRef.onRewarded());
            }
        }

        /**
         * State 7 makes isLoadDelivered true, so late online responses and fallback results are
         * dropped. The timeout is tracked with code 4001.
         */
        @Override
        public void onTimeOut() {
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.loadState = 7;
            long fillTime = System.currentTimeMillis() - outer.startTime;
            outer.trackFillResult(null, fillTime, null, 4001);
            outer.notifyTimeOut();
        }
    }

    /**
     * Debug builds only: lists trigger net state, offline flag, creative id and source for each
     * loaded ad.
     */
    private void logFillSuccess() {
        if (!AdManager.isDebug()) {
            return;
        }
        List<AdsDTO> ads = getAds();
        if (ads == null || ads.size() <= 0) {
            return;
        }
        StringBuilder msgSuccess = new StringBuilder();
        msgSuccess.append("fill_success:").append("\n");
        for (AdsDTO adsDTO : ads) {
            msgSuccess.append("ad_trigger_status:").append(netState).append("，")
                    .append("is_offline_ad：").append(adsDTO.isOfflineAd()).append("，").append("adCreativeId：")
                    .append(adsDTO.getAdCreativeId()).append(", ")
                    .append("source:").append(adsDTO.getSource()).append("\n");
        }
        RecordLog.LogMsg(msgSuccess.toString(), RecordLog.LOG_CODE3);
    }

    public void setTriggerId(String triggerId) {
        this.triggerId = triggerId;
    }

    public void setFallbackEnabled(boolean fallbackEnabled) {
        this.fallbackEnabled = fallbackEnabled;
    }

    /**
     * Overridable; by default it only posts onTimeOut to the app listener on the main thread.
     */
    protected void notifyTimeOut() {
        final AdListener currentListener = listener;
        if (currentListener != null) {
            AppLogger.getInstance().d("ssp", "onTimeOut");
            Preconditions.runOnMainThread(new Preconditions.Callback() {
                @Override
                public void onRun() {
                    currentListener.onTimeOut();
                }
            });
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyed() {
        return loadState == 8;
    }

    public boolean isLoading() {
        return loadState == 1;
    }

    /**
     * Ignored while loading or after destroy, so the success and failure paths cannot switch
     * mid-load.
     */
    public void setBidding(boolean bidding) {
        if (this.loadState != 1 && this.loadState != 8) {
            this.isBidding = bidding;
        }
    }

    /**
     * Stops the loader and both timers and drops the app listener. A load still in state 1 is
     * tracked with code 4010 unless callbackSent is set. State 8 is set last; the pending config
     * lookup in loadAdInternal checks it before applying.
     */
    protected void destroy() {
        adLoader.destroy();
        cancelFillTimer();
        loadTimer.cancelTimeTask();
        resetState();
        this.listener = null;
        RecordLog.destroy();
        if (!callbackSent && this.loadState == 1) {
            long fillTime = System.currentTimeMillis() - startTime;
            trackFillResult(null, fillTime, null, 4010);
        }
        this.loadState = 8;
    }

    public void setFillTimeout(int fillTimeout) {
        this.fillTimeout = fillTimeout;
    }

    /**
     * Receives online results from AdLoader and holds this object only weakly.
     */
    private static class WeakResponseCallback implements AdResponseCallback {
        final WeakReference<BaseAd> outerRef;

        WeakResponseCallback(BaseAd outer) {
            this.outerRef = new WeakReference<>(outer);
        }

        /**
         * An empty response marks online finished and moves to cache, or to the error path if
         * cache cannot start. Results arriving after timeout or destroy are dropped. Longer lists
         * are cut to adCount. Example: 5 ads with adCount 2 passes the first 2; if subList throws,
         * as with a negative adCount, the full list is passed on instead.
         */
        @Override
        public void onResponse(List<AdsDTO> adsDTOList) {
            AppLogger.getInstance().d("BaseAd", "onAdResponse");
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            if (adsDTOList == null || adsDTOList.isEmpty()) {
                AppLogger.getInstance().d("ssp", "adList is empty");
                outer.onlineRequestStatus = 2;
                if (!outer.loadCacheAd()) {
                    outer.handleError(TaErrorCode.ERROR_AD_DATA_IS_NULL, Constants.DataSource.ONLINE);
                }
                return;
            }
            if (outer.loadState == 8 || outer.loadState == 7) {
                AppLogger.getInstance().d("ssp", "Request time out");
                return;
            }
            if (adsDTOList.size() > outer.adCount) {
                try {
                    outer.onAdsReceived(adsDTOList.subList(0, outer.adCount), Constants.DataSource.ONLINE);
                    return;
                } catch (Exception ignored) {
                }
            }
            outer.onAdsReceived(adsDTOList, Constants.DataSource.ONLINE);
        }

        /**
         * Marks online finished and flags the impression bean when the load had already timed out.
         * The cache fallback and error path run only when there is no bean or it is not marked
         * offlineAd.
         */
        @Override
        public void onResponseError(List<AdsDTO> cachedAds, TaErrorCode error, AdxImpBean adxImpBean) {
            AppLogger.getInstance().d("BaseAd", "onResponseError adError = " + error);
            BaseAd outer = outerRef.get();
            if (outer == null) {
                return;
            }
            outer.onlineRequestStatus = 2;
            if (adxImpBean != null) {
                adxImpBean.isTimeOut = outer.loadState == 7 ? 1 : 0;
            }
            if (adxImpBean == null || !adxImpBean.offlineAd) {
                if (AdManager.isDebug()) {
                    RecordLog.LogMsg(CoreUtil.getContext().getString(R.string.ssp_log_msg5), RecordLog.LOG_CODE2);
                }
                if (!outer.loadCacheAd()) {
                    outer.handleError(error, Constants.DataSource.ONLINE);
                }
            }
        }
    }

}
