package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The screens' loading indicator, as the route renderers call it from Java: while visible, a
 * progress circle in the colour, centred over the background (none unless given).
 */
object ScreenHelpers {
    @JvmStatic
    @JvmName("loadingIndicator")
    @Composable
    fun loadingIndicator(modifier: Modifier? = null, visible: Boolean, color: Color, background: Color = Color.Transparent) {
        if (visible) {
            Box(modifier = (modifier ?: Modifier).fillMaxSize().background(background), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = color)
            }
        }
    }
}
