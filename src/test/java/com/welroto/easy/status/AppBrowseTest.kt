/*
 * Browses the tab pager with a status folder that holds only images. The Video tab starts selected
 * and shows the empty-list instructions, the Image tab lists both files, and a left swipe reaches
 * the Save tab, which stays empty because no saved files exist.
 */
package com.welroto.easy.status

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppBrowseTest {
    @get:Rule(order = 0)
    val setup = AppSetup(files = { put(statusDir, "b.jpg", "c.png") })

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun tabsAndSwipesChangePageAndEmptyListsExplainThemselves() {
        rule.onNodeWithText("Video").assertIsSelected()
        listOf("No status found", "1. Open the chat app", "2. View the statuses you want", "3. Come back to this app")
            .forEach { rule.onNodeWithText(it).assertExists() }

        rule.onNodeWithText("Image").performClick().assertIsSelected()
        // The scan runs asynchronously, so the test waits for one item before asserting on the
        // other.
        rule.waitForItem("b.jpg")
        rule.onNodeWithContentDescription("c.png").assertExists()
        rule.onNodeWithText("No status found").assertDoesNotExist()

        rule.onRoot().performTouchInput { swipeLeft() }
        rule.onNodeWithText("Save").assertIsSelected()
        rule.onNodeWithText("No status found").assertExists()
    }
}
