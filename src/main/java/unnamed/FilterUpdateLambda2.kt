/*
 * Runs one of several suspend actions, chosen by the kind number, with the two stored arguments
 * cast to the types that kind expects. Most kinds turn an incoming report filter of ids and a
 * period into a view model's own filter: they flag loading in the state holder, fetch
 * dictionaries, resolve each id by a first-match search, build a custom range or a preset period,
 * then apply the filter and call loadReport. Kind 3 runs a data load and wraps any
 * non-cancellation failure as a result. Kind 8 seeds a sub-report from saved state or user
 * defaults, and kind 0 connects a sheet controller to a change observer.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import com.dordenex.core.models.ReportPeriod
import unnamed.observeChanges
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import unnamed.EmptyString as FilterItem
import unnamed.FilterOption as PeriodSelection
import unnamed.FullReportViewModel as PeriodReportViewModel
import unnamed.ReportDataLoader as DataLoader
import unnamed.ReportLoadFailure as LoadFailure
import unnamed.ReportLoadResult as LoadResult
import unnamed.MarketingInstrumentsViewModel as ExtraReportViewModel
import unnamed.PaymentHistoryFilterState as PrimaryReportFilter
import unnamed.PaymentHistoryViewModel as PrimaryReportViewModel
import unnamed.PeriodDate as PresetPeriodSelection
import unnamed.PeriodRange as CustomPeriodSelection
import unnamed.PlayersReportViewModel as DetailedReportViewModel
import unnamed.SubPartnersReportFilterState as SubReportFilterState
import unnamed.SubPartnersReportViewModel as SubReportViewModel
import unnamed.toProfileData as toFilterItem

/**
 * The kind picks the branch in invoke, while p1 and p2 carry that branch's inputs untyped. A
 * caller must pair each kind with arguments of the matching types, or the casts throw
 * ClassCastException.
 */
class FilterUpdateLambda2(
    private val p1: Any?,
    private val p2: Any,
    private val kind: Int,
) : suspend () -> Any {

    /**
     * Leaves p1 null, which fits branches that read only p2, such as kinds 3 and 8.
     */
    constructor(p2: Any, kind: Int) : this(null, p2, kind)

    /** The compiled form its callers use (the continuation, null there, stands before the kind). */
    constructor(p1: Any?, p2: Any, continuation: Continuation<*>?, kind: Int) : this(p1, p2, kind)

    override suspend fun invoke(): Any {
        return when (kind) {
            0 -> {
                val controller = p1 as SheetController
                // The source is built from the controller and the collector gets both the request
                // and that same controller, so both sides act on one controller.
                observeChanges(
                    SourceLambda(controller, 3),
                    CollectorLambda(p2 as SheetRequest, controller, null, 2),
                )
                Unit
            }

            // The library lambdas (kinds 1 and 2) stand in FilterUpdateLambda2Library.kt.
            1, 2 -> throw IllegalArgumentException("FilterUpdateLambda2 kind $kind")

            3 -> {
                val loader = p2 as DataLoader
                // The second catch takes any Throwable, so CancellationException must be caught
                // and rethrown first. Otherwise a cancelled coroutine would be turned into a load
                // failure.
                val result: LoadResult = try {
                    loader.load(true)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // Any other throwable becomes a failure result carrying the loader's error
                    // source code and the cause, so the caller receives a result either way.
                    LoadFailure(loader.errorSource().code(), e)
                }
                // The second value of the pair is true on success and on failure alike.
                Pair(result, true)
            }

            4 -> {
                val viewModel = p1 as PeriodReportViewModel
                val filter = p2 as ReportFilter
                // Loading is flagged before the dictionary fetch, so the state shows it while the
                // lookups and the report load run.
                viewModel.stateHolder.state.update { it.copy(loading = true) }
                val dictionaries = viewModel.dictionaryRepository.getDictionaries(false)
                // firstOrNull keeps the first entry with the id. An id absent from the dictionary
                // yields null, so the filter is applied with that item left empty.
                val secondary = dictionaries.secondaryItems.firstOrNull { it.id == filter.secondaryId }
                val secondaryItem = if (secondary != null) FilterItem(secondary.id, secondary.name) else null
                val primary = dictionaries.primaryItems.firstOrNull { it.id == filter.primaryId }
                val primaryItem = if (primary != null) toFilterItem(primary) else null
                // Only CUSTOM uses the start and end dates. For example, reportPeriod YESTERDAY
                // gives PresetPeriodSelection(YESTERDAY), and the dates are ignored.
                val period: PeriodSelection = if (filter.period.reportPeriod == ReportPeriod.CUSTOM) {
                    CustomPeriodSelection(filter.period.startDate, filter.period.endDate)
                } else {
                    PresetPeriodSelection(filter.period.reportPeriod)
                }
                // applyFilter runs before loadReport, so the load starts after the new filter has
                // been handed over.
                viewModel.applyFilter(PeriodReportFilter(primaryItem, period, secondaryItem))
                viewModel.loadReport()
                Unit
            }

            5 -> {
                val viewModel = p1 as ExtraReportViewModel
                val filter = p2 as ReportFilter
                viewModel.stateHolder.state.update { it.copy(isLoading = true) }
                val dictionaries = viewModel.dictionaryRepository.getDictionaries(false)
                val secondary = dictionaries.secondaryItems.firstOrNull { it.id == filter.secondaryId }
                val secondaryItem = if (secondary != null) FilterItem(secondary.id, secondary.name) else null
                val primary = dictionaries.primaryItems.firstOrNull { it.id == filter.primaryId }
                val primaryItem = if (primary != null) toFilterItem(primary) else null
                // The extra item follows the same first-match rule, and an unknown extraId leaves
                // it null.
                val extra = dictionaries.extraItems.firstOrNull { it.id == filter.extraId }
                val extraItem = if (extra != null) FilterItem(extra.id, extra.name) else null
                val period: PeriodSelection = if (filter.period.reportPeriod == ReportPeriod.CUSTOM) {
                    CustomPeriodSelection(filter.period.startDate, filter.period.endDate)
                } else {
                    PresetPeriodSelection(filter.period.reportPeriod)
                }
                // The raw incoming filter is passed along beside the resolved items and the
                // period.
                viewModel.applyFilter(ExtraReportFilter(primaryItem, secondaryItem, filter, extraItem, period))
                viewModel.loadReport()
                Unit
            }

            6 -> {
                val viewModel = p1 as PrimaryReportViewModel
                val stateHolder = viewModel.stateHolder
                val filter = p2 as ReportFilter
                stateHolder.state.update { it.copy(isLoading = true) }
                val dictionaries = viewModel.dictionaryRepository.getDictionaries(false)
                // For example, a primaryId of 5 that is missing from primaryItems gives null here,
                // and the update below then keeps the current item.
                val primary = dictionaries.primaryItems.firstOrNull { it.id == filter.primaryId }
                val primaryItem = if (primary != null) toFilterItem(primary) else null
                val period: PeriodSelection = if (filter.period.reportPeriod == ReportPeriod.CUSTOM) {
                    CustomPeriodSelection(filter.period.startDate, filter.period.endDate)
                } else {
                    PresetPeriodSelection(filter.period.reportPeriod)
                }
                // Without a matching item the previously selected one is kept
                stateHolder.state.update {
                    // isLoading is cleared in the same update that writes the filter, before
                    // loadReport runs.
                    it.copy(
                        isLoading = false,
                        filter = PrimaryReportFilter(primaryItem ?: it.filter.item, period),
                    )
                }
                viewModel.loadReport()
                Unit
            }

            7 -> {
                val viewModel = p1 as DetailedReportViewModel
                val stateHolder = viewModel.stateHolder
                val filter = p2 as ReportFilter
                stateHolder.state.update { it.copy(isLoading = true) }
                val dictionaries = viewModel.dictionaryRepository.getDictionaries(false)
                val secondary = dictionaries.secondaryItems.firstOrNull { it.id == filter.secondaryId }
                val secondaryItem = if (secondary != null) FilterItem(secondary.id, secondary.name) else null
                val primary = dictionaries.primaryItems.firstOrNull { it.id == filter.primaryId }
                // A dependent item only matches when it belongs to the selected primary item
                val dependent = dictionaries.dependentItems.firstOrNull {
                    // If the primary has id 3 and a dependent has primaryId 4, that dependent does
                    // not match even when its id equals dependentId. When no primary matches,
                    // dependentItem is always null.
                    it.id == filter.dependentId && primary != null && it.primaryId == primary.id
                }
                val dependentItem = if (dependent != null) FilterItem(dependent.id, dependent.name) else null
                val additional = dictionaries.additionalItems.firstOrNull { it.id == filter.additionalId }
                val additionalItem = if (additional != null) FilterItem(additional.id, additional.name) else null
                val period: PeriodSelection = if (filter.period.reportPeriod == ReportPeriod.CUSTOM) {
                    CustomPeriodSelection(filter.period.startDate, filter.period.endDate)
                } else {
                    PresetPeriodSelection(filter.period.reportPeriod)
                }
                // The primary is passed as the dictionary entry itself, not converted with
                // toFilterItem as in the other kinds.
                viewModel.applyFilter(
                    DetailedReportFilter(primary, secondaryItem, filter, dependentItem, additionalItem, period, 1)
                )
                viewModel.loadReport()
                // Here isLoading is cleared only after loadReport returns.
                stateHolder.state.update { it.copy(isLoading = false) }
                Unit
            }

            8 -> {
                // This kind reads its view model from p2 and does not read p1.
                val viewModel = p2 as SubReportViewModel
                val defaultsRepository = viewModel.defaultsRepository
                // The cast allows null, so a key that is absent from saved state leads into the
                // defaults path below.
                var filter = viewModel.savedState.get("SUB_REPORT_FILTER_STATE_KEY") as SubReportFilterState?
                // A missing or untouched saved filter is replaced by the user's defaults
                if (filter == SubReportFilterState(
                        PresetPeriodSelection(ReportPeriod.YESTERDAY),
                        FilterItem(-1L, ""),
                        "",
                    ) || filter == null
                ) {
                    // The rebuilt filter takes the default period as a preset period and the
                    // default primary item converted with toFilterItem.
                    val period = defaultsRepository.getDefaults().period
                    val primaryItem = toFilterItem(defaultsRepository.getDefaults().primaryItem)
                    filter = SubReportFilterState(PresetPeriodSelection(period), primaryItem, "")
                }
                // Copying the var into a val gives a non-null value that the update lambda can
                // capture without a smart-cast problem.
                val resolvedFilter = filter
                viewModel.stateHolder.state.update {
                    // defaultFilter and filter receive the same value, so the shown filter starts
                    // out equal to its default.
                    it.copy(defaultFilter = resolvedFilter, filter = resolvedFilter)
                }
                viewModel.loadReport()
                Unit
            }

            else -> {
                // This branch handles every kind number not listed above and expects p1 to be a
                // SubReportViewModel.
                val viewModel = p1 as SubReportViewModel
                val filter = p2 as ReportFilter
                viewModel.stateHolder.state.update { it.copy(isLoading = true) }
                val dictionaries = viewModel.dictionaryRepository.getDictionaries(false)
                val primary = dictionaries.primaryItems.firstOrNull { it.id == filter.primaryId }
                val primaryItem = if (primary != null) toFilterItem(primary) else null
                val period: PeriodSelection = if (filter.period.reportPeriod == ReportPeriod.CUSTOM) {
                    CustomPeriodSelection(filter.period.startDate, filter.period.endDate)
                } else {
                    PresetPeriodSelection(filter.period.reportPeriod)
                }
                // As in kind 5, the raw incoming filter travels with the resolved period and
                // primary item.
                viewModel.applyFilter(SubReportFilter(period, 28, primaryItem, filter))
                viewModel.loadReport()
                Unit
            }
        }
    }
}
