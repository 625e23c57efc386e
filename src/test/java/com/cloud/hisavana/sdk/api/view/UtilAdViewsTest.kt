/*
 * Checks how AdBadgeView and AdCloseView change under the RU display rule. The badge appends a
 * count with "+" only when the count is positive. The close view switches to the expand drawable
 * and goes back to close under UNIVERSAL.
 */
package com.cloud.hisavana.sdk.api.view

import com.cloud.hisavana.sdk.R
import com.cloud.hisavana.sdk.common.constant.Constants.AdDisplayRule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilAdViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun badgeShowsLabelAndCountUnderRu() {
        val badge = AdBadgeView(context)
        assertEquals("Ad", badge.text.toString())
        badge.setDisplayStyle(AdDisplayRule.RU, 3)
        assertEquals("Ad 3+", badge.text.toString())
        // A count of 0 drops the suffix, giving plain "Ad".
        badge.setDisplayStyle(AdDisplayRule.RU, 0)
        assertEquals("Ad", badge.text.toString())
    }

    @Test
    fun closeViewShowsCloseAndUnderRuExpand() {
        val view = AdCloseView(context)
        // createdFromResId tells which drawable resource the view currently holds.
        assertEquals(R.drawable.ad_close, shadowOf(view.drawable).createdFromResId)
        view.setDisplayStyle(AdDisplayRule.RU, AdCloseView.CloseImageType.CLOSE)
        assertEquals(R.drawable.ad_expand, shadowOf(view.drawable).createdFromResId)
        view.setDisplayStyle(AdDisplayRule.UNIVERSAL, AdCloseView.CloseImageType.CLOSE)
        assertEquals(R.drawable.ad_close, shadowOf(view.drawable).createdFromResId)
    }
}
