package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens' system bars, as the route renderers set them (SystemBars.setColors, SystemBarsUi.statusBar). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SystemBarsTest {

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun barIconsAreDarkOnTheLightThemeAndLightWhenNotAsked() {
        // The bar colours themselves are not checked: from API 35 the window draws edge to edge
        // and ignores them.
        val light = show { setColors() }.window
        val lightController = WindowCompat.getInsetsController(light, light.decorView)
        assertTrue(lightController.isAppearanceLightStatusBars)
        assertTrue(lightController.isAppearanceLightNavigationBars)

        val dark = show { statusBar(Palette.STATUS_BAR, 0L, false, false) }.window
        val darkController = WindowCompat.getInsetsController(dark, dark.decorView)
        assertFalse(darkController.isAppearanceLightStatusBars)
        assertFalse(darkController.isAppearanceLightNavigationBars)
    }
}
