/*
 * Checks that the media scan fills the Video and Save lists at start and runs again each time the
 * process returns to the foreground. Each new scan picks up files added meanwhile and empties the
 * status list once access has been revoked.
 */
package com.welroto.easy.status

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppScanTest {
    @get:Rule(order = 0)
    val setup = AppSetup(files = { put(statusDir, "a.mp4", "b.jpg"); put(savedDir, "s.png") })

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /** Leaves the app and comes back, so the process lifecycle resumes again. */
    private fun returnToForeground() {
        // Moving to CREATED and idling the main looper for a second lets ProcessLifecycleOwner
        // dispatch its delayed stop. The resume that follows then counts as a return to the
        // foreground.
        rule.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
    }

    @Test
    fun scanFillsListsAndRepeatsOnReturnToForeground() {
        rule.waitForItem("a.mp4")
        // The Video tab is shown at start, so the image is not on screen.
        rule.onNodeWithContentDescription("b.jpg").assertDoesNotExist()
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithContentDescription("s.png").assertExists()

        put(statusDir, "new.mkv")
        returnToForeground()
        rule.onNodeWithText("Video").performClick()
        rule.waitForItem("new.mkv")

        setAccess(false)
        returnToForeground()
        // Without access, the next scan empties the status list. The test waits on the model
        // because the scan runs asynchronously.
        rule.waitUntil(5000) { rule.activity.mediaViewModel.statusFile.value.isEmpty() }
        rule.onNodeWithText("No status found").assertExists()
        rule.onNodeWithContentDescription("a.mp4").assertDoesNotExist()
    }
}
