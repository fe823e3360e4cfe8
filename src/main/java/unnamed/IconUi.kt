package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Material 3's Icon under a name Java can call (the route renderers): Kotlin gives the real one a
 * mangled JVM name because its tint is a Color.
 */
object IconUi {
    @JvmStatic
    @JvmName("icon")
    @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color) {
        Icon(painter, contentDescription, modifier, tint)
    }
}
