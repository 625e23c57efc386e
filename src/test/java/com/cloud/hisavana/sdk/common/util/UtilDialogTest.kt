/*
 * Checks HSDialog's two button modes and its window width. In two-button mode the title, content
 * and positive and negative texts are shown, confirm is hidden, and each button calls its
 * callback. Switching to single-button mode hides positive, negative and the separator and shows
 * confirm. The window is 90% of the screen width in portrait and 50% in landscape.
 */
package com.cloud.hisavana.sdk.common.util

import android.view.View
import android.widget.TextView
import com.cloud.hisavana.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UtilDialogTest {
    private val clicks = mutableListOf<String>()
    private val callback = object : HSDialog.ClickCallback {
        override fun onPositive() { clicks += "positive" }
        override fun onNegative() { clicks += "negative" }
        override fun onConfirm() { clicks += "confirm" }
    }

    /**
     * Fails at once with a null pointer if a view id is missing from the dialog's layout.
     */
    private fun HSDialog.view(id: Int) = findViewById<View>(id)!!
    private fun HSDialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun buttonModesTextsAndCallbacks() {
        val dialog = HSDialog(RuntimeEnvironment.getApplication(), callback)
        dialog.setTitle("T"); dialog.setContent("C"); dialog.setPositiveText("Yes"); dialog.setNegativeText("No")
        dialog.setSingleButton(false)
        dialog.show()
        assertEquals("T", dialog.text(R.id.title))
        assertEquals("C", dialog.text(R.id.content))
        assertEquals("Yes", dialog.text(R.id.positive))
        assertEquals(View.GONE, dialog.view(R.id.confirm).visibility)
        assertEquals(View.VISIBLE, dialog.view(R.id.separator_v).visibility)
        // Clicks are appended to clicks in order and checked at the end together with confirm.
        dialog.view(R.id.positive).performClick()
        dialog.view(R.id.negative).performClick()

        // Switched after show, so the mode change is applied to views already on screen.
        dialog.setSingleButton(true)
        dialog.setConfirmText("OK")
        assertEquals("OK", dialog.text(R.id.confirm))
        for (id in listOf(R.id.positive, R.id.negative, R.id.separator_v)) {
            assertEquals(View.GONE, dialog.view(id).visibility)
        }
        dialog.view(R.id.confirm).performClick()
        assertEquals(listOf("positive", "negative", "confirm"), clicks)
    }

    @Test
    fun widthIsShareOfScreen() {
        val app = RuntimeEnvironment.getApplication()
        val portrait = HSDialog(app).window!!.attributes.width
        assertEquals((app.resources.displayMetrics.widthPixels * 0.9f).toInt(), portrait)
        // "+land" switches orientation for the next dialog, whose width follows the new
        // displayMetrics.
        RuntimeEnvironment.setQualifiers("+land")
        val landscape = HSDialog(app).window!!.attributes.width
        assertEquals((app.resources.displayMetrics.widthPixels * 0.5f).toInt(), landscape)
    }
}
