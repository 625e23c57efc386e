package com.cloud.hisavana.sdk.api.adx

import com.cloud.hisavana.sdk.TranRewardedAd
import com.cloud.hisavana.sdk.api.listener.AdListener
import com.cloud.hisavana.sdk.api.request.AdRequest
import com.cloud.hisavana.sdk.common.constant.Constants

/**
 * Thin facade over TranRewardedAd; every call delegates, and the null-safe reads fall back to 1,
 * 0.0, false or null when no delegate exists.
 */
class TRewarded(private val placementId: String) {
    /**
     * Created eagerly with the fixed first argument AdType.REWARDED and never reassigned here, so
     * the fallbacks above apply only if this field is cleared.
     */
    private var tranRewarded: TranRewardedAd? =
        TranRewardedAd(Constants.AdType.REWARDED, placementId)

    /**
     * 销毁
     */
    fun destroy() {
        // The delegate is kept after destroy, so later calls still reach the destroyed instance.
        tranRewarded?.destroy()
    }

    /***
     * adx 广告源
     * @return 广告源，未创建时为 1
     */
    val adSource: Int
        get() = tranRewarded?.adSource ?:1

    /**
     * 获取ecpm
     *
     * @return ecpm
     */
    val bidPrice: Double
        get() = tranRewarded?.bidPrice ?: 0.0

    /**
     * 获取场景扩展信息
     */
    fun getExtInfo(): Map<String, Any>? {
        return tranRewarded?.extInfo
    }

    fun getGameName(): String? {
        return tranRewarded?.gameName
    }

    fun getGameScene(): String? {
        return tranRewarded?.gameScene
    }

    /**
     * 获取placementId
     */
    fun getPlacementId(): String {
        return placementId
    }

    fun getRequest(): AdRequest? {
        return tranRewarded?.adRequest
    }

    /**
     * 判断广告是否有效
     */

    fun isAdValid(): Boolean {
        return tranRewarded?.isAdValid ?: false
    }

    /**
     * 判断广告是否已加载
     */
    val isLoaded: Boolean
        get() = tranRewarded?.isLoaded ?: false

    /**
     * 判断广告是否可以展示
     */
    val isReady: Boolean
        get() = tranRewarded?.isReady ?: false

    /**
     * 加载
     */
    fun loadAd() {
        tranRewarded?.loadAd()
    }

    /**
     * 设置监听
     */
    fun setAdListener(adListener: AdListener) {
        tranRewarded?.setAdListener(adListener)
    }

    /**
     * 设置广告加载场景
     *
     * @param gameName  游戏场景或应用场景
     * @param gameScene 游戏或应用的分场景id
     * @param extInfo   拓展信息
     */
    fun setAdLoadScenes(gameName: String?, gameScene: String?, extInfo: Map<String, Any>?) {
        tranRewarded?.setGameInfo(gameName, gameScene, extInfo)
    }

    /**
     * 是否含有低俗内容
     */
    fun setContainVulgarContent(containVulgarContent: Boolean) {
        tranRewarded?.setContainVulgarContent(containVulgarContent)
    }

    /**
     * 设置超时时间
     */
    fun setDefaultFillTimeoutDuration(defaultFillTimeoutDuration: Int) {
        // The value is passed through as is; no range check or unit conversion happens in this
        // class.
        tranRewarded?.setFillTimeout(defaultFillTimeoutDuration)
    }

    /**
     * 设置广告请求参数
     */
    fun setRequest(adRequest: AdRequest?) {
        // Accepts null and forwards it unchanged to applyAdRequest.
        tranRewarded?.applyAdRequest(adRequest)
    }

    /**
     * 展示广告
     */
    fun show() {
        tranRewarded?.show()
    }
}
