package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dordenex.reports.impl.presentation.payment_history.model.ticket_status.TicketCellType
import org.melvorix.uikit.core.CellCornersType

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
    /** The default colour DefaultValueProvider's kind 28 gives its three colours: Color.Unspecified (a guess). */
    @JvmField
    val DEFAULT: Long = Color.Unspecified.value.toLong()

    /** A boxed Compose Color's packed value (DrawIndicatorLambda's colour states). */
    @JvmStatic
    fun packed(color: Any?): Long = (color as Color).value.toLong()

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

/** A payment history ticket row (ReportStateMapper builds them for the statuses tab). */
data class TabItem(
    val amount: String,
    val period: String,
    val cornersType: CellCornersType,
    val type: TicketCellType,
)

/** A loading shimmer slot of the notification settings list. */
sealed interface SheetContent

/** The shimmer slot of a section's title. */
data object SheetContentHidden : SheetContent

/** The shimmer slot of one cell, in its group's corners; [long] draws the longer text line. */
data class SheetContentEntry(val cornersType: CellCornersType, val long: Boolean) : SheetContent

/** The payment ticket row: period, amount and the status in its colour. */
object TicketCells {
    @JvmStatic
    fun ticketCell(modifier: Modifier?, item: TabItem, composer: Composer, changed: Int) =
        composer.drawWith {
            Row(
                (modifier ?: Modifier).fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, cellShape(item.cornersType))
                    .padding(16.dp),
            ) {
                Column(Modifier.weight(1f)) {
                    Text(item.period)
                    Text(item.amount)
                }
                Text(
                    stringResource(item.type.stringRes),
                    color = item.type.backgroundColorRes,
                )
            }
        }

    /** A shimmer bar of the given width fraction in the cell's corners. */
    @JvmStatic
    fun shimmerSlot(cornersType: CellCornersType?, widthFraction: Float, composer: Composer) =
        composer.drawWith {
            val shape = if (cornersType == null) RoundedCornerShape(4.dp) else cellShape(cornersType)
            Box(
                Modifier.fillMaxWidth(widthFraction).height(if (cornersType == null) 20.dp else 56.dp)
                    .background(MaterialTheme.colorScheme.surfaceVariant, shape),
            )
        }
}
