// Stand-in for the Athena analytics service: every event is only logged, nothing is sent.
package com.cloud.hisavana.sdk.common.athena;

import com.cloud.hisavana.sdk.AppLogger;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

import java.util.List;
import java.util.Map;

public class AthenaTracker {
    private static final String TAG = "AthenaTracker";

    private static void log(String event, Object... fields) {
        StringBuilder sb = new StringBuilder(event);
        for (Object field : fields) {
            sb.append(' ').append(field);
        }
        AppLogger.getInstance().d(TAG, sb.toString());
    }

    public static void trackMediaCallRequest(boolean offlineAdEnable, int codeSeatType, String triggerId,
                                             String codeSeatId, int adCount, int netState, String gameName,
                                             String gameScene, Map<String, Object> extInfo, int code) {
        log("media_call_request", codeSeatId, codeSeatType, triggerId, adCount, netState, offlineAdEnable,
                gameName, gameScene, extInfo, code);
    }

    public static void trackAdFillingResult(List<AdsDTO> ads, String triggerId, int netState, String status,
                                            int errorCode, long fillTime, String codeSeatId, boolean offlineAdEnable,
                                            String defaultStatus, int offlineCacheCount) {
        log("ad_filling_result", codeSeatId, triggerId, ads == null ? 0 : ads.size(), netState, status, errorCode,
                fillTime, offlineAdEnable, defaultStatus, offlineCacheCount);
    }

    public static void trackDefaultAdFillingResult(List<AdsDTO> ads, String triggerId, String codeSeatId, long fillTime) {
        log("default_ad_filling_result", codeSeatId, triggerId, ads == null ? 0 : ads.size(), fillTime);
    }

    public static void trackSspCloseAd(AdsDTO ad) {
        log("ssp_close_ad", ad == null ? null : ad.getAdCreativeId());
    }

    public static void trackSspCloseAd(AdsDTO ad, String closeType) {
        log("ssp_close_ad", ad == null ? null : ad.getAdCreativeId(), closeType);
    }

    public static void trackRewarded(AdsDTO ad) {
        log("rewarded", ad == null ? null : ad.getAdCreativeId());
    }

    public static void trackInterstitialShowProcess(AdsDTO ad, int step) {
        log("interstitial_show_process", ad == null ? null : ad.getAdCreativeId(), step);
    }
}
