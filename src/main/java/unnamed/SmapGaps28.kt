package unnamed

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf

/*
 * The names the report states' state-to-UI mapper (StateMapper.java) and its selectors (ReportScene,
 * ReportStateMapper2) read and no file declares, written from their calls.
 */

/** The marketing instruments report's state under the name its mapper and ReportFilterMapper use. */
internal typealias UiState = MarketingInstrumentsState

/** The full report's details by row id and the hash of the rows they were built from. */
typealias ReportFilterState = DetailsMapState3

/** The full report's details by row id, as ReportScene reads them: each expanded row's sheet items. */
@Suppress("UNCHECKED_CAST")
val DetailsMapState3.filters: Map<Any?, DetailInfo> get() = map as Map<Any?, DetailInfo>

/** The details map a report starts with: none. */
object FilterDefaults {
    @JvmField
    val EMPTY: PersistentMap<Any?, Any?> = persistentMapOf()
}

/** kotlin's lazy, as StateMapper makes its derived states. */
object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): Lazy<Any?> = lazy(initializer)
}

/** A value worked out by [selector] from [holder], again each time a state it reads changes. */
class DerivedState(private val holder: Any?, private val selector: (Any?) -> Any?) : () -> StateValueHolder<Any?> {
    override fun invoke(): StateValueHolder<Any?> = StateValueHolder(holder, selector)
}

/**
 * A report state's values under the names StateMapper reads them by: the totals card's state (the
 * decompiler's sortByModel, selectedPeriod or selectedPlayer), the rows (resultList), the loader
 * (refreshing: the ui state's loader; no rows then means "still loading", not "empty by filters"),
 * the refresh flag (loading: the ui state's refreshing), the saving flag (filterApplied: the ui
 * state's reportSaveLoading; saving is offered only with rows and while not saving), the filter
 * (dropdownItems), the filter the report opened on (sectionExpanded) and the expanded row ids
 * (filteredGames).
 */
internal class ReportStateFields(
    totals: Any?,
    rows: List<*>,
    reportLoading: Boolean,
    refreshLoading: Boolean,
    filter: Any?,
    saving: Boolean,
    initialFilter: Any?,
    expandedIds: Set<*>,
) {
    @JvmField val sortByModel: Any? = totals
    @JvmField val selectedPeriod: Any? = totals
    @JvmField val selectedPlayer: Any? = totals
    @JvmField val resultList: List<*> = rows
    @JvmField val refreshing: Boolean = reportLoading
    @JvmField val loading: Boolean = refreshLoading
    @JvmField val dropdownItems: Any? = filter
    @JvmField val filterApplied: Boolean = saving
    @JvmField val sectionExpanded: Any? = initialFilter
    @JvmField val filteredGames: Set<*> = expandedIds

    companion object {
        @JvmStatic
        fun of(state: FullReportState): ReportStateFields = ReportStateFields(state.fullReportTotalState, state.siteList, state.loading,
            state.refreshing, state.filterState, state.saveReportLoading, state.userSettingsFilterState, state.expandedSet)

        /** The marketing instruments' state keeps no filter it opened on: the default one stands for it. */
        @JvmStatic
        fun of(state: MarketingInstrumentsState): ReportStateFields = ReportStateFields(state.reportStatsInput, state.visibleReportItems,
            state.loadingOverlay, state.loadingSilent, state.filterValues, state.isExporting, MarketingInstrumentsState().filterValues, state.shareReportPermissions)

        @JvmStatic
        fun of(state: PlayersReportState): ReportStateFields = ReportStateFields(state.playerReportTotalState, state.playersList,
            state.isLoading, state.refreshing, state.filterState, state.saveReportLoading, state.userSettingsFilterState, state.expandedSet)

        /** As ReportViewModel reads the sub-partners' state: one loading flag, the default filter as the one it opened on, the totals card closed. */
        @JvmStatic
        fun of(state: SubPartnersReportUiState): ReportStateFields = ReportStateFields(
            ProfitSource(false, state.report?.total ?: ReportRow(0, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0, 0.0, "")), state.entries,
            state.isLoading, state.isLoading, state.filter, state.isDownloading, SubPartnersReportUiState().filter, state.entryIds)
    }
}

/**
 * The players report's ui state, as the full report's (FullReportUiState) and the marketing
 * instruments' (MarketingInstrumentsUiState) in this argument order: the loader, refreshing,
 * its rows, filter chips, totals block, saving flag, whether saving is offered, and filter icon.
 */
data class PlayersReportUiModel(
    val loader: Boolean,
    val contentUiState: Any?,
    val refreshing: Boolean,
    val filterChipList: List<*>,
    val reportTotalUiModel: ReportTotalUiModel,
    val reportSaveLoading: Boolean,
    val saveButtonEnabled: Boolean,
    val filterIcon: Int,
)

/** The sub-partners report's ui state, in this argument order. */
data class ReportUiModel(
    val loader: Boolean,
    val refreshing: Boolean,
    val reportTotalUiModel: ReportTotalUiModel,
    val filterIcon: Int,
    val filterChipList: kotlinx.collections.immutable.ImmutableList<*>,
    val contentUiState: ContentUiState,
    val reportSaveLoading: Boolean,
    val saveButtonEnabled: Boolean,
)

/*
 * The rows by key that StateMapper hands its details map (the expanded rows' sheet items by row id);
 * in the first commit cases of merged lambda classes that stay out for their library cases.
 */

/** The full report's rows by id (MultiCaseFunction case 8); only kind 8 is made. */
class ListFunctions(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).associateBy { (it as FullReportDay).id }
}

/** The marketing instruments' rows by media id (ModuleRegistrar case 3); only kind 3 is made. */
class ListMappers(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).associateBy { (it as MarketingInstrumentsReportTotalItemModel).mediaId }
}

/** The players' rows by player id; only kind 15 is made. */
class ListTransforms(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).associateBy { (it as PlayersReportModel).playerId }
}

/** The sub-partners' rows by id (SwitchFunction case 5); only kind 5 is made. */
class ListConverters(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).associateBy { (it as ReportRow).id }
}
