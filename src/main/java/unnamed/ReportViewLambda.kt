/*
 * Runs one of three payment history jobs chosen by index: 0 sets up filters and starts loading, 1
 * writes the shown payments as a semicolon-separated report and saves it, and any other value
 * fetches the payment list for the current filters. Each branch reads and writes the view model's
 * state through stateHolder.state.update and getState. Branch 1 and the last branch both read
 * filtersLocalWrapper, which branch 0 fills. The class is itself a suspend () -> Unit, so an
 * instance with a fixed index can be run from a coroutine wherever such a block is taken.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

class ReportViewLambda(
    private val viewModel: PaymentHistoryViewModel,
    private val index: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (index) {
            0 -> {
                val filterState = viewModel.savedStateHandle.get<PaymentHistoryFilterState>("REPORT_FILTER_STATE_KEY")
                // Saved filters are reused only when present and different from the placeholder
                // built here with currency id -1 and period YESTERDAY; otherwise defaults are
                // loaded.
                val filters = if (filterState != PaymentHistoryFilterState(EmptyString(-1L, ""), PeriodDate(ReportPeriod.YESTERDAY)) && filterState != null) {
                    filterState
                } else {
                    // Defaults take currency id, name and payment period from the loaded reports
                    // settings.
                    val reportsSettings = viewModel.reportsPeriodSource.loadDefaults()
                    PaymentHistoryFilterState(
                        currency = EmptyString(reportsSettings.currencyListingModel.id, reportsSettings.currencyListingModel.name),
                        period = PeriodDate(reportsSettings.paymentPeriod)
                    )
                }
                // The flow and local filter copies get the same value, so they start out in sync.
                // A filter chosen while the defaults loaded stays as chosen.
                viewModel.stateHolder.state.update {
                    // Only filtersLocalWrapper is compared with the one in
                    // PaymentHistoryState.initial(); any difference returns the state unchanged.
                    if (it.filtersLocalWrapper != PaymentHistoryState.initial().filtersLocalWrapper) it else it.copy(filtersFlowWrapper = filters, filtersLocalWrapper = filters)
                }
                // Run after the update above, so any state they read already holds the filters.
                viewModel.loadPeriods()
                viewModel.reload()
            }
            1 -> {
                val res = viewModel.stringProvider
                // isExport stays true for the whole export and is lowered at the end of this
                // branch.
                viewModel.stateHolder.state.update { it.copy(isExport = true) }
                // The user id fills the affiliate id column of the header row.
                val accountId = viewModel.reportRepository.load(false).userId
                val filterState = viewModel.getState()
                // Period text is startText, a hyphen, then endText; it goes in the header and the
                // file name.
                val affiliateString = filterState.filtersLocalWrapper.period.startText() + "-" + filterState.filtersLocalWrapper.period.endText()
                // As used below, totalBuyoutSum holds the payment rows and dateFrom the currency
                // name.
                val totalBuyoutSum = filterState.payments
                val dateFrom = filterState.filtersLocalWrapper.currency.name
                // A missing total is written as 0.0 in the totals row.
                val profitSum = filterState.sums.total ?: 0.0
                val awaitingPaymentSum = filterState.sums.holdSum
                var csvContent = ""
                // With no payments nothing is built and csvContent keeps its initial value, yet
                // the save and success message below still run.
                if (totalBuyoutSum.isNotEmpty()) {
                    val currentDate = Date()
                    val dateTimeFormatter = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(currentDate)
                    val csvBuilder = StringBuilder()
                    csvBuilder.append(" ;").append(res.getString(R.string.payment_history)).append(";")
                    csvBuilder.append(" ;").append(res.getString(R.string.reports_settings_period)).append(";")
                    csvBuilder.append(res.getString(R.string.download_report_affiliate_id)).append(";")
                    csvBuilder.append(res.getString(R.string.currency_title))
                    csvBuilder.append('\n')
                    // The second header row puts each value under its title from the first row,
                    // with " ;" pieces filling the title-less cells.
                    csvBuilder.append(" ;" + dateTimeFormatter + "; ;" + affiliateString + ";" + accountId + ";" + dateFrom)
                    csvBuilder.append("\n\n")
                    // Eleven column titles, in the same order as the eleven cells each payment row
                    // appends below.
                    csvBuilder.append("\u2116;").append(res.getString(R.string.currency_title)).append(";")
                    csvBuilder.append(res.getString(R.string.reports_settings_period)).append(";")
                    csvBuilder.append(res.getString(R.string.payment_history_total_comission)).append(";")
                    csvBuilder.append(res.getString(R.string.payment_history_payout)).append(";")
                    csvBuilder.append(res.getString(R.string.bonus_sum_title)).append(";")
                    csvBuilder.append(res.getString(R.string.payment_history_profit)).append(";")
                    csvBuilder.append(res.getString(R.string.payment_history_transfer)).append(";")
                    csvBuilder.append(res.getString(R.string.payment_history_payout_date)).append(";")
                    csvBuilder.append(res.getString(R.string.available_win)).append(";")
                    csvBuilder.append(res.getString(R.string.payment_history_hold_sum))
                    csvBuilder.append('\n')
                    // Rows are numbered from 1: with two payments the first cells are 1 and 2.
                    totalBuyoutSum.forEachIndexed { position, model ->
                        csvBuilder.append(position + 1).append(";")
                        csvBuilder.append(model.currency + ";")
                        csvBuilder.append(dateText(model.period) + ";")
                        csvBuilder.append(model.commission).append(";")
                        csvBuilder.append(model.payouts).append(";")
                        csvBuilder.append(model.bonus).append(";")
                        csvBuilder.append(model.profit).append(";")
                        csvBuilder.append(model.transfer).append(";")
                        csvBuilder.append(dateText(model.datePayout) + ";")
                        csvBuilder.append(model.payoutAvailable).append(";")
                        csvBuilder.append(model.holdSum.toString())
                        csvBuilder.append('\n')
                    }
                    csvBuilder.append('\n')
                    // Totals block: two titles, then the profit total and hold sum beneath them.
                    csvBuilder.append(" ;").append(res.getString(R.string.payment_history_total)).append(";")
                    csvBuilder.append(res.getString(R.string.payment_history_hold_sum) + ";")
                    csvBuilder.append('\n')
                    csvBuilder.append(" ;$profitSum;")
                    csvBuilder.append("$awaitingPaymentSum\n")
                    csvContent = csvBuilder.toString()
                }
                val currentDate = Date()
                // The file name timestamp uses hyphens and an underscore, unlike the header one.
                val dateTimeFormatter = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(currentDate)
                val fileName = res.getString(R.string.payment_history) + " (" + affiliateString + ") " + dateTimeFormatter
                // The success message and the lowered isExport follow only once save returns.
                viewModel.reportSaver.save(csvContent, fileName)
                viewModel.postSideEffect(MessageEffect(res.getString(R.string.save_report_success)))
                viewModel.stateHolder.state.update { it.copy(isExport = false) }
            }
            else -> {
                // isLoading stays true until the update at the end of this branch.
                viewModel.stateHolder.state.update { it.copy(isLoading = true) }
                // The Long currency id is cut to Int for the request; -1 stays -1.
                val affiliateId = viewModel.getState().filtersLocalWrapper.currency.id.toInt()
                val dateFromDigitString = viewModel.getState().filtersLocalWrapper.period.startText()
                val dateToDigitString = viewModel.getState().filtersLocalWrapper.period.endText()
                val idedList = viewModel.paymentHistorySource.fetch(
                    PaymentsHistoryRequest(affiliateId, dateFromDigitString, dateToDigitString)
                )
                // Each item gets its list position as id, from 0 up.
                val mappedList = idedList.items.mapIndexed { position, item ->
                    PaymentHistoryWithIdModel(
                        id = position,
                        period = item.period,
                        currency = item.currency,
                        commission = item.commission,
                        bonus = item.bonus,
                        payouts = item.payouts,
                        transfer = item.transfer,
                        profit = item.profit,
                        payoutAvailable = item.payoutAvailable,
                        datePayout = item.datePayout,
                        holdSum = item.holdSum
                    )
                }
                viewModel.stateHolder.state.update {
                    // Ids are positions, so expanded ids from an older list could match other
                    // rows; clearing them avoids that. Only sums.total is replaced, other sums
                    // fields are kept.
                    it.copy(isLoading = false, sums = it.sums.copy(total = idedList.totals.profit), payments = mappedList, tickets = idedList.tickets, expandedItems = emptySet())
                }
            }
        }
    }
}
