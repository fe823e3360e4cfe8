package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The size modifiers of foundation-layout with sizes given as plain dp numbers, as the composables
 * here call them: the library's own forms take Dp, an inline class, and carry mangled names that
 * Java code cannot call.
 */
object SizeModifiers {
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxWidth under the name the composables call it (also from Java). */
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** Modifier.wrapContentHeight(align, unbounded = false); the mask's bit 1 keeps the default (centred) alignment. */
    @JvmStatic
    fun wrapContent(modifier: Modifier, align: androidx.compose.ui.Alignment.Vertical?, mask: Int): Modifier =
        modifier.wrapContentHeight(if (mask and 1 != 0 || align == null) androidx.compose.ui.Alignment.CenterVertically else align)
}
