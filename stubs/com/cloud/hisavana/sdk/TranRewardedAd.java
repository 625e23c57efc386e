// Small working replacement for the SDK's TranRewardedAd: the rewarded ad TRewarded drives, loading through BaseAd and showing as a stand-in (shown, rewarded, closed).
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.api.config.AdsConfig;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

import java.util.List;

public class TranRewardedAd extends BaseAd {
    private List<AdsDTO> ads;
    private boolean containVulgarContent;

    public TranRewardedAd(int codeSeatType, String placementId) {
        super(codeSeatType, placementId);
    }

    @Override
    protected void onAdsCached(List<AdsDTO> adList) {
        ads = adList;
    }

    @Override
    protected void onAdsReceived(List<AdsDTO> adsDTOList, int adRequestFrom) {
        onAdsResult(adsDTOList, adRequestFrom);
    }

    @Override
    protected List<AdsDTO> getAds() {
        return ads;
    }

    private AdsDTO firstAd() {
        return ads == null || ads.isEmpty() ? null : ads.get(0);
    }

    /**
     * Source of the loaded ad (1 online, 2 cache, 3 offline, 4 default); 1 before a load.
     */
    public int getAdSource() {
        AdsDTO ad = firstAd();
        return ad == null ? 1 : ad.getSource();
    }

    public double getBidPrice() {
        AdsDTO ad = firstAd();
        return ad == null ? 0.0 : ad.getFirstPrice();
    }

    public boolean isAdValid() {
        return AdsConfig.isAdValid(firstAd());
    }

    public boolean isLoaded() {
        return firstAd() != null;
    }

    /**
     * Loaded, not yet shown or destroyed, and not expired.
     */
    public boolean isReady() {
        return loadState == 4 && isAdValid();
    }

    /**
     * No player here: a ready ad reports shown, rewarded and closed at once.
     */
    public void show() {
        if (!isReady()) {
            AppLogger.getInstance().d("TranRewardedAd", "show ignored, ad not ready, state " + loadState);
            return;
        }
        adListenerProxy.onAdShow();
        adListenerProxy.onRewarded();
        adListenerProxy.onAdClosed();
    }

    /**
     * Kept as the placement's content setting; no ad server here filters by it.
     */
    public void setContainVulgarContent(boolean containVulgarContent) {
        this.containVulgarContent = containVulgarContent;
    }

    @Override
    public void destroy() {
        super.destroy();
        ads = null;
    }
}
