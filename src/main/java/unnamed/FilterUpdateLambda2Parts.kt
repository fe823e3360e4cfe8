package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import com.dordenex.core.models.ReportPeriod
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// The names FilterUpdateLambda2's app cases use. Its report cases are the filter sheet's applied
// filter taken by each report (FilterUpdateLambda2.kt imports the view models and their filter
// states under the names it gives them): 4 the full report (StateUpdateCoroutine's kind 3
// builds it with its applied filter), 5 marketing instruments, 6 payment history, 7 players, 8 the
// sub-partners report's first filter and the last case its applied filter. The filter sheet's
// ReportFilter holds ids; the listings (CatalogResult) give their names. The built reports run
// cases 4 to 7 and the last on the applied filter (marketing instruments through
// ViewModelActionLambda.runStage5, as the first commit has it); the sub-partners report keeps its
// written first load, which keeps a currency chosen while the defaults load (case 8 would
// replace it: ReportDefaultsTest).

// --- The applied filter's ids and the listings --------------------------------------------------

/** The currency (the merchant) the filter sheet chose. */
val ReportFilter.primaryId: Long get() = currencyId

/** The site. */
val ReportFilter.secondaryId: Long get() = siteId

/** The media type (marketing instruments). */
val ReportFilter.extraId: Long get() = mediaTypeId

/** The campaign (players), which belongs to a currency's merchant. */
val ReportFilter.dependentId: Long get() = campaignId

/** The country (players). */
val ReportFilter.additionalId: Long get() = countryId

/** The period's preset (CUSTOM for dates typed in) and its dates' texts. */
val FilterOption.reportPeriod: ReportPeriod get() = period
val FilterOption.startDate: String get() = startText
val FilterOption.endDate: String get() = endText

val CatalogResult.primaryItems: List<Currency> get() = currencies
val CatalogResult.secondaryItems: List<SiteListingModel> get() = sites
val CatalogResult.extraItems: List<EmptyString> get() = mediaTypes.map { EmptyString(it.id, it.value) }
val CatalogResult.dependentItems: List<ExtendedEntry> get() = campaigns
val CatalogResult.additionalItems: List<EmptyString> get() = categories.map { EmptyString(it.id, it.value) }

/** A campaign's merchant: the currency it belongs to, as DefaultSettingsLoader checks it. */
val ExtendedEntry.primaryId: Long get() = merchantId

// A listing item the filter names but the listings lack (null) is shown as none, the reports'
// value for no item (a guess: the first commit's filters kept the null).
private fun orNone(item: EmptyString?): EmptyString = item ?: EmptyString(-1L, "")

// --- Case 4: the full report ------------------------------------------------------------------

internal val FullReportViewModel.dictionaryRepository: DefaultSettingsLoader get() = settingsSource

fun PeriodReportFilter(currency: EmptyString?, period: FilterOption, site: EmptyString?): ReportDetails =
    ReportDetails(orNone(currency), period, orNone(site))

/** The filters shown; the reducer keeps them in the saved state. */
internal fun FullReportViewModel.applyFilter(filters: ReportDetails) =
    stateHolder.state.update { it.copy(filters = filters) }

// --- Case 5: marketing instruments --------------------------------------------------------------

// (a guess: the loading the first commit's state raises is the overlay over the report)
internal fun MarketingInstrumentsState.copy(isLoading: Boolean): MarketingInstrumentsState = copy(loadingOverlay = isLoading)

/** The sub id is the filter sheet's own. */
fun ExtraReportFilter(currency: EmptyString?, site: EmptyString?, filter: ReportFilter, mediaType: EmptyString?, period: FilterOption): ReportFilterData =
    ReportFilterData(orNone(currency), period, orNone(site), filter.subId, orNone(mediaType))

internal fun MarketingInstrumentsViewModel.applyFilter(filter: ReportFilterData) = updateState { it.copy(filterValues = filter) }

/** The report loaded in place, with the overlay shown (the job runStage5 launches runs case 5). */
internal suspend fun MarketingInstrumentsViewModel.loadReport() = LoadingToggleLambda(this, 0).invoke()

/** ViewModelActionLambda.runStage5's name for it: case 5 is the applied filter's load. */
typealias ViewModelSuspendAction = FilterUpdateLambda2

/** launch with an applied filter's case as the work (the view model's launch takes a Unit block). */
fun BaseViewModel<*, *, *>.launchWithDispatcher(
    coroutineContext: CoroutineDispatcher,
    blockAsync: (Throwable) -> Unit,
    blockError: FilterUpdateLambda2,
): Job = launch(coroutineContext, blockAsync) { blockError.invoke() }

// --- Case 6: payment history ------------------------------------------------------------------

val PaymentHistoryViewModel.dictionaryRepository: DefaultSettingsLoader get() = reportsPeriodSource

val PaymentHistoryFilterState.item: EmptyString get() = currency

fun PaymentHistoryState.copy(isLoading: Boolean, filter: PaymentHistoryFilterState): PaymentHistoryState =
    copy(isLoading = isLoading, filtersFlowWrapper = filter, filtersLocalWrapper = filter)

fun PaymentHistoryViewModel.loadReport() = setFilter(state.filter)

// --- Case 7: players ----------------------------------------------------------------------------

internal val PlayersReportViewModel.dictionaryRepository: DefaultSettingsLoader get() = reportsPeriodSource

/** The sub id, player id and the two flags are the filter sheet's own; mask as the compiler's. */
@Suppress("UNUSED_PARAMETER")
fun DetailedReportFilter(
    currency: Currency?,
    site: EmptyString?,
    filter: ReportFilter,
    company: EmptyString?,
    country: EmptyString?,
    period: FilterOption,
    mask: Int,
): PlayersReportFilterState = PlayersReportFilterState(
    orNone(site), orNone(currency?.let(::toProfileData)), filter.subId, filter.playerId, orNone(country), orNone(company),
    period, filter.onlyNewPlayers, filter.onlyWithoutDeposit,
)

internal fun PlayersReportViewModel.applyFilter(filter: PlayersReportFilterState) = updateState { it.copy(filterState = filter) }

/** The filter is kept in the saved state and the report loads for it; returns when it is loaded. */
internal suspend fun PlayersReportViewModel.loadReport() {
    onInputChanged()
    loadJob?.join()
}

// --- Case 8 and the last: the sub-partners report ------------------------------------------------

internal val SubPartnersReportViewModel.savedState: SavedStateHandle get() = effectHandler.savedStateHandle!!

/** The report defaults the sub-partners report opens on. */
class SubReportDefaults(val period: ReportPeriod, val primaryItem: Currency)

class SubReportDefaultsRepository(private val settings: DefaultSettingsLoader) {
    suspend fun getDefaults(): SubReportDefaults = settings.loadDefaults().let { SubReportDefaults(it.subPeriod, it.currencyListingModel) }
}

// The built state keeps no default filter apart from the filter (a guess: the first commit's reset
// went back to it; no built action resets the sub-partners filter).
@Suppress("UNUSED_PARAMETER")
fun SubPartnersReportUiState.copy(defaultFilter: SubPartnersReportFilterState, filter: SubPartnersReportFilterState): SubPartnersReportUiState =
    copy(filter = filter)

/**
 * The first commit's reducer (SwitchLambda case 28, the int here): the filter becomes the period,
 * the currency (the current one when the listings don't name it) and the sheet's registration
 * date, and the loading ends.
 */
fun SubReportFilter(period: FilterOption, mask: Int, currency: EmptyString?, filter: ReportFilter): SwitchLambda =
    SwitchLambda(period, mask, currency, filter)

internal fun SubPartnersReportViewModel.applyFilter(reducer: SwitchLambda) = updateState { reducer.invoke(this, it) as SubPartnersReportUiState }

internal fun SubPartnersReportViewModel.applyFilter(filter: SubPartnersReportFilterState) = updateState { it.copy(filter = filter) }

// --- Case 3: a load whose failure becomes a result (its owner is not found) ----------------------

/** What loads (a guess: only the members case 3 calls). */
interface ReportDataLoader {
    suspend fun load(forceRefresh: Boolean): ReportLoadResult

    /** Where a failure is reported, with its code. */
    fun errorSource(): ReportLoadErrorSource
}

interface ReportLoadErrorSource {
    fun code(): Int
}

interface ReportLoadResult

/** A load that failed: the source's code and the error. */
data class ReportLoadFailure(val code: Int, val error: Throwable) : ReportLoadResult

// --- Case 0: the navigation sheet -----------------------------------------------------------------

/** The app's bottom sheet (AppUpdateCoroutine kind 10's state): case 0 watches it. */
typealias SheetController = SheetStateHolder

/** Collects the snapshot values source reads, on each change (as the sheet's effects do). */
suspend fun <T> observeChanges(source: () -> T, collector: FlowCollector<T>) = snapshotFlow(source).collect(collector)

/** Kind 3: whether the sheet is shown (a guess: the value case 0 watches). */
@Suppress("UNUSED_PARAMETER")
fun SourceLambda(controller: SheetController, kind: Int): () -> Boolean = { controller.isVisible() }

/**
 * Kind 2: on each change the sheet is shown again unless its dismissal is asked or it is closing,
 * AppUpdateCoroutine kind 10's body (a guess: the collector case 0 hands it to).
 */
@Suppress("UNUSED_PARAMETER")
fun CollectorLambda(request: SheetRequest, controller: SheetController, continuation: Any?, kind: Int): FlowCollector<Boolean> =
    FlowCollector { AppUpdateCoroutine(controller, request, 10).invoke(null) }
