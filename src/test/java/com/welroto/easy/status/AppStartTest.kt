/*
 * Smoke test that the home screen shows the app title, the menu icon and all three tabs after
 * AppSetup's default setup.
 */
package com.welroto.easy.status

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule(order = 0)
    val setup = AppSetup()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun homeScreenShowsTopBarAndTabs() {
        rule.onNodeWithText("Easy Status Saver").assertExists()
        rule.onNodeWithContentDescription("menu").assertExists()
        listOf("Video", "Image", "Save").forEach { rule.onNodeWithText(it).assertExists() }
    }
}
