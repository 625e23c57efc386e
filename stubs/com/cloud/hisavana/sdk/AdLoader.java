// Stand-in for the ad server: a request is answered, posted to the main looper, with one blank placeholder ad built from it.
package com.cloud.hisavana.sdk;

import android.os.Handler;
import android.os.Looper;

import com.cloud.hisavana.sdk.common.constant.Constants;
import com.cloud.hisavana.sdk.data.bean.request.AdxImpBean;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;
import com.cloud.hisavana.sdk.data.bean.response.ConfigCodeSeatDTO;

import java.util.Collections;

public class AdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String codeSeatId;
    private AdResponseCallback callback;

    public AdLoader(String codeSeatId) {
        this.codeSeatId = codeSeatId;
    }

    public void setCallback(AdResponseCallback callback) {
        this.callback = callback;
    }

    public void setCodeSeatId(String codeSeatId) {
        this.codeSeatId = codeSeatId;
    }

    /**
     * Returns true when the request was sent.
     */
    public boolean load(AdxImpBean request, ConfigCodeSeatDTO config) {
        AppLogger.getInstance().d("AdLoader", "request for " + codeSeatId + ", trigger " + request.triggerId);
        handler.post(() -> {
            AdsDTO ad = placeholderAd(codeSeatId);
            ad.setTriggerId(request.triggerId);
            if (callback != null) {
                callback.onResponse(Collections.singletonList(ad));
            }
        });
        return true;
    }

    /**
     * One blank online ad: price 0, filled now, valid for 30 minutes.
     */
    public static AdsDTO placeholderAd(String codeSeatId) {
        AdsDTO ad = new AdsDTO();
        ad.setCodeSeatId(codeSeatId);
        ad.setAdCreativeId(IdGenerator.generateId());
        ad.setSource(Constants.FillingSource.REQUEST_AD);
        ad.setFill_ts(System.currentTimeMillis());
        ad.setCacheTime(30);
        ad.setTitle("Ad");
        ad.setDescription("Placeholder ad for " + codeSeatId);
        ad.setBtnText("Open");
        return ad;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
