/*
 * render sets Compose content in a plain ComponentActivity, runs the main looper so the content is
 * composed, and walks the view tree to find the Compose root. texts and clickables read that
 * root's semantics nodes with merging off, so each node is counted by itself and not folded into a
 * parent. The two tests check which strings appear and in what order, and how many nodes can be
 * clicked.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Renders the ui kit's result banner in an activity and reads what it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultBannerContentTest {

    private fun render(content: @androidx.compose.runtime.Composable () -> Unit): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        // Under Robolectric the main looper is paused, so without idle() the semantics tree could
        // still be empty when it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return findRoot(activity.window.decorView) ?: error("no compose root on screen")
    }

    private fun findRoot(view: View): ViewRootForTest? {
        // The search is depth-first and returns the first root it finds.
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun texts(root: ViewRootForTest): List<String> =
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }

    private fun clickables(root: ViewRootForTest) =
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }

    @Test
    fun showsTitleSubtitleAndClosesThroughItsButton() {
        var closed = 0
        val root = render {
            // The trailing lambda counts how often the banner asks to close.
            ResultBannerContent("Link copied", "Share it with your players", CloseBannerAction, SuccessBanner) { closed++ }
        }
        assertEquals(listOf("Link copied", "Share it with your players"), texts(root))
        val close = clickables(root)
        assertEquals(1, close.size)
        // The action is nullable, and the assertion that follows expects the close callback to
        // have run inside this call.
        close.single().action?.invoke()
        assertEquals(1, closed)
    }

    @Test
    fun withoutSubtitleOrActionShowsOnlyTheTitle() {
        val root = render {
            // Passing a null subtitle with NoBannerAction is expected to leave only the title and
            // no clickable node.
            ResultBannerContent("Nothing found", null, NoBannerAction, InfoBanner) {}
        }
        assertEquals(listOf("Nothing found"), texts(root))
        assertTrue(clickables(root).isEmpty())
    }
}
