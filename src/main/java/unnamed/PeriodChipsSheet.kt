package unnamed

import android.os.Parcelable
import com.dordenex.core.models.ReportPeriod
import kotlinx.parcelize.Parcelize

/*
 * The reports' period sheet's state and actions (RouteScreenRenderer cases 14 and 15,
 * PeriodBottomSheetRoute.Default and .UserInput), run by the first commit's PeriodReducer: five
 * fixed periods and a custom one. The custom period is chosen in two calendar dialogs (start,
 * then end) under PERIOD_CHIPS_BOTTOM_SHEET_CALENDAR_KEY; Apply sends the chosen period back under
 * the report's key (ResultKey type 10) as PeriodDate or PeriodRange.
 */

/** The sheet's period (a PeriodDate or a PeriodRange) and, while the custom end is chosen, its start (else 0). */
@Parcelize
data class PeriodUiState(val source: FilterOption, val startMillis: Long) : Parcelable { companion object }

sealed interface PeriodChipsAction
data class PeriodChipSelected(val period: ReportPeriod) : PeriodChipsAction
data object PeriodChipsApply : PeriodChipsAction

/** The fixed periods, in the order listed; the report defaults in settings offer the same ones. */
internal val FIXED_PERIODS = listOf(
    ReportPeriod.TODAY to R.string.today,
    ReportPeriod.YESTERDAY to R.string.yesterday,
    ReportPeriod.CURRENT_MONTH to R.string.current_month,
    ReportPeriod.LAST_MONTH to R.string.last_month,
    ReportPeriod.CURRENT_YEAR to R.string.current_year,
)

const val PERIOD_CHIPS_CALENDAR_KEY = "PERIOD_CHIPS_BOTTOM_SHEET_CALENDAR_KEY"
