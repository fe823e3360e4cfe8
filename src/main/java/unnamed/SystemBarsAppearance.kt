/*
 * Colors the activity's navigation and status bars and sets light or dark bar icons through a
 * controller chosen by SDK level. Nothing happens without an activity or when hasTransientBars is
 * false.
 */
package unnamed

import android.app.Activity
import android.os.Build

@Suppress("DEPRECATION")
internal fun applySystemBarsAppearance(
    hasTransientBars: Boolean,
    activity: Activity?,
    navigationBarColor: Long,
    statusBarColor: Long,
    useDarkIcons: Boolean,
) {
    val currentActivity = activity ?: return
    if (!hasTransientBars) return
    val window = currentActivity.window
    val decorViewHelper = DecorViewHelper(currentActivity.window.decorView)
    // API 35 and up uses the Api35 controller, 30–34 uses Api30, and lower levels use the legacy
    // one; SDK 33 picks Api30.
    val appearanceController = if (Build.VERSION.SDK_INT >= 35) {
        Api35AppearanceController(window, decorViewHelper)
    } else if (Build.VERSION.SDK_INT >= 30) {
        Api30AppearanceController(window, decorViewHelper)
    } else {
        LegacyAppearanceController(window, decorViewHelper)
    }

    currentActivity.window?.navigationBarColor = navigationBarColor.toColorInt()

    currentActivity.window?.statusBarColor = statusBarColor.toColorInt()

    // One useDarkIcons value drives both bars, so they always share icon lightness.
    appearanceController.setLightNavigationBars(useDarkIcons)
    appearanceController.setLightStatusBars(useDarkIcons)
}
