package unnamed

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.core.models.ReportPeriod
import com.dordenex.reports.api.navigation3.CalendarDialogRoute
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize

/*
 * The reports' period sheet (RouteScreenRenderer cases 14 and 15, PeriodBottomSheetRoute.Default
 * and .UserInput): five fixed periods and a custom one. The custom period is chosen in two
 * calendar dialogs (start, then end) under PERIOD_CHIPS_BOTTOM_SHEET_CALENDAR_KEY; Apply sends the
 * chosen period back under the report's key (ResultKey type 10) as PeriodDate or PeriodRange.
 */

/** The sheet's period (a PeriodDate or a PeriodRange) and, while the custom end is chosen, its start (else 0). */
@Parcelize
data class PeriodUiState(val source: FilterOption, val startMillis: Long) : Parcelable { companion object }

/** One row: its text, whether it is the period chosen, its period. */
data class PeriodChipCell(val text: String, val isChecked: Boolean, val payload: ReportPeriod)

sealed interface PeriodChipsAction
data class PeriodChipSelected(val period: ReportPeriod) : PeriodChipsAction
data object PeriodChipsApply : PeriodChipsAction

/** The sheet's message: a custom period whose end is before its start is refused. */
data class PeriodChipsMessage(val text: String)

/** The fixed periods, in the order listed; the report defaults in settings offer the same ones. */
internal val FIXED_PERIODS = listOf(
    ReportPeriod.TODAY to R.string.today,
    ReportPeriod.YESTERDAY to R.string.yesterday,
    ReportPeriod.CURRENT_MONTH to R.string.current_month,
    ReportPeriod.LAST_MONTH to R.string.last_month,
    ReportPeriod.CURRENT_YEAR to R.string.current_year,
)

const val PERIOD_CHIPS_CALENDAR_KEY = "PERIOD_CHIPS_BOTTOM_SHEET_CALENDAR_KEY"

class PeriodChipsViewModel(
    val title: String,
    initialOption: FilterOption,
    val navigation: Navigator,
    val strings: ResourceProvider3,
    val savedState: SavedStateHandle,
) : BaseViewModel<PeriodUiState, PeriodChipsUiState, PeriodChipsMessage>(
    savedState,
    { -> savedState.get<PeriodUiState>("PERIOD_SAVED_STATE_KEY") ?: PeriodUiState(initialOption, 0L) },
    { state: PeriodUiState ->
        val source = state.source
        val custom = source is PeriodRange
        PeriodChipsUiState(
            (FIXED_PERIODS.map { (period, text) -> PeriodChipCell(strings.getString(text), !custom && source.period == period, period) } +
                PeriodChipCell(
                    if (custom) "${source.startText()} - ${source.endText()}" else strings.getString(R.string.choose_period),
                    custom, ReportPeriod.CUSTOM,
                )).toPersistentList(),
            source.period != ReportPeriod.CUSTOM || custom,
        )
    },
    AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    /** The sheet's route class (a custom period opens it as UserInput), which the calendars open over. */
    private val sheetRoute = if (initialOption is PeriodRange) PeriodBottomSheetRoute.UserInput::class else PeriodBottomSheetRoute.Default::class

    init {
        // The key must match the one the calendar dialogs are opened with.
        navigation.results<CalendarDateResult>(CalendarResultKey(PERIOD_CHIPS_CALENDAR_KEY))
            .onEach { onCalendarResult(it) }
            .launchIn(viewModelScope)
    }

    private fun setPeriodState(next: PeriodUiState) {
        stateHolder.state.value = next
        savedState["PERIOD_SAVED_STATE_KEY"] = next
    }

    fun onAction(action: PeriodChipsAction) {
        when (action) {
            is PeriodChipSelected ->
                if (action.period == ReportPeriod.CUSTOM) openCustomPeriodPicker()
                else setPeriodState(PeriodUiState(PeriodDate(action.period), 0L))
            PeriodChipsApply -> navigation.back(NavigationResult(ResultKey(title, 10), state.source))
        }
    }

    /** The start's calendar, its months from 1970 on. */
    fun openCustomPeriodPicker() {
        setPeriodState(state.copy(startMillis = 0L))
        navigation.navigate(
            CalendarDialogRoute(PERIOD_CHIPS_CALENDAR_KEY, 0L, strings.getString(R.string.calendar_dialog_title_start),
                strings.getString(R.string.next), strings.getString(R.string.cancel)),
            sheetRoute,
        )
    }

    // The navigator hands its last result again on later changes of its state: that one is skipped.
    private var lastCalendarResult: CalendarDateResult? = null

    private fun onCalendarResult(result: CalendarDateResult) {
        if (result === lastCalendarResult) return
        lastCalendarResult = result
        when (result) {
            is SelectedDateResult -> {
                val dateMillis = result.timeInMillis
                val start = state.startMillis
                if (start == 0L) {
                    // The start is kept and the end's calendar opens, its months from the start's.
                    setPeriodState(state.copy(startMillis = dateMillis))
                    navigation.navigate(
                        CalendarDialogRoute(PERIOD_CHIPS_CALENDAR_KEY, dateMillis / 86_400_000L,
                            strings.getString(R.string.calendar_dialog_title_end), strings.getString(R.string.apply),
                            strings.getString(R.string.cancel)),
                        sheetRoute,
                    )
                } else if (dateMillis < start) {
                    // An end before the start is refused: the custom period is chosen again.
                    setPeriodState(state.copy(startMillis = 0L))
                    postSideEffect(PeriodChipsMessage(strings.getString(R.string.period_end_before_start)))
                } else {
                    val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    setPeriodState(PeriodUiState(PeriodRange(format.format(Date(start)), format.format(Date(dateMillis))), 0L))
                }
            }
            // A cleared or cancelled date drops the start chosen so far.
            else -> setPeriodState(state.copy(startMillis = 0L))
        }
    }
}
