/*
 * Runs one of several suspendable tasks picked by an integer case, casting the two stored
 * arguments to whatever types that case expects. Construction fixes the case and arguments, and
 * run then executes the chosen branch. Most branches follow one order: mark a view model's state
 * as loading, load data, then write the final state or emit an event. Collectors are observed in
 * the order these updates happen. Any case without a branch here throws IllegalArgumentException,
 * and a handled case that completes normally returns Unit.
 */
package unnamed

import androidx.compose.material3.SnackbarDuration
import com.dordenex.core.models.ReportPeriod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import unnamed.ReportFiltersLoadState as ReportFiltersState
import unnamed.SiteCategoryBottomSheetViewModel as SiteCategoryViewModel

/**
 * firstArg is read by cases 2, 3, 4, 8, 10, 11 and 13, secondArg by every handled case; a case
 * given arguments of the wrong type fails at its cast.
 */
class CoroutineTaskLambda(
    private val caseIndex: Int,
    private var firstArg: Any?,
    private val secondArg: Any?
) {
    /**
     * Leaves firstArg null, so it fits only cases that read secondArg alone, namely 1, 7 and 14;
     * any other case would throw when casting the null.
     */
    constructor(caseIndex: Int, secondArg: Any?) : this(caseIndex, null, secondArg)

    /**
     * The receiver is read only by case 1, which expects it to be the coroutine scope the handler
     * is given.
     */
    suspend fun run(receiver: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val scope = receiver as CoroutineScope
                val eventSource = secondArg as EventSource
                // collectLatest cancels a handler still running for an earlier event as soon as a
                // newer event arrives.
                eventSource.events.collectLatest(ScopedEventHandler(scope, eventSource, null, 12))
                // Reached only if collection ends normally, in which case error throws
                // IllegalStateException instead of returning.
                error("SharedFlow never completes, this call should never return.")
            }
            2 -> {
                val query = secondArg as String
                val viewModel = firstArg as QueryViewModel
                // The loading state is written before either submit call runs, so observers see it
                // first.
                viewModel.stateHolder.state.update { QueryUiState.copyWith(it, null, true, false, null, null, 123) }
                // The toggle value is cast to Boolean; when it is false the query goes through
                // submitQuery, and when true through submitAlternativeQuery.
                if (!(viewModel.modeSource.settings.toggle.enabled.value as Boolean)) {
                    viewModel.submitQuery(query)
                } else {
                    viewModel.submitAlternativeQuery(query)
                }
            }
            3 -> {
                val merchant = secondArg as Merchant
                val viewModel = firstArg as MarketingReportViewModel
                // The chosen merchant id is saved under its preference key before the details load
                // and before the filters change.
                viewModel.merchantStore.repository.dataSource.preferences.putLong("SP_MARKETING_DEFAULT_MERCHANT", merchant.id)
                val details = viewModel.merchantDetailsLoader.load().details

                // The filters receive a MerchantItem built from the merchant's id and name
                // together with the freshly loaded details.
                viewModel.stateHolder.state.update {
                    MarketingReportState.copyWith(
                        it,
                        MarketingReportFilters.copyWith(
                            it.filters,
                            MerchantItem(merchant.id, merchant.name),
                            null,
                            details,
                            null,
                            null,
                            null,
                            null,
                            122,
                        ),
                        false,
                        2,
                    )
                }
            }
            4 -> {
                val merchant = secondArg as Merchant
                val viewModel = firstArg as MerchantReportViewModel
                // Follows the same pattern as case 3, but uses its own preference key and hands
                // the merchant and loaded data to updateState.
                viewModel.merchantStore.repository.dataSource.preferences.putLong("SP_DEFAULT_MERCHANT", merchant.id)
                val reportData = viewModel.reportDataLoader.load()
                viewModel.updateState(
                    MerchantStateUpdate(
                        12,
                        merchant,
                        reportData
                    )
                )
            }
            7 -> {
                val viewModel = secondArg as SiteCategoryViewModel
                val route = viewModel.route
                // A missing saved search text falls back to an empty string.
                val searchText = viewModel.savedState.get<String>("SEARCH_TEXT") ?: ""
                val categories = viewModel.listingsProvider.load(false).siteCategories
                viewModel.stateHolder.state.update {
                    // A new SiteCategoryState replaces the previous state entirely rather than
                    // copying fields from it.
                    SiteCategoryState(categories, route.selectedSiteCategoryId, searchText)
                }
                // Pending results for this route's class are cleared only after the new state has
                // been written.
                viewModel.routeResults.clear(route::class)
            }
            8 -> {
                val presenter = firstArg as SnackbarPresenter
                val content = secondArg as SnackbarContent
                // With Indefinite duration, the snackbar stays until it is acted on or dismissed
                // instead of timing out.
                presenter.show(
                    SnackbarRequest(
                        SnackbarDuration.Indefinite,
                        content.message,
                        content.actionLabel,
                        content.withDismissAction,
                        content.onAction,
                    )
                )
            }
            10 -> {
                val flow = firstArg as Flow<Any?>
                // Suspends until the flow completes, forwarding each value to the event target.
                flow.collect(ForwardingCollector(secondArg as EventTarget, 1))
            }
            11 -> {
                val values = firstArg as List<Int>
                val rotation = secondArg as RotatingValue
                // The loop has no exit of its own; it ends only when the coroutine is cancelled,
                // which delay observes.
                while (true) {
                    delay(1500)
                    var next: Int
                    // Draws again until the value differs from the current one; with values [1, 2,
                    // 3] and current 2, only 1 or 3 is accepted. random throws
                    // NoSuchElementException on an empty list.
                    do {
                        next = values.random()
                    } while (next == rotation.current())
                    rotation.select(next)
                }
            }
            13 -> {
                val viewModel = firstArg as ReportFiltersViewModel
                val savedFilter = secondArg as SavedReportFilter
                viewModel.stateHolder.state.update {
                    ReportFiltersState.copyWith(it, true, false, null, null, null, false, null, 126)
                }
                // The saved site and merchant are matched against freshly loaded listings; an id
                // with no match produces a null selection.
                val listings = viewModel.listingsProvider.load(false)
                val savedSite = listings.sites.firstOrNull {
                    it.id == savedFilter.siteId
                }
                    val siteSelection = savedSite?.let {
                        SelectionItem(it.id, it.name)
                    }
                val savedMerchant = listings.merchants.firstOrNull {
                    it.merchantId == savedFilter.merchantId
                }
                val merchantSelection = savedMerchant?.let { SelectionMappers.fromMerchant(it) }

                val period = savedFilter.period
                // A CUSTOM period keeps its start and end dates; any other period becomes a preset
                // selection.
                val periodSelection = if (period.reportPeriod() == ReportPeriod.CUSTOM) {
                    CustomPeriodSelection(
                        period.startDate(),
                        period.endDate()
                    )
                } else {
                    PresetPeriodSelection(period.reportPeriod())
                }
                viewModel.emitEvent(
                    ReportFilterSelection(
                        merchantSelection,
                        siteSelection,
                        periodSelection
                    )
                )
                // Runs only after the selection event has been emitted.
                viewModel.refreshState()
            }
            14 -> {
                val viewModel = secondArg as FaqViewModel
                val savedState = viewModel.savedState
                val stateHolder = viewModel.stateHolder
                stateHolder.state.update {
                    FaqUiState.copyWith(
                        it,
                        null,
                        null,
                        true,
                        false,
                        null,
                        27,
                    )
                }
                // Read before the put below overwrites it, so the comparison uses the hash of the
                // list shown last time.
                val storedHash = savedState.get<Int>("FAQ_LIST_HASH")
                val loader = viewModel.faqLoader
                val questions = loader.repository.loadQuestions(loader.localeSource.current())
                val currentHash = questions.hashCode()
                savedState.put(currentHash, "FAQ_LIST_HASH")
                // Expanded items are only restored while the list is unchanged
                val expandedSet = if (storedHash == currentHash) {
                    // If no expanded set was ever saved, an empty set is used.
                    savedState.get<Set<String>>("FAQ_EXPANDED_LIST_KEY") ?: emptySet()
                } else {
                    emptySet()
                }
                stateHolder.state.update {
                    FaqUiState.copyWith(
                        it,
                        questions,
                        expandedSet,
                        false,
                        false,
                        null,
                        28,
                    )
                }
                // A saved message is applied only after the questions have been loaded into the
                // state.
                val message = savedState.get<String>("MESSAGE_KEY")
                if (message != null) {
                    stateHolder.state.update {
                        FaqUiState.copyWith(
                            it,
                            null,
                            null,
                            false,
                            false,
                            message,
                            15
                        )
                    }
                }
                // This last update runs whether or not a message was found.
                stateHolder.state.update {
                    FaqUiState.copyWith(
                        it,
                        null,
                        null,
                        false,
                        false, null,
                        23,
                    )
                }
            }
            // The library lambdas (cases 0, 5, 6, 9, 12, 15, 16, 17, 18, 19 and the default) stand in CoroutineTaskLambdaLibrary.kt.
            else -> throw IllegalArgumentException("CoroutineTaskLambda library case $caseIndex")
        }
        // Reached only by branches that finish: case 1 ends in error, case 11 loops until
        // cancelled, and unhandled cases throw.
        return Unit
    }
}
