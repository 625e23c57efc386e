// Small working replacement for the SDK's SplashAd: a splash ad loading through BaseAd; AdSplashManager keeps it and destroys it.
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.common.constant.Constants;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

import java.util.List;

public class SplashAd extends BaseAd {
    private List<AdsDTO> ads;

    public SplashAd(String placementId) {
        super(Constants.AdType.SPLASH_NATIVE, placementId);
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
}
