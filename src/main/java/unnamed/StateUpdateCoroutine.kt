/*
 * Applies a filter choice to a full-report view model as one of four suspend bodies picked by
 * variant. run takes the chosen value untyped and casts it to the type its variant expects, so a
 * value of another type fails at the cast. The first three variants copy the value into the filter
 * state through an atomic state-flow update and then call loadReport. The fourth replaces the
 * owner's loadJob with a new launch on Dispatchers.IO.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import unnamed.CurrencySheetResult as DateRange
import unnamed.ListingChoice as FilterParams
import unnamed.ReportFilter as FilterConfig
import unnamed.fullReportCallback as FullReportCallback

class StateUpdateCoroutine(
    private val owner: FullReportViewModel,
    private val variant: Int
) {
    // Selects which of the four bodies this instance runs
    companion object {
        const val DATE_RANGE_SELECTED = 0
        const val FILTER_SELECTED = 1
        const val USER_SELECTED = 2
        const val OPEN_SELECTED = 3
    }

    suspend fun run(value: Any?) {
        when (variant) {
            StateUpdateCoroutine.DATE_RANGE_SELECTED -> {
                val dateRange = value as DateRange
                // dateFrom and dateTo of the range are wrapped together into filterState.dateFrom.
                // The state and filter state are replaced by copies, so their other fields keep
                // their values.
                owner.stateHolder.state.update { currentState ->
                    currentState.copy(
                        filterState = currentState.filterState.copy(
                            dateFrom = EmptyString(dateRange.dateFrom, dateRange.dateTo)
                        )
                    )
                }
                owner.loadReport()
            }
            StateUpdateCoroutine.FILTER_SELECTED -> {
                val filterOption = value as FilterOption
                owner.stateHolder.state.update { currentState ->
                    currentState.copy(
                        filterState = currentState.filterState.copy(
                            timeZone = filterOption
                        )
                    )
                }
                owner.loadReport()
            }
            StateUpdateCoroutine.USER_SELECTED -> {
                val filterParams = value as FilterParams
                // The login and mask of the chosen entry are wrapped together into
                // filterState.userList before the report is reloaded.
                owner.stateHolder.state.update { currentState ->
                    currentState.copy(
                        filterState = currentState.filterState.copy(
                            userList = EmptyString(filterParams.login, filterParams.mask)
                        )
                    )
                }
                owner.loadReport()
            }
            StateUpdateCoroutine.OPEN_SELECTED -> {
                // A null config does nothing. Otherwise an active load is cancelled before its
                // reference in loadJob is overwritten.
                val filterConfig = value as FilterConfig?
                if (filterConfig != null) {
                    if (owner.loadJob?.isActive == true) {
                        owner.loadJob?.cancel()
                    }
                    // The job returned by launchWithDispatcher becomes the new loadJob, so a later
                    // call can find it and cancel it while active.
                    owner.loadJob = owner.launchWithDispatcher(
                        Dispatchers.IO,
                        FullReportCallback(owner, 6),
                        FilterUpdateLambda2(owner, filterConfig, null, 4)
                    )
                }
            }
        }
    }
}
