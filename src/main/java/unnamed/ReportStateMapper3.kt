/*
 * Turns report view-model state into screen values, and mode picks one of five conversions. Modes
 * 0 and 1 decide whether report rows exist and build the row cells or an empty placeholder. Mode 2
 * builds the three filter cells, mode 3 builds the profit summary, and any other mode picks the
 * filter icon. Each call also reads other state flows on viewModel. Every read unwraps a DataState
 * and casts its data, so each flow must hold the expected type or invoke throws
 * ClassCastException.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod
import org.melvorix.uikit.core.CellCornersType

/**
 * mode fixes the branch for the instance's lifetime, and v is cast differently in each branch, so
 * an instance must only be fed the value its mode expects.
 */
class ReportStateMapper(
    val viewModel: ReportViewModel,
    val mode: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?): Any? {
        when (mode) {
            0 -> {
                val s = (v as DataState<*>).data as List<*>
                // True only when rows exist and the boolean in modeState is false; an empty list
                // short-circuits without reading modeState.
                return s.isNotEmpty() && !((viewModel.modeState.value as DataState<*>).data as Boolean)
            }

            1 -> {
                val rows = v as List<*>
                return if (rows.isNotEmpty()) {
                    // Ids in this set mark which rows get isExpandable; a row whose id is absent
                    // is not expandable.
                    val s = (viewModel.setState.value as DataState<*>).data as Set<Int>
                    val map = ((viewModel.eventSource.value as DataState<*>).data as CellMapHolder).map
                    // Each index is checked against this last index so CellCornersResolver can
                    // shape the edge rows; for 3 rows, indices 0, 1 and 2 are each compared with
                    // 2.
                    val maxIndex = rows.size - 1
                    val entries = rows.mapIndexed { i, item ->
                        val rowId = (item as ReportRow).id
                        val cell = rowId.toString()
                        val cornersType: CellCornersType = CellCornersResolver.cornersFor(i, maxIndex)
                        val isExpandable = s.contains(rowId)
                        ReportCellEntry(
                            rowId = rowId,
                            state = ReportCellExpandableStateDs(
                                title = cell,
                                subTitle = null,
                                cornersType = cornersType,
                                isExpandable = isExpandable,
                                bottomSheetItems = map[rowId] as ItemList?
                                    ?: CollectionAdapters.toItemList(emptyList<Any>())
                            )
                        )
                    }
                    ReportCellsState(entries = CollectionAdapters.toEntryList(entries))
                } else if ((viewModel.flagState.value as DataState<*>).data as Boolean) {
                    ReportEmptyState
                } else {
                    val str = viewModel.dispatcher.getString(StringResources.empty_report_by_filters_title)
                    ReportEmptyTitleState(subTitle = str)
                }
            }
            2 -> {
                val data = (v as DataState<*>).data as SubPartnersReportFilterState
                val resourceManager = viewModel.dispatcher
                return buildList<ReportCell> {
                    val registrationDate = data.registrationDate
                    // The period is converted once for the cell's PeriodRequest action, while its
                    // display text is chosen below from its concrete type.
                    val period: ReportPeriod = data.period.toPeriod()
                    val date = when (val period2 = data.period) {
                        is PeriodDate -> BaseItem.formatDate(period2.date, resourceManager)
                        is PeriodRange -> CommonUtils.concatThree(period2.from, " - ", period2.to)
                        else -> {
                            // Any other period type makes the whole invoke return null after
                            // UnreachableBranch.fail(), so no cell list is produced.
                            UnreachableBranch.fail()
                            return null
                        }
                    }
                    add(
                        ReportCell(
                            title = date, hasData = true,
                            cellAction = PeriodRequest(period)
                        )
                    )
                    val currency = data.currency
                    // An empty currency name falls back to the generic currency title, and the
                    // cell stays marked as having data either way.
                    val n = currency.name
                    add(
                        ReportCell(
                            title = if (n.isEmpty()) resourceManager.getString(StringResources.currency_title) else n,
                            hasData = true,
                            cellAction = CurrencyRequest(currency.id)
                        )
                    )
                    add(
                        ReportCell(
                            title = if (registrationDate.isEmpty()) {
                                resourceManager.getString(StringResources.registration_date_title)
                            } else {
                                registrationDate
                            },
                            hasData = registrationDate.isNotEmpty(), isExpandable = registrationDate.isNotEmpty(),
                            cellAction = RegistrationDate(registrationDate)
                        )
                    )
                }
            }

            3 -> {
                v as DataState<*>
                val currencyName =
                    ((viewModel.choiceState.value as DataState<*>).data as SubPartnersReportFilterState).currency.name
                // flagState is checked first, and when it is true no amounts are formatted at all.
                val isEmptyState = (viewModel.flagState.value as DataState<*>).data as Boolean
                val source = (viewModel.tagState.value as DataState<*>).data as ProfitSource
                val resourceManager = viewModel.dispatcher
                return if (isEmptyState) {
                    EmptyProfitState
                } else {
                    val row = source.row
                    val deposit = row.deposit
                    val hasData = source.hasData
                    val depositTitle = resourceManager.getString(StringResources.all_deposit_sum_title)
                    // The deposit total uses styleForTotal while the three breakdown rows use
                    // styleForValue, so the total can be styled apart from the individual amounts.
                    val depositSum = MoneyFormatter.format(currencyName, deposit)
                    val depositStyle = AmountStyles.styleForTotal(deposit)
                    val profit = row.profit
                    val profitRow = ProfitRow(
                        resourceManager.getString(StringResources.profit_title),
                        MoneyFormatter.format(currencyName, profit),
                        AmountStyles.styleForValue(profit),
                    )
                    val cpa = row.cpa
                    val cpaRow = ProfitRow(
                        resourceManager.getString(StringResources.cpa_title),
                        MoneyFormatter.format(currencyName, cpa),
                        AmountStyles.styleForValue(cpa),
                    )
                    val referral = row.referral
                    val referralRow = ProfitRow(
                        resourceManager.getString(StringResources.referral_comission_title),
                        MoneyFormatter.format(currencyName, referral),
                        AmountStyles.styleForValue(referral),
                    )
                    // The breakdown rows keep the fixed order profit, CPA, referral commission.
                    val summary = ProfitSummary(
                        depositTitle,
                        depositSum,
                        hasData,
                        listOf(profitRow, cpaRow, referralRow),
                        depositStyle,
                    )
                    ProfitContent(summary = summary)
                }
            }
            else -> {
                val current = (v as DataState<*>).data as SubPartnersReportFilterState
                val initial = (viewModel.initialFilterState.value as DataState<*>).data as SubPartnersReportFilterState
                // Periods are compared after toPeriod(), so two period values that convert to the
                // same ReportPeriod count as unchanged.
                val periodDiffers = current.period.toPeriod() != initial.period.toPeriod()
                // Currency is compared by name only, so a change of id alone leaves the icon
                // inactive.
                val currencyEqual = current.currency.name == initial.currency.name
                // The inactive icon is chosen only when the registration date, currency name and
                // period all match the initial filter; any one difference makes it active.
                return if (current.registrationDate == initial.registrationDate &&
                    currencyEqual &&
                    !periodDiffers) {
                    IconResources.ic_glyph_filter_line_inactive
                } else {
                    IconResources.ic_glyph_filter_line_active
                }
            }
        }
    }
}
