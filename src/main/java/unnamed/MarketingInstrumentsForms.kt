package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

/*
 * The forms in which the marketing instruments view model and its lambdas call their base and
 * their work (beside ReportViewModelForms.kt).
 */

/**
 * launch as the marketing instruments view model names its arguments: blockAsync is the error
 * handler (a ReportJobLambda), blockError the work (a LoadingToggleLambda or ReportExportLambda).
 */
fun BaseViewModel<*, *, *>.launchWithDispatcher(
    coroutineContext: CoroutineDispatcher,
    blockAsync: (Throwable) -> Unit,
    blockError: suspend () -> Unit,
): Job = launch(coroutineContext, blockAsync, blockError)

/**
 * The error handler of a marketing instruments load (kinds 2 refresh, 3 first load, 4 reload) or
 * export (kind 5): the generic error message.
 */
internal class ReportJobLambda(private val viewModel: MarketingInstrumentsViewModel, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.postSideEffect(MarketingInstrumentsSideEffect.ShareTextState(viewModel.resources.getString(R.string.common_error_text)))
    }
}

/** The answer of the storage permission's explanation dialog (handleDialogResult). */
internal class PermissionActionLambda(private val viewModel: MarketingInstrumentsViewModel, unused: Any?) : suspend (Any) -> Unit {
    override suspend fun invoke(result: Any) = viewModel.handleDialogResult(result as com.dordenex.navigation.core.model.nav_key.ScreenNavKey.ActionDialog.Result)
}

/** A confirmed explanation dialog asks for the permission again, as a granted dialog answer does. */
internal fun MarketingInstrumentsViewModel.postEvent(event: DialogConfirmedEvent) =
    onAction(MarketingInstrumentsAction.PermissionDialogAction(true))

/** The report's request from the state's filter: the period's bounds, the currency, site, media type and sub id. */
internal object RequestFactory {
    fun createRequest(state: MarketingInstrumentsState): FetchRequest {
        val filter = state.filterValues
        return FetchRequest(filter.period.startText(), filter.period.endText(), filter.currency.id.toInt(), filter.site.id.toInt(), filter.mediaType.id.toInt(), filter.subId)
    }
}

/** The repository and the session the view model loads the report rows through. */
class SettingsModel(val repository: MarketingInstrumentsRepository, val currencyProvider: AuthSession)

/** Changes the held state through a copy made on it. */
internal fun <T> UiStateHolder<T>.update(change: T.() -> T) = state.update { it.change() }

/**
 * The view model's own events: SelectedItemEvent opens or closes the details of the row at index
 * (the rows' open ids are kept in shareReportPermissions and closed again by each load);
 * a chip's cross runs the first commit's reducer of it (KoinDefinitionFactory kind 17 clears the site
 * chip, 18 the media type chip).
 */
internal fun MarketingInstrumentsViewModel.emit(event: Any) {
    when (event) {
        is SelectedItemEvent -> stateHolder.update {
            copy(shareReportPermissions = if (event.index in shareReportPermissions) shareReportPermissions - event.index else shareReportPermissions + event.index)
        }
        is KoinDefinitionFactory -> updateState { state -> event.invoke(this, state) as MarketingInstrumentsState }
    }
}

/** A row of the report pressed: its index (kind 1 is the marketing instruments report). */
data class SelectedItemEvent(val index: Int, val kind: Int)

/**
 * The work of the first load (kind 0: the saved filter or the report defaults, then the load) and
 * of the export (kind 1: the CSV file) as the view model starts them.
 */
internal fun ReportExportLambda(viewModel: MarketingInstrumentsViewModel, unused: Any?, kind: Int): suspend () -> Unit = {
    when (kind) {
        0 -> ReportExportLambda.restoreFilter(viewModel)
        else -> ReportExportLambda.exportReport(viewModel)
    }
}
