package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding of foundation-layout with sizes given as plain dp numbers, as the composables here call
 * it: the library's forms take Dp, an inline class, and carry mangled names Java cannot call. The
 * forms with a mask are the library's default-argument forms: each set bit leaves its side at 0.
 */
object PaddingModifiers {
    /** The default-argument forms under the names ComposeUtils2 calls them by. */
    @JvmStatic
    fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = padding(modifier, horizontal, vertical, mask)

    @JvmStatic
    fun paddingValuesOf(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(
        if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
    )

    /** The shape a background takes when none is given (Modifier.background's RectangleShape). */
    @JvmField val defaultShape = ShapeHolder(RectangleShape)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        padding(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        padding(
            modifier,
            if (mask and 1 != 0) 0f else start,
            if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end,
            if (mask and 8 != 0) 0f else bottom,
        )
}
