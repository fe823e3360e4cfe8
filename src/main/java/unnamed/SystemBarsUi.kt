@file:JvmName("SystemBarsUi")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Colours the activity's status and navigation bars (colours as packed Compose Color values) and
 * asks for dark bar icons when darkIcons is set, after each composition of the screen that calls
 * it. Without an activity nothing is done.
 */
@Suppress("DEPRECATION")
@Composable
fun statusBar(statusBarColor: Long, navigationBarColor: Long, navigationBarContrastEnforced: Boolean, darkIcons: Boolean) {
    val activity = LocalContext.current.findActivity()
    SideEffect {
        // applySystemBarsAppearance does the colours and icons; the contrast flag is this form's own.
        applySystemBarsAppearance(true, activity, navigationBarColor, statusBarColor, darkIcons)
        val window = activity?.window ?: return@SideEffect
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = navigationBarContrastEnforced
        }
    }
}

private fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
