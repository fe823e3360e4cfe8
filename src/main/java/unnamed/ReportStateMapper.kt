/*
 * Maps values from ReportViewModel into UI state, with mode choosing the mapping: whether a list
 * may be shown, report row cells, payment history cells, filter cells, a profit summary, or the
 * filter icon. Each branch casts source to the type that its mode expects, so a caller must pair
 * mode and input; a mismatch throws ClassCastException. Several branches also read the view
 * model's loading, progress, filter, expanded-id and quote states at call time, so a result
 * reflects those states only as of that call.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod
import com.dordenex.reports.impl.domain.payment_history.models.PaymentStatusEnum
import com.dordenex.reports.impl.presentation.payment_history.model.ticket_status.TicketCellType
import org.melvorix.uikit.core.CellCornersType
import kotlinx.collections.immutable.toPersistentList
import unnamed.ContentPaymentUiState as PaymentHistoryCellListUiModel
import unnamed.ContentPaymentWait as EmptyState
import unnamed.PaymentHistoryFilterState as ReportFilter

class PaymentHistoryStateMapper(val viewModel: PaymentHistoryStateHolder, val mode: Int) : Function1<Any, Any> {
    override fun invoke(source: Any): Any {
        when (mode) {
            0 -> {
                val state = source as TransformedState<*, *>
                // True only when the list has items and the progress state is not active.
                return (state.current() as List<*>).isNotEmpty() && !viewModel.progressState.value.current()
            }

            1 -> {
                val rows = source as List<ReportRowData>
                return if (rows.isNotEmpty()) {
                    // The corner type is derived from the index and the last index; three rows
                    // pass (0, 2), (1, 2) and (2, 2).
                    DataStatus(rows.mapIndexed { index, item ->
                        TabItem(
                            amount = MoneyFormatter.format(item.amount, item.rate),
                            period = item.title,
                            cornersType = CellCornersType.Companion.a(index, rows.size - 1),
                            type = when (item.status) {
                                // An UNKNOWN status is shown the same way as IN_PROGRESS, as a
                                // processing cell.
                                PaymentStatusEnum.UNKNOWN, PaymentStatusEnum.IN_PROGRESS ->
                                    TicketCellType.PROCESS

                                PaymentStatusEnum.SUCCESS -> TicketCellType.PAID
                                PaymentStatusEnum.MOVED_NEXT_PERIOD -> TicketCellType.NEXT_PERIOD
                                PaymentStatusEnum.PENDING_PAYMENT -> TicketCellType.PENDING
                            },
                        )
                    }.toPersistentList())
                } else if (viewModel.loadingState.value.current()) {
                    LoadingStatus
                } else {
                    PlaceholderStatus(viewModel.resourceManager.getString(StringDictionary.empty_report_by_filters_title))
                }
            }

            2 -> {
                val items = source as List<PaymentHistoryWithIdModel>
                return if (items.isNotEmpty()) {
                    // Expanded ids and quotes are read once per mapping, not once per item.
                    val expandedIds = viewModel.expandedIdsState.value.current()
                    val quotes = viewModel.quotesState.value.current().quotes

                    val uiModels = items.mapIndexed { index, item ->
                        val formatted = MoneyFormatter.format(item.currency, item.profit)
                        val params = ReportCellExpandableParams(
                            formattedValue = formatted,
                            time = item.period,
                            cornersType = CellCornersType.Companion.a(index, items.size - 1),
                            expanded = item.id in expandedIds,
                            quotes = quotes[item.id] ?: emptyList<Nothing>().toPersistentList(),
                        )
                        PaymentHistoryCellUiModel(item.id, params)
                    }.toPersistentList()

                    PaymentHistoryCellListUiModel.Loaded(uiModels)
                } else {
                    // An empty list gives EmptyState while loading and the error state with the
                    // no-results text once loading has stopped.
                    if (viewModel.loadingState.value.current()) {
                        EmptyState
                    } else {
                        PaymentHistoryErrorState(viewModel.resourceManager.getString(StringDictionary.empty_report_by_filters_title))
                    }
                }
            }

            3 -> {
                val filter = (source as TransformedState<*, *>).current() as ReportFilter
                val resources = viewModel.resourceManager
                return ListFactory.newListBuilder().apply {
                    // The period value is taken before the cell is built and is carried by
                    // PeriodSheetTarget.
                    val periodValue: ReportPeriod = filter.period.periodValue()
                    add(
                        ReportCell(
                            when (val period = filter.period) {
                                is PeriodDate -> {
                                    ResourcesExtensions.formatRussianDate(period.date, resources)
                                }

                                is PeriodRange -> {
                                    "${period.start} - ${period.end}"
                                }
                                // FilterOption is open: no other kind of period is made.
                                else -> Unreachable.noWhenBranchMatched()
                            },
                            true,
                            target = PeriodSheetTarget(periodValue),
                        ),
                    )

                    add(
                        ReportCell(
                            triple = filter.currency.name.ifEmpty {
                                resources.getString(StringDictionary.currency_title)
                            },
                            separator = true,
                            target = CurrencyId(filter.currency.id),
                        ),
                    )

                    build()
                }
            }

            4 -> {
                val profit = (source as TransformedState<*, *>).current() as PaymentProfit
                val currency = viewModel.filterState.value.current().currency.name
                val resources = viewModel.resourceManager
                // An empty profit short-circuits to EmptyProfitState before total or hold are
                // used.
                return if (profit.isEmpty) {

                    EmptyProfitState

                } else {
                    val total = profit.total

                    val hold = profit.holdAmount
                    // Without a total, both amounts are formatted with an empty currency and 0.0,
                    // and fixed primary and secondary colors are used; the hold row is still
                    // built, and showHold decides whether it appears.
                    if (total == null) {
                        val showHold = profit.showHold
                        val totalFormatted = MoneyFormatter.format("", 0.0)
                        val summaryColor = AppConfig.current().colors.primary
                        ProfitContent(
                            ProfitSummary(
                                title = resources.getString(StringDictionary.payment_history_total),
                                amount = totalFormatted,
                                showHold = showHold,
                                holdRows = ListFactory.singletonList(
                                    ProfitRow(
                                        label = resources.getString(StringDictionary.payment_history_hold_sum),
                                        amount = MoneyFormatter.format("", 0.0),
                                        textColor = AppConfig.current().colors.secondary,
                                    ),
                                ),
                                amountTextColor = summaryColor,
                            ),
                        )
                    } else {
                        val amount = MoneyFormatter.format(currency, total)

                        // Only a negative total uses the negative color, so -12.5 is shown as
                        // negative while 0.0 and positive amounts use the primary color.
                        val summaryColor = if (total < 0.0) AppConfig.current().colors.negative else AppConfig.current().colors.primary

                        val holdAmount = MoneyFormatter.format(currency, hold)

                        // The hold color is chosen on its own, so a positive total can sit beside
                        // a negative hold.
                        val holdColor = if (hold < 0.0) AppConfig.current().colors.negative else AppConfig.current().colors.primary

                        val showHold = profit.showHold
                        ProfitContent(
                            ProfitSummary(
                                title = resources.getString(StringDictionary.payment_history_total),
                                amount = amount,
                                showHold = showHold,
                                holdRows = ListFactory.singletonList(
                                    ProfitRow(
                                        label = resources.getString(StringDictionary.payment_history_hold_sum),
                                        amount = holdAmount,
                                        textColor = holdColor,
                                    ),
                                ),
                                amountTextColor = summaryColor,
                            ),
                        )
                    }
                }
            }

            else -> {
                // Decides whether the filter icon shows as active by comparing the selected filter
                // with the initial one.
                val selected = (source as TransformedState<*, *>).current() as ReportFilter
                val initial = viewModel.initialFilterState.value.current()
                val sameCurrency = selected.currency.name == initial.currency.name
                // Uses !== on the periodValue results, so the period counts as changed whenever
                // they are different instances.
                val periodChanged = selected.period.periodValue() !== initial.period.periodValue()
                // Example: the same currency name and the same period instance give the inactive
                // icon, and a different currency name alone is enough for the active one.
                return if (sameCurrency && !periodChanged) {
                    IconResources.ic_glyph_filter_line_inactive
                } else {
                    IconResources.ic_glyph_filter_line_active
                }
            }
        }
    }
}
