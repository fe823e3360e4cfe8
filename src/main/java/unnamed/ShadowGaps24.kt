package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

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

/** Compose's lazy items content: (item scope, index, composer, changed). */
typealias t23 = Function4<Any?, Any?, Any?, Any?, Any?>

/** Compose's LazyItemScope under its shortened name. */
typealias nb4 = androidx.compose.foundation.lazy.LazyItemScope

/** A payment history ticket row (ReportStateMapper builds them for the statuses tab). */
data class TabItem(
    val amount: String,
    val period: String,
    val cornersType: org.melvorix.uikit.core.CellCornersType,
    val type: com.dordenex.reports.impl.presentation.payment_history.model.ticket_status.TicketCellType,
)

/** A loading shimmer slot of the notification settings list. */
sealed interface SheetContent

/** The shimmer slot of a section's title. */
data object SheetContentHidden : SheetContent

/** The shimmer slot of one cell, in its group's corners; [long] draws the longer text line. */
data class SheetContentEntry(val cornersType: org.melvorix.uikit.core.CellCornersType, val long: Boolean) : SheetContent

/** The payment ticket row: period, amount and the status in its colour. */
object TicketCells {
    @JvmStatic
    fun ticketCell(modifier: androidx.compose.ui.Modifier?, item: TabItem, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.drawWith {
            androidx.compose.foundation.layout.Row(
                (modifier ?: androidx.compose.ui.Modifier).fillMaxWidth()
                    .background(androidx.compose.material3.MaterialTheme.colorScheme.surface, cellShape(item.cornersType))
                    .padding(16.dp),
            ) {
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                    androidx.compose.material3.Text(item.period)
                    androidx.compose.material3.Text(item.amount)
                }
                androidx.compose.material3.Text(
                    androidx.compose.ui.res.stringResource(item.type.stringRes),
                    color = item.type.backgroundColorRes,
                )
            }
        }

    /** A shimmer bar of the given width fraction in the cell's corners. */
    @JvmStatic
    fun shimmerSlot(cornersType: org.melvorix.uikit.core.CellCornersType?, widthFraction: Float, composer: androidx.compose.runtime.Composer) =
        composer.drawWith {
            val shape = if (cornersType == null) androidx.compose.foundation.shape.RoundedCornerShape(4.dp) else cellShape(cornersType)
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier.fillMaxWidth(widthFraction).height(if (cornersType == null) 20.dp else 56.dp)
                    .background(androidx.compose.material3.MaterialTheme.colorScheme.surfaceVariant, shape),
            )
        }
}
