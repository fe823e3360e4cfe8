package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The ui kit's colour roles that composables read from LocalAppColors. The defaults are the light
 * theme's; each role has its own colour so states stay apart.
 */
@Immutable
data class AppColors(
    val primaryText: Color = Color(0xFF1B1F24),
    val secondaryText: Color = Color(0xFF6B7480),
    val iconTint: Color = Color(0xFF6B7480),
    val accent: Color = Color(0xFF1A73E8),
    val surface: Color = Color(0xFFFFFFFF),
    val background: Color = Color(0xFFF2F4F7),
    val divider: Color = Color(0xFFE1E5EA),
    val navigationBar: Color = Color(0xFFFFFFFF),
)

val LocalAppColors = staticCompositionLocalOf { AppColors() }
