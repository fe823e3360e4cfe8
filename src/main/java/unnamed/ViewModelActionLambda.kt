package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

internal class ViewModelActionLambda(
        val viewModel: MarketingInstrumentsViewModel
) : suspend (Any?) -> Unit {

    private var kind = 0

    /** The sheet result or permission answer of one observer of the view model's init, by kind. */
    constructor(viewModel: MarketingInstrumentsViewModel, unused: Any?, kind: Int) : this(viewModel) {
        this.kind = kind
    }

    override suspend fun invoke(value: Any?) {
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

    /**
     * Each stage stores its input in the view model state and then reloads the reports so they
     * reflect the new value.
     */
    suspend fun runStage0(request: EmptyString) {
        viewModel.updateState { it.copy(filterValues = it.filterValues.copy(currency = request)) }
        viewModel.reloadReports()
    }

    suspend fun runStage1(result: ListingChoice) {
        viewModel.updateState { it.copy(filterValues = it.filterValues.copy(mediaType = EmptyString(result.id, result.name))) }
        viewModel.reloadReports()
    }

    suspend fun runStage2(option: FilterOption) {
        // Replaces only the nested report filter field and keeps its other values.
        viewModel.stateHolder.state.update { current ->
            current.copy(filterValues = current.filterValues.copy(period = option))
        }
        viewModel.reloadReports()
    }

    suspend fun runStage3(params: ListingChoice) {
        viewModel.updateState { it.copy(filterValues = it.filterValues.copy(site = EmptyString(params.id, params.name))) }
        viewModel.reloadReports()
    }

    suspend fun runStage4(text: String) {
        viewModel.stateHolder.state.update { current ->
            current.copy(filterValues = current.filterValues.copy(subId = text))
        }
        viewModel.reloadReports()
    }

    suspend fun runStage5(config: ReportFilter?) {
        // A null config does nothing; otherwise any running load is cancelled before a new one
        // starts on the IO dispatcher.
        if (config != null) {
            if (viewModel.loadJob?.isActive == true) {
                viewModel.loadJob?.cancel()
            }
            viewModel.loadJob = viewModel.launchWithDispatcher(
                Dispatchers.IO,
                ReportJobLambda(viewModel, 4),
                ViewModelSuspendAction(viewModel, config, null, 5)
            )
        }
    }
}
