@file:JvmName("SystemBars")

package unnamed

import androidx.compose.runtime.Composable

/**
 * The system bars of most screens: both in the palette's bar colour, with dark icons on the light
 * theme.
 */
@Composable
fun setColors(
    statusBarColor: Long = AppPalette.STATUS_BAR,
    navigationBarColor: Long = AppPalette.STATUS_BAR,
    darkIcons: Boolean = !(ThemeModeLocals.CURRENT.current).isDark,
) {
    statusBar(statusBarColor, navigationBarColor, false, darkIcons)
}
