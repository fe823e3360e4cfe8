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
)

val LocalAppColors = staticCompositionLocalOf { AppColors() }
