package com.welroto.easy.status.hisavana

import android.app.Activity
import com.bumptech.glide.Glide
import com.cloud.hisavana.sdk.api.adx.TNative
import com.cloud.hisavana.sdk.api.listener.AdListener
import com.cloud.hisavana.sdk.api.view.TNativeView
import com.cloud.hisavana.sdk.common.bean.TaNativeInfo
import com.transsion.core.CoreUtil
import com.welroto.easy.status.databinding.NativeAdsBinding
import com.welroto.easy.status.viewmodel.MediaViewModel

object NativeUtils {

    private const val NATIVE_PLACEMENT_ID = "easy_status_native"

    /**
     * Loads with the context the SDK got at init; the first ad of the answer is kept together
     * with the TNative that loaded it.
     */
    fun loadNative(viewModel: MediaViewModel) {
        // A new TNative on each call; it reaches the view model only if an ad arrives.
        val tNative = TNative(CoreUtil.getContext(), NATIVE_PLACEMENT_ID)
        tNative.setAdListener(object : AdListener() {
            override fun onAdLoaded(infos: List<TaNativeInfo>?) {
                // A null or empty list leaves the view model untouched, keeping any earlier ad.
                val info = infos?.firstOrNull() ?: return
                // The loader is kept together with its info because showNative takes both.
                viewModel.tNative = tNative
                viewModel.tNativeInfo = info
            }
        })
        tNative.loadAd()
    }

    /**
     * Replaces whatever the view held with the native_ads layout bound to info; images are
     * loaded only when the ad has their URLs.
     */
    fun showNative(activity: Activity, info: TaNativeInfo, tNative: TNative, view: TNativeView) {
        // Clearing first stops repeated calls from stacking layouts in the same view.
        view.removeAllViews()
        // With attach set to true, the inflated layout is added to view directly.
        val binding = NativeAdsBinding.inflate(activity.layoutInflater, view, true)
        binding.nativeAdTitle.text = info.title
        binding.nativeAdBody.text = info.description
        binding.callToAction.text = info.btnText
        // Glide.with(view) ties these loads to the lifecycle of the view's host.
        info.iconUrl?.let { Glide.with(view).load(it).into(binding.nativeAdIcon) }
        info.imageUrl?.let { Glide.with(view).load(it).into(binding.nativeAd) }
    }
}
