package unnamed

import com.dordenex.core.models.ReportPeriod
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

/**
 * One suspend task chosen by index: 0 sets up filters and loads, 1 exports a CSV report, any other
 * value fetches payment history.
 */
class ReportViewLambda(
    private val viewModel: DialogHost2,
    private val index: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (index) {
            0 -> {
                val filterState = viewModel.savedStateHandle.get<PaymentHistoryFilterState>("REPORT_FILTER_STATE_KEY")
                // A saved filter is reused unless it is missing or equals the default of partner
                // -1 with YESTERDAY; otherwise filters come from reports settings.
                val filters = if (filterState != PaymentHistoryFilterState(PartnerId(-1L, ""), PeriodDate(ReportPeriod.YESTERDAY)) && filterState != null) {
                    filterState
                } else {
                    val reportsSettings = viewModel.reportsPeriodSource.fetch()
                    PaymentHistoryFilterState(
                        affiliate = reportsSettings.partner.toPartnerId(),
                        date = PeriodDate(reportsSettings.period)
                    )
                }
                // The flow and local filter copies get the same value, so they start out in sync.
                viewModel.stateHolder.state.update {
                    it.copy(filtersFlowWrapper = filters, filtersLocalWrapper = filters)
                }
                // Periods load in their own task on IO, with errors routed to onTaskError; reload
                // is called after that task is launched.
                viewModel.launchTask(Dispatchers.IO, { error -> viewModel.onTaskError(error) }, { viewModel.loadPeriods() })
                viewModel.reload()
            }
            1 -> {
                val res = viewModel.stringProvider
                // isExport is set for the whole build-and-save and reset only at the end.
                viewModel.stateHolder.state.update { it.copy(isExport = true) }
                val accountId = viewModel.reportRepository.fetch(false).id
                val filterState = viewModel.getState() as PaymentHistoryState
                // affiliateString is the period start and end joined by '-'; it also goes into the
                // file name.
                val affiliateString = filterState.filtersLocalWrapper.date.startDate + "-" + filterState.filtersLocalWrapper.date.endDate
                val totalBuyoutSum = filterState.payments
                val dateFrom = filterState.filtersLocalWrapper.affiliate.name
                // A null total is written as 0.0 in the totals row.
                val profitSum = filterState.sums.total ?: 0.0
                val awaitingPaymentSum = filterState.sums.holdSum
                var csvContent = ""
                // With no payments csvContent stays empty, and an empty file is still saved and
                // reported as a success.
                if (totalBuyoutSum.isNotEmpty()) {
                    val currentDate = Date()
                    val dateTimeFormatter = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(currentDate)
                    val csvBuilder = StringBuilder()
                    // Fields are separated by ';' throughout; the line after this header holds the
                    // export time, the period, the account id and dateFrom.
                    csvBuilder.append(" ;").append(res.getString(R.string.payment_history)).append(";")
                    csvBuilder.append(" ;").append(res.getString(R.string.reports_settings_period)).append(";")
                    csvBuilder.append(res.getString(R.string.download_report_affiliate_id)).append(";")
                    csvBuilder.append(res.getString(R.string.currency_title))
                    csvBuilder.append('\n')
                    csvBuilder.append(" ;" + dateTimeFormatter + "; ;" + affiliateString + ";" + accountId + ";" + dateFrom)
                    csvBuilder.append("\n\n")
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
                    totalBuyoutSum.forEachIndexed { position, model ->
                        csvBuilder.append(position + 1).append(";")
                        csvBuilder.append(model.paymentDate.toUtilExtensions() + ";")
                        csvBuilder.append(model.periodFrom.toUtilExtensions() + ";")
                        csvBuilder.append(model.totalCommission).append(";")
                        csvBuilder.append(model.bonusSum).append(";")
                        csvBuilder.append(model.payout).append(";")
                        csvBuilder.append(model.transferSum).append(";")
                        csvBuilder.append(model.commission).append(";")
                        csvBuilder.append(model.awaitingPayment.toUtilExtensions() + ";")
                        csvBuilder.append(model.payoutDate).append(";")
                        csvBuilder.append(model.status.toString())
                        csvBuilder.append('\n')
                    }
                    csvBuilder.append('\n')
                    csvBuilder.append(" ;").append(res.getString(R.string.payment_history_total)).append(";")
                    csvBuilder.append(res.getString(R.string.payment_history_hold_sum) + ";")
                    csvBuilder.append('\n')
                    // The totals row puts profitSum under the total heading and awaitingPaymentSum
                    // under the hold sum heading.
                    csvBuilder.append(" ;$profitSum;")
                    csvBuilder.append("$awaitingPaymentSum\n")
                    csvContent = csvBuilder.toString()
                }
                val currentDate = Date()
                // The file timestamp uses hyphens and an underscore in place of colons and spaces.
                val dateTimeFormatter = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(currentDate)
                val fileName = res.getString(R.string.payment_history) + " (" + affiliateString + ") " + dateTimeFormatter
                viewModel.reportSaver.repository.fileSaver.saveFile(csvContent, fileName)
                viewModel.sendEffect(MessageEffect(res.getString(R.string.save_report_success)))
                viewModel.stateHolder.state.update { it.copy(isExport = false) }
            }
            else -> {
                viewModel.stateHolder.state.update { it.copy(isLoading = true) }
                // toInt keeps only the low 32 bits of the affiliate id.
                val affiliateId = (viewModel.getState() as PaymentHistoryState).filtersLocalWrapper.affiliate.id.toInt()
                val dateFromDigitString = (viewModel.getState() as PaymentHistoryState).filtersLocalWrapper.date.startDate.toDigitString()
                val dateToDigitString = (viewModel.getState() as PaymentHistoryState).filtersLocalWrapper.date.endDate.toDigitString()
                val idedList = viewModel.paymentHistorySource.fetch(
                    PaymentHistoryRequest(affiliateId = affiliateId, dateFrom = dateFromDigitString, dateTo = dateToDigitString)
                )
                // Ids are 0-based list positions, unique only within this fetch.
                val mappedList = idedList.items.mapIndexed { position, item ->
                    PaymentHistoryWithIdModel(
                        id = position,
                        periodFrom = item.periodFrom,
                        paymentDate = item.paymentDate,
                        totalCommission = item.totalCommission,
                        payout = item.payout,
                        bonusSum = item.bonusSum,
                        commission = item.commission,
                        transferSum = item.transferSum,
                        payoutDate = item.payoutDate,
                        awaitingPayment = item.awaitingPayment,
                        status = item.status
                    )
                }
                viewModel.stateHolder.state.update {
                    // expandedItems is cleared because position-based ids would point at different
                    // rows after a new fetch.
                    it.copy(isLoading = false, totalSums = idedList.totals, payments = mappedList, expandedItems = emptySet())
                }
            }
        }
    }
}
