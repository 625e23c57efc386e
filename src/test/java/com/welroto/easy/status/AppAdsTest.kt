/*
 * Robolectric UI tests of the ads in MainActivity: the banner area, the native ad on the Image
 * tab, the interstitial shown before the viewer opens, and the reset on destroy. AppSetup runs
 * first (rule order 0), so files, access, ad status and process singletons are ready before the
 * compose rule launches the activity. The tests read and drive ad state through the activity's
 * mediaViewModel and the InterAdUtils singleton.
 */
package com.welroto.easy.status

import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import com.cloud.hisavana.sdk.api.adx.TBannerView
import com.cloud.hisavana.sdk.api.view.TNativeView
import com.transsion.core.CoreUtil
import com.welroto.easy.status.hisavana.InterAdUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppAdsTest {
    @get:Rule(order = 0)
    val setup = AppSetup()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * This is a getter, so each use reads the view model of the current activity.
     */
    private val model get() = rule.activity.mediaViewModel

    @Test
    fun bannerAreaSaysLoadingUntilABannerIsLoaded() {
        assertSame(RuntimeEnvironment.getApplication(), CoreUtil.getContext())
        rule.runOnUiThread { model.isAdReady = false }
        rule.onNodeWithText("Loading Ad...").assertExists()

        rule.runOnUiThread { model.loadBannerAgain(rule.activity) }
        rule.waitForIdle()
        rule.onNodeWithText("Loading Ad...").assertDoesNotExist()
        // find walks the view tree depth-first. The banner it finds must be the same instance the
        // model holds, with exactly one loaded child.
        val banner = rule.activity.window.decorView.find(TBannerView::class.java)!!
        assertSame(model.tBanner, banner)
        assertEquals(1, banner.childCount)
    }

    @Test
    fun imageTabHoldsTheBoundNativeAd() {
        rule.onNodeWithText("Image").performClick()
        rule.waitForIdle()
        val native = rule.activity.window.decorView.find(TNativeView::class.java)!!
        assertEquals(1, native.childCount)
        val info = model.tNativeInfo!!
        // Each bound view must show the matching field of the model's native info, which keeps the
        // layout ids paired with the info fields.
        val text = { id: Int -> native.findViewById<TextView>(id)!!.text.toString() }
        assertEquals(info.title, text(R.id.native_ad_title))
        assertEquals(info.description, text(R.id.native_ad_body))
        assertEquals(info.btnText, text(R.id.call_to_action))
    }

    @Test
    fun viewerOpensAfterTheInterstitialClosesOrAtOnceWithoutOne() {
        rule.onNodeWithText("Image").performClick()
        rule.waitForItem("b.jpg")
        rule.onNodeWithContentDescription("b.jpg").performClick()
        rule.onNodeWithText("b.jpg").assertExists()

        var done = 0
        // show calls showInterstitialAd on the UI thread, asserts how many callbacks have run at
        // that moment, and then lets the UI settle.
        val show = { expectedAtOnce: Int ->
            rule.runOnUiThread { InterAdUtils.showInterstitialAd { done++ }; assertEquals(expectedAtOnce, done) }
            rule.waitForIdle()
        }
        // Trace of done: the first call reads 0 at once and 1 after idle; the second reads 1 then
        // 2, so both are deferred. After resetAdStatus, the third call runs its callback at once
        // (3), and the fourth is deferred again (3, then 4).
        show(0)
        assertEquals(1, done)
        show(1)
        assertEquals(2, done)
        rule.runOnUiThread { InterAdUtils.resetAdStatus() }
        show(3)
        show(3)
        assertEquals(4, done)
    }

    @Test
    fun destroyResetsAdStateAndClearsTheModel() {
        val model = model
        // The banner is captured before destroy because destroy clears the model's reference.
        // After destroy, the banner must be reset and empty, and the interstitial callback must
        // run at once.
        val banner = model.tBanner!!
        rule.activityRule.scenario.moveToState(Lifecycle.State.DESTROYED)
        assertNull(model.tBanner)
        assertFalse(model.isAdReady)
        assertNull(model.tNative)
        assertFalse(banner.isReady)
        assertEquals(0, banner.childCount)

        var done = false
        InterAdUtils.showInterstitialAd { done = true }
        assertTrue(done)
    }
}
