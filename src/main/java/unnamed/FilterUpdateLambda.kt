/*
 * Applies one of four filter updates to a SubPartnersReportViewModel, chosen by the caseIndex
 * fixed at construction. Cases 0 to 2 change the filter part of the view model's state (a date
 * result, a currency or a period) and then call restartLoading. Any other index starts a report
 * load with a ReportFilter. The caller must pass data of the type its case casts to, or the cast
 * throws ClassCastException.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import unnamed.CalendarDateResult as UpdateResult
import unnamed.EmptyString
import unnamed.EmptyString as CurrencyOption
import unnamed.FilterOption as ReportPeriodSource
import unnamed.SelectedDateResult as UpdateSuccess

class FilterUpdateLambda(
    private val caseIndex: Int,
    private val viewModel: SubPartnersReportViewModel
) {
    suspend operator fun invoke(data: Any?) {
        when (caseIndex) {
            0 -> {
                // Null or any result other than UpdateSuccess is ignored, so no state change or
                // reload happens.
                when (val event = data as UpdateResult?) {
                    is UpdateSuccess -> {
                        viewModel.updateState(StateUpdate(event, 14))
                        viewModel.restartLoading()
                    }
                    else -> Unit
                }
            }
            1 -> {
                // Only id and name are copied into a fresh EmptyString that becomes the filter's
                // currency.
                val servicePreferenceItem = data as CurrencyOption
                viewModel.stateHolder.state.update { state ->
                    state.copy(
                        filterState = state.filterState.copy(
                            currency = EmptyString(
                                id = servicePreferenceItem.id,
                                name = servicePreferenceItem.name
                            )
                        )
                    )
                }
                viewModel.restartLoading()
            }
            2 -> {
                val period = data as ReportPeriodSource
                viewModel.stateHolder.state.update { value ->
                    value.copy(
                        filterState = value.filterState.copy(
                            period = period
                        )
                    )
                }
                viewModel.restartLoading()
            }
            else -> {
                // A null filter does nothing, though a value of another type still fails the cast.
                val filter = data as ReportFilter?
                if (filter != null) {
                    // An active earlier load is cancelled before the new job replaces it, so a
                    // stale load does not keep running alongside the new one.
                    if (viewModel.reportJob?.isActive == true) {
                        viewModel.reportJob?.cancel()
                    }
                    viewModel.reportJob = viewModel.launchWithDispatcher(
                        dispatcher = Dispatchers.IO,
                        preLoad = PreLoadBlock(viewModel, 2),
                        block = LaunchBlock(viewModel, filter, null, 9)
                    )
                }
            }
        }
    }
}
