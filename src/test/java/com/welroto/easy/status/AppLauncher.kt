package com.welroto.easy.status

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.welroto.easy.status.utils.MediaFetch
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): runs the app in Robolectric. It does only the host's part (AppSetup, with the
 * files of the folder given as -Dstatus.dir laid into shared storage), launches MainActivity, prints
 * the texts on screen and saves a screenshot to target/screen.png. Not one of the tests: surefire's
 * default patterns do not pick it up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AppLauncher {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The activity is launched inside the test, so this setup comes before it whatever the rule
     * order.
     */
    @get:Rule
    val setup = AppSetup(files = {
        System.getProperty("status.dir")?.takeIf { it.isNotEmpty() }?.let { File(it).copyRecursively(storage, overwrite = true) }
    })

    @Test
    fun launch() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // The scan runs on an IO thread; an empty storage gives nothing to wait for.
            runCatching { rule.waitUntil(3000) { MediaFetch.statusFile.value.isNotEmpty() || MediaFetch.saveFile.value.isNotEmpty() } }
            rule.waitForIdle()
            // The unmerged tree lists each child's text separately, not only the merged parents.
            val texts = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
            val images = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ContentDescription), useUnmergedTree = true)
                .fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.ContentDescription] }
            println("Screen texts:\n" + texts.joinToString("\n") { "  $it" })
            println("Images and icons:\n" + images.joinToString("\n") { "  $it" })
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                // At w360dp-h640dp and mdpi one dp is one pixel, so the bitmap is about 360×640.
                // NATIVE graphics makes draw produce real pixels.
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // -Dscreenshot overrides the path; a relative path resolves against the working
                // directory.
                val out = File(System.getProperty("screenshot", "target/screen.png")).absoluteFile
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: $out")
            }
        }
    }
}
