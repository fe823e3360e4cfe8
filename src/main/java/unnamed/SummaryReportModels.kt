package unnamed

import androidx.compose.ui.graphics.Color
import com.dordenex.core.models.ReportPeriod
import org.melvorix.uikit.core.CellCornersType

/** A line of the summary report: its header, a figure, or the toggle that opens the details. */
sealed interface SummaryListItem

data class MainInfoItem(val title: String) : SummaryListItem

data class SummaryItem(
    val title: String,
    val value: String,
    val cornersType: CellCornersType,
    val colorValue: Color,
) : SummaryListItem

data class ExpandToggleItem(val isExpanded: Boolean) : SummaryListItem

/** The summary report's one-off effect: an error text. */
data class ShowErrorEvent(val message: String)

/** What the summary report screen asks of its view model. */
interface StatusEvent

/** A filter chip of the summary report: the period (PeriodHolder), the site or the currency. */
interface PeriodKey : AccountInfo

data object SiteNavTarget : PeriodKey
data class CurrencyNavTarget(val currencyId: Long) : PeriodKey

data class SummaryNavAction(val target: PeriodKey) : StatusEvent
data object PeriodNavAction : StatusEvent
data object OpenFilterNavAction : StatusEvent
data object ToggleExpandNavAction : StatusEvent
data object RefreshSummaryNavAction : StatusEvent
data object SummaryCloseNavAction : StatusEvent

/** The summary report on first show: yesterday, no currency, every site; expanded as saved. */
fun SummaryReportState(expanded: Boolean): SummaryReportState {
    val filter = ReportDataBundle(EmptyString(-1L, ""), EmptyString(-1L, ""), PeriodDate(ReportPeriod.YESTERDAY))
    return SummaryReportState(true, false, emptyList(), ReportGenerationResult(), filter, expanded, filter)
}

/** The colours the report view models give their figures outside composition. */
class ReportPalette(val textPrimary: Color, val negative: Color)

class ReportConfig(val palette: ReportPalette)

private val reportConfig = ReportConfig(ReportPalette(Color(0xFF1B1F24), Color(0xFFD32F2F)))

/** The report colours in force (AppConfig.current()). */
fun AppConfig.Companion.current(): ReportConfig = reportConfig

/** A figure's colour: the negative colour below 0, else the primary text colour. */
fun valueColor(value: Double): Color = if (value < 0.0) reportConfig.palette.negative else reportConfig.palette.textPrimary
