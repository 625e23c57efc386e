// Small working replacement for the SDK's AdListener: the ad callbacks, each empty by default.
package com.cloud.hisavana.sdk.api.listener;

import com.cloud.hisavana.sdk.api.adx.TBannerView;
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.data.bean.response.BidInfo;

import java.util.List;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdLoaded(List<TaNativeInfo> list) {
    }

    public void onAdShow() {
    }

    public void onAdShowError(TaErrorCode adError) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdClosed(TBannerView bannerView) {
    }

    public void onAdClosed(TaNativeInfo nativeInfo) {
    }

    public void onNativeAdShow(TaNativeInfo nativeInfo) {
    }

    public void onNativeAdClick(TaNativeInfo nativeInfo) {
    }

    public void onError(TaErrorCode adError) {
    }

    public void onTimeOut() {
    }

    public void onRewarded() {
    }

    public void onBiddingSuccess(BidInfo bidInfo) {
    }

    public void onBiddingFailed(TaErrorCode adError) {
    }
}
