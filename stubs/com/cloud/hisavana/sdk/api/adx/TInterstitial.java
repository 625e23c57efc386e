// Stand-in for the ad service's interstitial: a load fills (posted to the main looper) with one blank placeholder ad; show reports shown, then closed.
package com.cloud.hisavana.sdk.api.adx;

import android.os.Handler;
import android.os.Looper;

import com.cloud.hisavana.sdk.AdLoader;
import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

public class TInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private AdListener listener;
    private AdsDTO ad;

    public TInterstitial(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            ad = AdLoader.placeholderAd(placementId);
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    /**
     * A shown ad is used up: it is no longer ready once the close is posted.
     */
    public void show() {
        if (ad == null) {
            return;
        }
        ad = null;
        if (listener != null) {
            listener.onAdShow();
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        ad = null;
        listener = null;
    }
}
