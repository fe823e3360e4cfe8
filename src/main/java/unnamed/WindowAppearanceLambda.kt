/*
 * Sets the light appearance of the status and navigation bars on an activity's window. A
 * controller is picked by API level and wraps the window and its decor view. applyLightBars sets
 * both bars to isLightBars, and applyDarkBars clears both, but only when isLightBars is true. With
 * a null activity, neither method does anything.
 */
package unnamed

import android.app.Activity
import android.os.Build
import kotlinx.coroutines.CoroutineScope

class WindowAppearanceLambda(
        val activity: Activity?,
        val isLightBars: Boolean
) {

    suspend fun applyLightBars(scope: CoroutineScope) {
        activity?.let {
            val window = it.window
            val decorView = it.window.decorView
            val decorWrapper = DecorViewHelper(decorView)

            // The controller depends on the API level: 35 and up, 30 to 34, or anything older.
            val controller = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                    Api35AppearanceController(window, decorWrapper)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    Api30AppearanceController(window, decorWrapper)
                }
                else -> {
                    LegacyAppearanceController(window, decorWrapper)
                }
            }
            controller.setLightStatusBars(isLightBars)
            controller.setLightNavigationBars(isLightBars)
        }
    }

    suspend fun applyDarkBars(scope: CoroutineScope) {
        val act = activity
        // The bars are cleared only when this instance set them light, so a false isLightBars
        // leaves the window untouched.
        if (isLightBars && act != null) {
            val window = act.window
            val decorView = act.window.decorView
            val decorWrapper = DecorViewHelper(decorView)

            val controller = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                    Api35AppearanceController(window, decorWrapper)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    Api30AppearanceController(window, decorWrapper)
                }
                else -> {
                    LegacyAppearanceController(window, decorWrapper)
                }
            }

            controller.setLightStatusBars(false)
            controller.setLightNavigationBars(false)
        }
    }
}
