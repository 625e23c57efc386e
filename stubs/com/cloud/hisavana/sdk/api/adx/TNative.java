// Stand-in for the ad service's native ad: a load fills (posted to the main looper) with one blank placeholder ad.
package com.cloud.hisavana.sdk.api.adx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cloud.hisavana.sdk.AdLoader;
import com.cloud.hisavana.sdk.NativeInfoConverter;
import com.cloud.hisavana.sdk.api.listener.AdListener;

import java.util.Collections;

public class TNative {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private AdListener listener;

    public TNative(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(NativeInfoConverter.convert(
                        Collections.singletonList(AdLoader.placeholderAd(placementId))));
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
