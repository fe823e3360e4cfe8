package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * The members of Compose's value classes (Constraints, Dp, Offset) that the Java lambdas use, in a
 * form Java can call: Kotlin compiles them under mangled names (contains-k-4lQ0M,
 * roundToPx-0680j_4) that Java cannot name, and a boxed Constraints exposes no value.
 */
object ComposeUnits {
    /** Whether the centre of [inner] lies inside [outer]. */
    @JvmStatic
    fun containsCenter(outer: Rect, inner: Rect): Boolean = outer.contains(inner.center)

    /** The max width of a boxed [Constraints] as the lambdas receive it. */
    @JvmStatic
    fun maxWidth(constraints: Any): Int = (constraints as Constraints).maxWidth

    /** The arrangement's spacing rounded to whole pixels at [density]. */
    @JvmStatic
    fun spacingPx(density: Density, arrangement: Arrangement.Horizontal): Int =
        with(density) { arrangement.spacing.roundToPx() }
}
