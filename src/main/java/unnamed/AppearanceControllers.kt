package unnamed

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The decor view that the appearance controllers act on (androidx.core wraps it for its per-SDK
 * controllers).
 */
class DecorViewHelper(val view: View)

/**
 * The light-bars part of WindowInsetsControllerCompat's per-SDK implementations (Impl35, Impl30,
 * Impl20), which androidx.core keeps package-private: each is the window's public controller,
 * which picks the same implementation for the device's SDK.
 */
open class AppearanceController(window: Window, helper: DecorViewHelper) {
    private val controller = WindowInsetsControllerCompat(window, helper.view)

    fun setLightStatusBars(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    fun setLightNavigationBars(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }
}

/** The controller of API 35 and later. */
class Api35AppearanceController(window: Window, helper: DecorViewHelper) : AppearanceController(window, helper)

/** The controller of API 30 to 34. */
class Api30AppearanceController(window: Window, helper: DecorViewHelper) : AppearanceController(window, helper)

/** The controller of the older releases. */
class LegacyAppearanceController(window: Window, helper: DecorViewHelper) : AppearanceController(window, helper)

/** A packed Compose Color value as the ARGB colour int a window takes. */
fun Long.toColorInt(): Int = Color(toULong()).toArgb()
