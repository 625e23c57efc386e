// Stand-in for the ad cache service: it holds no ads, so every cache load answers with an empty list.
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

import java.util.Collections;
import java.util.List;

public class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public interface LoadCallback {
        void onLoaded(List<AdsDTO> adsDTOList, String status);
    }

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void addAd(AdsDTO ad) {
        AppLogger.getInstance().d("AdCacheManager", "shown ad not kept: " + ad.getAdCreativeId());
    }

    public void logStatus(String codeSeatId, boolean offline) {
        AppLogger.getInstance().d("AdCacheManager", codeSeatId + " has no cached ads, offline " + offline);
    }

    public void loadCache(String codeSeatId, int adCount, boolean isOffline, String filter, LoadCallback callback) {
        callback.onLoaded(Collections.<AdsDTO>emptyList(), "no_cache");
    }
}
