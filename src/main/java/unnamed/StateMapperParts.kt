package unnamed

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.MutableStateFlow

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
    /** The state read (the full report's, which its expanded rows' details builder reads whole). */
    @JvmField val source: Any? = null,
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
            state.refreshing, state.filterState, state.saveReportLoading, state.userSettingsFilterState, state.expandedSet, state)

        /** The marketing instruments' state keeps no filter it opened on: the default one stands for it. */
        @JvmStatic
        fun of(state: MarketingInstrumentsState): ReportStateFields = ReportStateFields(state.reportStatsInput, state.visibleReportItems,
            state.loadingOverlay, state.loadingSilent, state.filterValues, state.isExporting, MarketingInstrumentsState().filterValues, state.shareReportPermissions)

        @JvmStatic
        fun of(state: PlayersReportState): ReportStateFields = ReportStateFields(state.playerReportTotalState, state.playersList,
            state.isLoading, state.refreshing, state.filterState, state.saveReportLoading, state.userSettingsFilterState, state.expandedSet)

        /** The sub-partners' state: one loading flag, the default filter as the one it opened on (the state keeps none), the totals card closed (the screen keeps it open or not). */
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

/** The full report's rows by id: StateMapper's name for MultiCaseFunction, whose case 8 it makes. */
class ListFunctions(val kind: Int) : (Any?) -> Any? by MultiCaseFunction(kind)

/** The marketing instruments' rows by media id (ModuleRegistrar case 3); only kind 3 is made. */
class ListMappers(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).associateBy { (it as MarketingInstrumentsReportTotalItemModel).mediaId }
}

/** The players' rows by player id; only kind 15 is made. */
class ListTransforms(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).associateBy { (it as PlayersReportModel).playerId }
}

/** The sub-partners' rows by id: StateMapper's name for SwitchFunction, whose case 5 it makes. */
class ListConverters(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = SwitchFunction(kind).invoke(p1)
}

/** What a StateMapper holder holds now. */
private fun held(holder: Lazy<*>): Any? = (holder.value as StateValueHolder<*>).current()

/**
 * The sub-partners' selector (StateMapper kind 3): the build's ReportStateMapper (ReportStateMapper3.kt)
 * over StateMapper's holders, read as its ReportViewModel; kind 1 gets the rows, the others a holder.
 */
class ReportUiSelector(private val mapper: StateMapper, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val viewModel = ReportViewModel(
            mapper.dispatcher,
            MutableStateFlow(DataState(held(mapper.modeState) as Boolean)),
            MutableStateFlow(DataState(held(mapper.flagState) as Boolean)),
            MutableStateFlow(DataState((held(mapper.setState) as Set<*>).map { (it as Number).toInt() }.toSet())),
            MutableStateFlow(DataState(CellMapHolder((held(mapper.eventSource) as DetailsMapState3).map.mapKeys { (it.key as Number).toInt() }))),
            MutableStateFlow(DataState(held(mapper.choiceState) as SubPartnersReportFilterState)),
            MutableStateFlow(DataState(held(mapper.categoryState) as SubPartnersReportFilterState)),
            MutableStateFlow(DataState(held(mapper.tagState) as ProfitSource)),
        )
        return ReportStateMapper(viewModel, kind).invoke(if (kind == 1) p1 else DataState((p1 as StateValueHolder<*>).current()))
    }
}

/**
 * The players report's selector (StateMapper kind 2), written from StateMapper's calls in the
 * sub-partners' style: 0 whether saving is offered, 1 the rows, 2 the filter chips, 3 the totals
 * card, 4 the filter icon.
 */
class PlayersReportSelector(private val mapper: StateMapper, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val resources = mapper.dispatcher
        return when (kind) {
            0 -> ((p1 as StateValueHolder<*>).current() as List<*>).isNotEmpty() && !(held(mapper.modeState) as Boolean)
            1 -> {
                val rows = p1 as List<*>
                val expanded = held(mapper.setState) as Set<*>
                val details = (held(mapper.eventSource) as DetailsMapState3).map
                if (rows.isNotEmpty()) {
                    ReportCellsState(CollectionAdapters.toEntryList(rows.mapIndexed { i, item ->
                        val playerId = (item as PlayersReportModel).playerId
                        ReportCellEntry(playerId, ReportCellExpandableStateDs(playerId.toString(), item.siteName,
                            CellCornersResolver.cornersFor(i, rows.size - 1), playerId in expanded,
                            details[playerId] as ItemList? ?: CollectionAdapters.toItemList(emptyList())))
                    }))
                } else if (held(mapper.flagState) as Boolean) {
                    ReportEmptyState
                } else {
                    ReportEmptyTitleState(resources.getString(StringResources.empty_report_by_filters_title))
                }
            }
            2 -> {
                val filter = (p1 as StateValueHolder<*>).current() as PlayersReportFilterState
                listOf(
                    ReportCell(filter.period.startText() + " - " + filter.period.endText(), true, cellAction = PeriodRequest(filter.period.toPeriod())),
                    ReportCell(filter.currency.name.ifEmpty { resources.getString(StringResources.currency_title) }, true,
                        cellAction = CurrencyRequest(filter.currency.id.toLong())),
                )
            }
            3 -> {
                val total = (p1 as StateValueHolder<*>).current() as PlayerReportTotalState
                val row = total.totalRow
                if (held(mapper.flagState) as Boolean || row == null) {
                    EmptyProfitState
                } else {
                    val currency = (held(mapper.choiceState) as PlayersReportFilterState).currency.name
                    ProfitContent(ProfitSummary(resources.getString(StringResources.all_deposit_sum_title),
                        MoneyFormatter.format(currency, row.depositAmount), total.totalExpanded,
                        listOf(
                            ProfitRow(resources.getString(StringResources.profit_title), MoneyFormatter.format(currency, row.companyProfit), AmountStyles.styleForValue(row.companyProfit)),
                            ProfitRow(resources.getString(StringResources.cpa_title), MoneyFormatter.format(currency, row.cpa), AmountStyles.styleForValue(row.cpa)),
                        ),
                        AmountStyles.styleForTotal(row.depositAmount)))
                }
            }
            else -> if ((p1 as StateValueHolder<*>).current() == held(mapper.categoryState)) {
                IconResources.ic_glyph_filter_line_inactive
            } else {
                IconResources.ic_glyph_filter_line_active
            }
        }
    }
}

/**
 * InvokeDispatcher's kinds 10, 15, 21, 28: the expanded rows' details map. The full report's (10)
 * is InvokeDispatcher's case 10 (each expanded row's figures, FullReportDetailRows). For the others,
 * when the rows' hash changed, only the rows expanded now are kept; else the rows expanded now or
 * already held, and a row's details are its row.
 */
class UpdateAction(private val state: Any?, private val kind: Int, private val rowsById: Map<*, *>, private val resources: ResourceProvider3) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val details = p1 as DetailsMapState3
        val fields = when (state) {
            is ReportStateFields -> state
            else -> return details
        }
        if (kind == 10) return InvokeDispatcher(fields.source, kind, rowsById, resources).invoke(details)
        val hash = fields.resultList.hashCode()
        val ids = if (details.listHashCode != hash) fields.filteredGames else fields.filteredGames + details.map.keys
        val rows = LinkedHashMap<Any?, Any?>()
        for (id in ids) rows[id] = rowsById[id]?.let { kotlinx.collections.immutable.persistentListOf(it) }
        return DetailsMapState3(rows.toPersistentMap(), if (details.listHashCode != hash) hash else details.listHashCode)
    }
}
