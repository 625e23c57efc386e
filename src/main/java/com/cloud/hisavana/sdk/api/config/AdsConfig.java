/*
 * Holds a fill type and ad count pair, the named constants for fill and download types, and a
 * freshness check for a returned ad. isAdValid lets offline ads and default-source ads through
 * without any time check, and ages every other ad against its cache time in minutes.
 */
package com.cloud.hisavana.sdk.api.config;

import com.cloud.hisavana.sdk.AppLogger;
import com.cloud.hisavana.sdk.common.constant.Constants;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

public final class AdsConfig {

    public int fillType;
    public int adCount;

    public AdsConfig(int fillType, int adCount) {
        this.fillType = fillType;
        this.adCount = adCount;
    }

    public interface FillType {
        int ALL = 1;
        int ICON = 2;
        int IMAGE = 0;
    }

    /**
     * 广告返回类型
     */
    public interface DownloadType {
        int SINGLE = 0;

        int UNIFIED = 1;

        int ADCHOICE = 2;

        int MEDIA = 3;
    }

    public static boolean isAdValid(AdsDTO ad) {
        // A null ad counts as not valid, so callers get false rather than an exception.
        if (ad == null) {
            return false;
        }
        boolean isAdValid;
        // Offline ads and DEFAULT_AD-source ads skip expiry, so they stay valid however old their
        // fill time is.
        if (ad.isOfflineAd() || ad.getSource() == Constants.FillingSource.DEFAULT_AD) {
            isAdValid = true;
        } else {
            long now = System.currentTimeMillis();
            // Cache time is in minutes: with cacheTime 30 the limit is 1,800,000 ms, so an ad
            // filled 20 minutes ago passes and one filled 31 minutes ago fails.
            isAdValid = now - ad.getFill_ts() <= ad.getCacheTime() * 60L * 1000;
            AppLogger.getInstance().d("ssp",
                    "isAdValid-" + (isAdValid) + " -now-" + System.currentTimeMillis() + "-load-" + ad.getFill_ts() + "-cachetime-" + (ad.getCacheTime() * 60L * 1000));
        }
        return isAdValid;
    }
}
