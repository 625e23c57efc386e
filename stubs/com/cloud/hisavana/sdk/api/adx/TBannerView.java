// Stand-in for the ad service's banner: a load fills (posted to the main looper) with one blank placeholder ad, show adds a plain placeholder view.
package com.cloud.hisavana.sdk.api.adx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cloud.hisavana.sdk.AdLoader;
import com.cloud.hisavana.sdk.api.listener.AdListener;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

public class TBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private AdListener listener;
    private AdsDTO ad;

    public TBannerView(Context context, String placementId) {
        super(context);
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

    public void show() {
        if (ad == null) {
            return;
        }
        TextView placeholder = new TextView(getContext());
        placeholder.setText(ad.getTitle());
        removeAllViews();
        addView(placeholder);
        if (listener != null) {
            listener.onAdShow();
        }
    }

    /**
     * How the banner was closed, for the close event; null while it was not closed by the user.
     */
    public String getCloseTypeUsedForTrack() {
        return null;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        ad = null;
        listener = null;
    }
}
