package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colours of the ui kit's small icon buttons, read from LocalIconColors. */
@Immutable
data class IconColors(
    val closeBackground: Color = Color(0xFFE6E9ED),
    val closeTint: Color = Color(0xFF4A5360),
)

val LocalIconColors = staticCompositionLocalOf { IconColors() }
