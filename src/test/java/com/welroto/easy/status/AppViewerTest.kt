/*
 * Tests the viewer opened from a thumbnail. Images show Share, Save and the banner ad, and videos
 * play in a VideoView with pause and play controls. Save copies the file into the saved folder and
 * shows a toast for success or failure, while items opened from the Save tab have no actions.
 * Share sends a content URI under the app's provider authority. Each test opens its item through
 * open, which waits for the asynchronous scan first.
 */
package com.welroto.easy.status

import android.content.Intent
import android.net.Uri
import android.widget.VideoView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class AppViewerTest {
    @get:Rule(order = 0)
    val setup = AppSetup()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun open(tab: String, name: String) {
        rule.onNodeWithText(tab).performClick()
        rule.waitForItem(name)
        rule.onNodeWithContentDescription(name).performClick()
        // The viewer shows the file name as text, which the grid thumbnails carry only as a
        // content description.
        rule.onNodeWithText(name).assertExists()
    }

    @Test
    fun imageViewerShowsImageActionsAndBannerAndBackReturns() {
        open("Image", "b.jpg")
        rule.onNodeWithContentDescription("b.jpg").assertExists()
        listOf("Share", "Save").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("Loading Ad...").assertDoesNotExist()
        // The model's banner must be attached to the window while the viewer is shown, not merely
        // loaded.
        assertTrue(rule.activity.mediaViewModel.tBanner!!.isAttachedToWindow)

        rule.pressBack()
        rule.onNodeWithText("b.jpg").assertDoesNotExist()
        rule.onNodeWithContentDescription("c.png").assertExists()
    }

    @Test
    fun videoPlayerPlaysPausesAndOffersActions() {
        open("Video", "a.mp4")
        val video = shadowOf(rule.activity.window.decorView.find(VideoView::class.java))
        // The file's path must reach the VideoView unchanged, and playback must already be started
        // when the viewer opens.
        assertEquals(File(statusDir, "a.mp4").path, video.videoPath)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        listOf("Share", "Save").forEach { rule.onNodeWithText(it).assertExists() }

        rule.onNodeWithContentDescription("pause").performClick()
        rule.waitForIdle()
        assertEquals(ShadowVideoView.PAUSE, video.currentVideoState)
        rule.onNodeWithContentDescription("play").performClick()
        rule.waitForIdle()
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        // Firing the completion listener by hand must bring the play button back.
        rule.runOnUiThread { video.onCompletionListener.onCompletion(null) }
        rule.onNodeWithContentDescription("play").assertExists()
    }

    @Test
    fun saveCopiesToSavedTabWhoseItemsOpenWithoutActions() {
        open("Image", "c.png")
        // Deleting the source after the viewer has opened makes the save fail, which must produce
        // the failure toast.
        File(statusDir, "c.png").delete()
        rule.onNodeWithText("Save").performClick()
        rule.waitForIdle()
        assertEquals("Not Save", ShadowToast.getTextOfLatestToast())
        rule.pressBack()

        open("Image", "b.jpg")
        rule.onNodeWithText("Save").performClick()
        rule.waitForIdle()
        assertEquals("Save", ShadowToast.getTextOfLatestToast())
        assertTrue(File(savedDir, "b.jpg").isFile)

        rule.pressBack()
        open("Save", "b.jpg")
        rule.onNodeWithText("Share").assertDoesNotExist()
        rule.onNodeWithText("Save").assertDoesNotExist()
    }

    @Test
    fun shareSendsContentUriOfTheFile() {
        open("Image", "b.jpg")
        rule.onNodeWithText("Share").performClick()
        val sent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("image/*", sent.type)
        // The read grant lets the receiving app open the content URI. The URI path keeps the
        // file's location under shared storage.
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.welroto.easy.status.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("/Android/media/com.chat.app/Media/.Statuses/b.jpg"))
    }
}
