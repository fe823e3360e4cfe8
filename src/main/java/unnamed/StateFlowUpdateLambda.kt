/*
 * Runs one report load for a SubPartnersReportViewModel: it raises a flag in the view model's
 * state, awaits loadReportUseCase with the request from buildReportRequest, passes the result to
 * applyReport, then lowers the flag. The variant picks the flag, so one class serves both kinds of
 * load.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.flow.update

/**
 * Loads the report for [viewModel]. Variant 0 shows the loading flag while loading,
 * any other variant shows the refreshing flag.
 */
class StateFlowUpdateLambda(
    private val variant: Int,
    private val viewModel: SubPartnersReportViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Variant 0 sets and clears isLoading; any other value, for example 1, sets isRefreshing
        // and also clears isLoading at the end.
        when (this.variant) {
            0 -> {
                val owner = this.viewModel
                val repository = owner.stateHolder
                repository.state.update {
                    // The state must be a ReportUiState, or this cast throws.
                    it as ReportUiState
                    it.copy(
                        isLoading = true
                    )
                }
                val report = owner.loadReportUseCase(owner.buildReportRequest())
                owner.applyReport(report)
                repository.state.update {
                    it as ReportUiState
                    it.copy(
                        isLoading = false
                    )
                }
            }
            else -> {
                val owner = this.viewModel
                owner.stateHolder.state.update {
                    it as ReportUiState
                    it.copy(
                        isRefreshing = true
                    )
                }
                val report = owner.loadReportUseCase(owner.buildReportRequest())
                owner.applyReport(report)
                owner.stateHolder.state.update {
                    it as ReportUiState
                    it.copy(
                        isLoading = false,
                        isRefreshing = false
                    )
                }
            }
        }
    }
}
