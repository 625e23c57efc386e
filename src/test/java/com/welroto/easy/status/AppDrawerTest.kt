/*
 * Drives the navigation drawer. Each page item selects its tab and closes the drawer. Each link
 * item starts an https ACTION_VIEW intent and closes the drawer. Back first closes an open drawer
 * and only then finishes the activity. Throughout, the drawer header texts serve as the signal for
 * whether the drawer is open or closed.
 */
package com.welroto.easy.status

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppDrawerTest {
    @get:Rule(order = 0)
    val setup = AppSetup()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Opens the drawer from the menu icon and confirms it is open by checking that both header
     * texts are displayed.
     */
    private fun openDrawer() {
        rule.onNodeWithContentDescription("menu").performClick()
        listOf("Easy", "Status Saver").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
    }

    @Test
    fun drawerSwitchesPagesOpensLinksAndBackClosesItFirst() {
        rule.onNodeWithText("Status Saver").assertIsNotDisplayed()
        for ((item, tab) in listOf("Image Status" to "Image", "Saved Status" to "Save", "Video Status" to "Video")) {
            openDrawer()
            rule.onNodeWithText(item).performClick()
            rule.onNodeWithText(tab).assertIsSelected()
            rule.onNodeWithText("Status Saver").assertIsNotDisplayed()
        }
        for (link in listOf("Privacy Policy", "More Apps")) {
            openDrawer()
            rule.onNodeWithText(link).performClick()
            // Robolectric records the started intent instead of launching it. Only the action and
            // the scheme are checked, not the address.
            val browser = shadowOf(rule.activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("https", browser.data!!.scheme)
            rule.onNodeWithText("Status Saver").assertIsNotDisplayed()
        }

        openDrawer()
        // The first back must be taken by the open drawer and leave the activity running; the
        // second back finishes it.
        rule.pressBack()
        rule.onNodeWithText("Status Saver").assertIsNotDisplayed()
        assertFalse(rule.activity.isFinishing)
        rule.pressBack()
        assertTrue(rule.activity.isFinishing)
    }
}
