/*
 * Turns one input value into a UI value, with the `kind` fixed at construction choosing among five
 * mappings: kind 0 gives a Boolean from a list state, kind 1 builds report item cells or an empty
 * state, kind 2 builds the filter cells, kind 3 builds the profit summary, and any other kind
 * picks the filter icon. Each branch also reads the shared `viewModel` at call time, through its
 * state holders' current values and its dispatcher for strings. The same input can therefore map
 * differently as that state changes. Inputs are cast unchecked to the type each kind expects, so a
 * mismatched input throws ClassCastException.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod
import org.melvorix.uikit.core.CellCornersType
import unnamed.AppConfig as ThemeColors
import unnamed.CoreUtils.Companion.titleResource
import unnamed.MarketingInstrumentsReportTotalItemModel as ReportItem
import unnamed.StateValueHolder as TransformedState

/** Maps the report view model's states to UI models; [kind] selects which mapping is applied. */
class ReportStateMapper2(val viewModel: StateMapper, val kind: Int) : (Any?) -> Any? {
    /**
     * The single `when` on `kind` dispatches the input; `list` stays null except in kind 2, where
     * it holds the built cells or is returned as null.
     */
    override fun invoke(p1: Any?): Any? {
        val input = p1
        var list: List<*>? = null
        var index = 0
        val model = viewModel
        when (kind) {
            0 -> {
                val state = input as TransformedState<List<*>>
                val items = state.value2
                // An empty list always yields false; otherwise the result is the negated mode
                // flag. For example, three items with mode true give false, and three items with
                // mode false give true.
                return if (items.isEmpty()) false else !(model.modeState.value as TransformedState<Boolean>).value2
            }

            1 -> {
                val dispatcher = model.dispatcher
                val items = input as List<ReportItem>
                val result: Any
                if (items.isNotEmpty()) {
                    // The selected ids and the details map are read once before the loop, so every
                    // cell is built from the same snapshot of those states.
                    val selectedIds = (model.setState.value as TransformedState<Set<Int>>).value2
                    val detailsById =
                        (model.eventSource.value as TransformedState<DetailsMapState3>).value2.map
                    val iterable = items
                    val cells: MutableList<MarketingInstrumentsCellListUiModel> =
                        ArrayList(iterable.size)
                    for (element in iterable) {
                        // The manual counter with the overflow check behaves like an indexed loop;
                        // `index` can only turn negative if an Int overflow happens.
                        val nextIndex = index + 1
                        if (index < 0) {
                            throw ArithmeticException("Index overflow has happened.")
                        }
                        val item = element as ReportItem
                        // Each format call gets its own one-slot argument array: the subtitle
                        // fills the sub-id template, and the number is turned into a String before
                        // it fills the id template.
                        val idArgs = arrayOfNulls<Any>(1)
                        val subIdArgs = arrayOfNulls<Any>(1)
                        val itemId = item.id
                        val subIdTitle = StringResources.sub_id_title
                        subIdArgs[0] = item.subTitle
                        val subIdText = dispatcher.getString(subIdTitle, subIdArgs)
                        val idTitle = StringResources.id_title
                        idArgs[0] = item.number.toString()
                        val idText = dispatcher.getString(idTitle, idArgs)
                        val cornersCompanion = CellCornersType.Companion
                        val lastIndex = items.size - 1
                        // Corners depend on the item's position against the last index. With three
                        // items, the indices are 0, 1 and 2 and `lastIndex` is 2, so the first and
                        // last cells are told apart from the middle one.
                        val type = cornersCompanion.cornersFor(index, lastIndex)
                        // This is true when the item's id is in the selected id set read above.
                        val contains = selectedIds.contains(itemId)
                        var details =
                            detailsById[itemId] as DetailInfo?
                        if (details == null) {
                            details = SharedUtils.toPersistentList(emptyList<GoodsList>())
                        }
                        val params =
                            ReportCellExpandableParams(idText, subIdText, type, contains, details)
                        cells.add(
                            MarketingInstrumentsCellListUiModel(
                                itemId,
                                params
                            )
                        )
                        index = nextIndex
                    }
                    var cellList =
                        SharedUtils.toPersistentList(cells)
                    result = ItemListData(cellList)
                } else if ((model.flagState.value as TransformedState<Boolean>).value2) {
                    result = EmptyReportState
                } else {
                    val text = dispatcher.getString(StringResources.empty_report_by_filters_title)
                    result = Placeholder(text)
                }
                return result
            }

            2 -> {
                // Kind 2 always emits five cells in a fixed order: period, account, counter,
                // query, then profit filter.
                val state = input as TransformedState<ReportFilterData>
                val filter = state.value2
                val dispatcher = model.dispatcher
                val builder = mutableListOf<ReportCell>()
                val periodFilter = filter.period
                val profitFilter = filter.profitFilter
                val counter = filter.counter
                val query = filter.query
                val period: ReportPeriod = periodFilter.period()
                val periodValue = filter.period
                val periodText: String
                // The period is expected to be either `PeriodDate` or `PeriodRange`. Any other
                // subtype calls `Unreachable.fail()` and then returns the still-null `list`.
                if (periodValue is PeriodDate) {
                    periodText = periodValue.preset.titleFor(dispatcher)
                } else {
                    if (periodValue !is PeriodRange) {
                        Unreachable.fail()
                        return list
                    }
                    // The range text joins both ends with a spaced dash; start "a" and end "b"
                    // give "a - b".
                    periodText = CommonUtils.concatThree(periodValue.start, " - ", periodValue.end)
                }
                val periodAction = PeriodAction2(period)
                // Period and account cells always pass true, false, false with 12. The later three
                // cells pass flags computed from their filter and 8.
                builder.add(ReportCell(periodText, true, false, false, periodAction, 12))
                val account = filter.account
                val accountId = account.id
                val accountText = account.text
                // An empty account text falls back to a title resolved for `AccountAction` with
                // the same id; otherwise the text is shown as is.
                val accountTitle = if (accountText.length == 0) dispatcher.getString(
                    titleResource(
                        AccountAction(accountId)
                    )
                ) else accountText
                val accountAction = AccountAction(accountId)
                builder.add(ReportCell(accountTitle, true, false, false, accountAction, 12))
                val counterText = counter.text
                val length = counterText.length
                val counterAction = CounterAction
                // The counter uses the same fallback: an empty text shows the title resolved for
                // `CounterAction`.
                val counterTitle = if (length == 0) dispatcher.getString(titleResource(counterAction)) else counterText
                val counterId = counter.id
                // An id of -1 marks the counter as unset, so both flags are true only when some
                // counter is chosen.
                builder.add(
                    ReportCell(
                        counterTitle,
                        counterId != -1L,
                        counterId != -1L,
                        false,
                        counterAction,
                        8
                    )
                )

                // An empty query shows a default title and sets both flags false. A non-empty
                // query is shown verbatim with both flags true.
                val queryTitle = if (query.isEmpty()) dispatcher.getString(titleResource(TextAction(query))) else query

                builder.add(
                    ReportCell(
                        queryTitle,
                        query.isNotEmpty(),
                        query.isNotEmpty(),
                        false,
                        TextAction(query),
                        8
                    )
                )
                val profitFilterId = profitFilter.id
                val profitFilterText = profitFilter.text
                // The profit filter follows the same pattern through `ifEmpty`, and its id is
                // compared with -1 in the same way as the counter.
                val profitFilterTitle = profitFilterText.ifEmpty { dispatcher.getString(titleResource(IdAction(profitFilterId))) }
                val currentProfitFilterId = profitFilter.id
                builder.add(
                    ReportCell(
                        profitFilterTitle,
                        currentProfitFilterId != -1L,
                        currentProfitFilterId != -1L,
                        false,
                        IdAction(profitFilterId),
                        8
                    )
                )
                list = builder.toList()
                return list
            }

            3 -> {
                val state = input as TransformedState<ProfitStatsState>
                val profitState = state.value2
                val filter = (model.choiceState.value as TransformedState<ReportFilterData>).value2
                val account = filter.account
                // The account text is passed as the first argument of every
                // `MoneyFormatter.format` call in the stats path.
                val currency = account.text
                val flag = model.flagState.value as TransformedState<Boolean>
                // A true flag state returns `EmptyProfitState` before the stats are looked at at
                // all.
                if (flag.value2) {
                    return EmptyProfitState
                }
                val dispatcher = model.dispatcher
                val stats = profitState.stats
                val expanded = profitState.expanded
                // With no stats yet, a zero-filled summary is returned. Count rows show "0", money
                // rows are formatted from 0.0 with an empty first argument, and every row uses the
                // palette row color.
                if (stats == null) {
                    val totalText = MoneyFormatter.format("", 0.0)
                    val totalColor = ThemeColors.get().palette.profitColor
                    val title = dispatcher.getString(StringResources.all_profit)
                    val rows = listOf(
                        ProfitRow(
                            dispatcher.getString(StringResources.registrations_title),
                            "0",
                            ThemeColors.get().palette.rowColor
                        ),
                        ProfitRow(
                            dispatcher.getString(StringResources.accounts_with_deposit_title),
                            "0",
                            ThemeColors.get().palette.rowColor
                        ),
                        ProfitRow(
                            dispatcher.getString(StringResources.deposit_sum_title),
                            MoneyFormatter.format("", 0.0),
                            ThemeColors.get().palette.rowColor
                        ),
                        ProfitRow(
                            dispatcher.getString(StringResources.company_profit_overall_title),
                            MoneyFormatter.format("", 0.0),
                            ThemeColors.get().palette.rowColor
                        ),
                        ProfitRow(
                            dispatcher.getString(StringResources.comission_rs_title),
                            MoneyFormatter.format("", 0.0),
                            ThemeColors.get().palette.rowColor
                        ),
                        ProfitRow(
                            dispatcher.getString(StringResources.cpa_title),
                            MoneyFormatter.format("", 0.0),
                            ThemeColors.get().palette.rowColor
                        )
                    )
                    // The `expanded` value is copied into the summary unchanged, in both this path
                    // and the stats path.
                    val summary = ProfitSummary(title, totalText, expanded, rows, totalColor)
                    return ProfitContent(summary)
                }
                // With stats, the headline total is `commissionTotal`, and its color comes from
                // `selectMaxTimeout(total)`.
                val total = stats.commissionTotal
                val title = dispatcher.getString(StringResources.all_profit)
                val totalText = MoneyFormatter.format(currency, total)
                val totalColor = ProtoComposeUtils.selectMaxTimeout(total)
                // Count rows keep the fixed row color. Each money row's color is chosen by
                // `selectMinTimeout` from that row's own value.
                val rows = listOf(
                    ProfitRow(
                        dispatcher.getString(StringResources.registrations_title),
                        stats.registrations.toString(),
                        ThemeColors.get().palette.rowColor
                    ),
                    ProfitRow(
                        dispatcher.getString(StringResources.accounts_with_deposit_title),
                        stats.accountsWithDeposits.toString(),
                        ThemeColors.get().palette.rowColor
                    ),
                    ProfitRow(
                        dispatcher.getString(StringResources.deposit_sum_title),
                        MoneyFormatter.format(currency, stats.depositsAmount),
                        ProtoComposeUtils.selectMinTimeout(stats.depositsAmount)
                    ),
                    ProfitRow(
                        dispatcher.getString(StringResources.company_profit_overall_title),
                        MoneyFormatter.format(currency, stats.profit),
                        ProtoComposeUtils.selectMinTimeout(stats.profit)
                    ),
                    ProfitRow(
                        dispatcher.getString(StringResources.comission_rs_title),
                        MoneyFormatter.format(currency, stats.commission),
                        ProtoComposeUtils.selectMinTimeout(stats.commission)
                    ),
                    ProfitRow(
                        dispatcher.getString(StringResources.cpa_title),
                        MoneyFormatter.format(currency, stats.cpa),
                        ProtoComposeUtils.selectMinTimeout(stats.cpa)
                    )
                )
                val summary = ProfitSummary(title, totalText, expanded, rows, totalColor)
                return ProfitContent(summary)
            }

            else -> {
                val state = input as TransformedState<ReportFilterData>
                val filter = state.value2
                // The current filter is compared with the filter held in `categoryState` to decide
                // whether any filtering is in effect.
                val initial = (model.categoryState.value as TransformedState<ReportFilterData>).value2
                val counterSet = filter.counter.id != -1L
                // Accounts are compared by text only, so two accounts with equal text count as the
                // same.
                val sameAccount = filter.account.text == initial.account.text
                // Periods are compared through their `period()` results, so two period filters
                // that yield equal `ReportPeriod` values count as unchanged.
                val periodChanged = filter.period.period() != initial.period.period()
                val profitFilterSet = filter.profitFilter.id != -1L
                val hasQuery = filter.query.length > 0
                // The inactive icon appears only when all five checks show no change. For example,
                // a query of "abc" alone is enough to select the active icon.
                if (!counterSet && sameAccount && !periodChanged && !profitFilterSet && !hasQuery) {
                    return IconResources.ic_glyph_filter_line_inactive
                }
                return IconResources.ic_glyph_filter_line_active
            }
        }
    }
}
