package com.welroto.easy.status.hisavana

import com.cloud.hisavana.sdk.api.adx.TInterstitial
import com.cloud.hisavana.sdk.api.listener.AdListener
import com.cloud.hisavana.sdk.common.constant.TaErrorCode

object InterAdUtils {

    private const val INTERSTITIAL_PLACEMENT_ID = "easy_status_interstitial"

    // The ad being loaded or ready, and the action waiting for the shown ad to close.
    private var interstitial: TInterstitial? = null
    private var onClosed: (() -> Unit)? = null

    fun loadInterstitialAd() {
        val ad = TInterstitial(INTERSTITIAL_PLACEMENT_ID)
        ad.setAdListener(object : AdListener() {
            override fun onAdClosed() {
                // The action is taken and cleared first so it runs only once. The next load starts
                // after it, so the new ad never inherits it.
                val done = onClosed
                onClosed = null
                ad.destroy()
                interstitial = null
                done?.invoke()
                loadInterstitialAd()
            }

            // Clearing the slot makes the next showInterstitialAd run onDone at once and start a
            // new load.
            override fun onError(error: TaErrorCode?) {
                ad.destroy()
                interstitial = null
            }
        })
        // Stored before loadAd, so a show request during loading sees that a load is under way.
        interstitial = ad
        ad.loadAd()
    }

    /**
     * onDone runs after a ready ad is closed, or at once when none is ready; in that case a new
     * load starts unless one is still on its way.
     */
    fun showInterstitialAd(onDone: () -> Unit) {
        val ad = interstitial
        if (ad != null && ad.isReady) {
            onClosed = onDone
            ad.show()
        } else {
            onDone()
            // An ad that exists but is not ready is still loading, so no second load starts.
            if (ad == null) loadInterstitialAd()
        }
    }

    fun resetAdStatus() {
        interstitial?.destroy()
        interstitial = null
        onClosed = null
    }
}
