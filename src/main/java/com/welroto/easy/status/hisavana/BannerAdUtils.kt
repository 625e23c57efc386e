package com.welroto.easy.status.hisavana

import android.content.Context
import com.cloud.hisavana.sdk.api.adx.TBannerView
import com.cloud.hisavana.sdk.api.listener.AdListener
import com.welroto.easy.status.viewmodel.MediaViewModel

object BannerAdUtils {

    private const val BANNER_PLACEMENT_ID = "easy_status_banner"

    /**
     * The banner reaches the view model only once it is loaded, so BannerAdUi keeps its
     * placeholder until then; a closed banner is replaced by a fresh load.
     */
    fun loadBanner(context: Context, viewModel: MediaViewModel) {
        // Each call makes a new banner, and the view model's banner is replaced only once this one
        // loads.
        val banner = TBannerView(context, BANNER_PLACEMENT_ID)
        banner.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                // The banner is stored before the flag is set, so anyone seeing isAdReady also
                // finds tBanner set.
                viewModel.tBanner = banner
                viewModel.isAdReady = true
            }

            override fun onAdClosed(view: TBannerView?) {
                viewModel.loadBannerAgain(context)
            }
        })
        // The listener is attached before loading so no callback is missed.
        banner.loadAd()
    }
}
