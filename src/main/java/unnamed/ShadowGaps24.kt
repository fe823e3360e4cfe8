package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/** Compose's Paint with its framework paint (asFrameworkPaint) at hand as [paint]. */
class PaintHolder(private val base: Paint) : Paint by base {
    @JvmField
    val paint: android.graphics.Paint = base.asFrameworkPaint()
}

object PaintFactory {
    /** Compose's Paint(). */
    @JvmStatic
    fun newPaint(): PaintHolder = PaintHolder(Paint())
}

object ColorValues {
    /** Compose's Color.copy(alpha): the packed colour with the given alpha. */
    @JvmStatic
    fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object DpValues {
    /** Compose's Dp.equals. */
    @JvmStatic
    fun isEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
}

/** DrawScope's toPx(Dp) and size, which Java reaches only under mangled names. */
object DrawScopeValues {
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

    /** The packed size: width's bits high, height's bits low. */
    @JvmStatic
    fun getSize(scope: DrawScope): Long =
        (java.lang.Float.floatToRawIntBits(scope.size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(scope.size.height).toLong() and 0xffffffffL)
}
