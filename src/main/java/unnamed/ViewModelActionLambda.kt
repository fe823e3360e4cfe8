/*
 * Routes values observed in the view model's init to MarketingInstrumentsViewModel. Each kind
 * writes one piece of state and then reloads reports, except the permission branch, which forwards
 * an action. runStage5 swaps the view model's loadJob for a new load on Dispatchers.IO.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import unnamed.EmptyString
import unnamed.EmptyString as DialogRequest
import unnamed.ListingChoice
import unnamed.ListingChoice as FilterParams
import unnamed.ListingChoice as IdValueResult
import unnamed.ReportFilter as FilterConfig

class ViewModelActionLambda(
        val viewModel: MarketingInstrumentsViewModel
) : suspend (Any?) -> Unit {

    /**
     * Selects the branch in invoke. It stays 0 unless the secondary constructor sets it.
     */
    private var kind = 0

    /** The sheet result or permission answer of one observer of the view model's init, by kind. */
    constructor(viewModel: MarketingInstrumentsViewModel, unused: Any?, kind: Int) : this(viewModel) {
        this.kind = kind
    }

    override suspend fun invoke(value: Any?) {
        // Kinds 0 to 4 go to the matching stage, and any other kind is treated as a permission
        // answer. A value of the wrong type fails its cast with ClassCastException.
        when (kind) {
            0 -> runStage0(value as EmptyString)
            1 -> runStage1(value as ListingChoice)
            2 -> runStage2(value as FilterOption)
            3 -> runStage3(value as ListingChoice)
            4 -> runStage4(value as String)
            // The storage permission's answer, as the screen's PermissionDialogAction.
            else -> viewModel.onAction(MarketingInstrumentsAction.PermissionDialogAction(value as Boolean))
        }
    }

    suspend fun runStage0(request: DialogRequest) {
        viewModel.updateState { it.copy(dialogRequest = request) }
        viewModel.reloadReports()
    }

    suspend fun runStage1(result: IdValueResult) {
        viewModel.updateState { it.copy(selectedIdValueResult = result) }
        viewModel.reloadReports()
    }

    suspend fun runStage2(option: FilterOption) {
        // MutableStateFlow.update reapplies the lambda until its compare-and-set succeeds. Only
        // selectedFilterOption changes, and the other reportFilter fields keep their current
        // values.
        viewModel.stateHolder.state.update { current ->
            current.copy(reportFilter = current.reportFilter.copy(selectedFilterOption = option))
        }
        viewModel.reloadReports()
    }

    suspend fun runStage3(params: FilterParams) {
        viewModel.updateState { it.copy(filterParams = params) }
        viewModel.reloadReports()
    }

    suspend fun runStage4(text: String) {
        // The same pattern as kind 2, changing only startParameter.
        viewModel.stateHolder.state.update { current ->
            current.copy(reportFilter = current.reportFilter.copy(startParameter = text))
        }
        viewModel.reloadReports()
    }

    suspend fun runStage5(config: FilterConfig?) {
        // A null config leaves any running load alone and starts nothing.
        if (config != null) {
            // A load still running is cancelled before loadJob is overwritten with the new one.
            if (viewModel.loadJob?.isActive == true) {
                viewModel.loadJob?.cancel()
            }
            viewModel.loadJob = viewModel.launchWithDispatcher(
                Dispatchers.IO,
                ViewModelCallback(viewModel, 1),
                ViewModelSuspendAction(viewModel, config, null, 5)
            )
        }
    }
}
