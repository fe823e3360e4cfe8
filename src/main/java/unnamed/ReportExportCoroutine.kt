/*
 * Runs one of three suspend jobs for the full report screen, chosen by the index given at
 * construction. The export job raises a loading flag and reads the view model's current state. It
 * then builds a semicolon-separated report with a description header, one row per site and a
 * totals row, saves it under a timestamped title, posts a success message and clears the flag. The
 * settings job restores a saved filter or builds one from stored settings, and only in the latter
 * case asks the view model to load the report. The third job hands every currency emission to a
 * collector bound to the view model.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.update
import unnamed.EmptyString as ProfileData
import unnamed.ReportDetails as FilterState

/**
 * Acts as a parameterless suspend function so it can be passed as a coroutine body; stateIndex is
 * fixed per instance.
 */
internal class ReportExportCoroutine(
    private val viewModel: FullReportViewModel,
    private val stateIndex: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // 0 exports, 1 loads settings, and any other value, for example 2 or 7, collects
        // currencies.
        when (stateIndex) {
            0 -> exportReport()
            1 -> loadPeriodSettings()
            else -> collectCurrencies()
        }
    }

    private suspend fun exportReport() {
        val stateHolder = viewModel.stateHolder
        val provider = viewModel.resourceProvider
        // The loading flag goes up before the CSV is built. It is cleared once the save attempt
        // ends, after the success message is posted when the save succeeds.
        stateHolder.state.update { model -> model.copy(isSaveReportLoading = true) }
        // Read after the loading flag is up, so a slow load keeps the flag showing.
        val affiliateId = viewModel.logger.load(false).value

        // Start and end are joined by a hyphen: dates rendering as A and B give "A-B"; the same
        // string is reused in the file title.
        val periodString =
            "${viewModel.state().filterState.reportPeriod.startDate()}-${viewModel.state().filterState.reportPeriod.endDate()}"
        val sitesList = viewModel.state().siteList
        val currencyName = viewModel.state().filterState.currency.name
        val siteName = viewModel.state().filterState.site.name
        // Without totals in state, a model built from zeros and one empty string is used, so the
        // totals row prints zeros.
        val fullReportTotalModel = viewModel.state().fullReportTotalState.fullReportTotalModel
            ?: FullReportTotalModel(
                0, "", 0, 0, 0, 0.0, 0, 0, 0, 0.0, 0.0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0
            )

        // With an empty site list csv stays empty, yet the save and success message below still
        // run.
        var csv = ""
        if (sitesList.isNotEmpty()) {
            // Export time in the default locale, printed in the values line under the report
            // title.
            val date = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(Date())
            val builder = StringBuilder()

            // Report description header and its values
            builder.append(" ;").append(provider.getString(R.string.full_report)).append(";")
            builder.append(" ;").append(provider.getString(R.string.reports_settings_period)).append(";")
            builder.append(provider.getString(R.string.download_report_affiliate_id)).append(";")
            builder.append(provider.getString(R.string.currency_title)).append(";")
            builder.append(provider.getString(R.string.download_report_affiliate_group)).append(";")
            builder.append(provider.getString(R.string.download_report_commission_group)).append(";")
            builder.append(provider.getString(R.string.marketing_source_hint))
            builder.append('\n')
            // Values line: date, blank, period, affiliate id, currency, one fixed literal for both
            // group columns, then site name, each under its header cell.
            builder.append(
                StringBuilder(" ;").append(date).append("; ;").append(periodString).append(";")
                    .append(affiliateId).append(";").append(currencyName)
                    .append(";\u0412\u0441\u0435;\u0412\u0441\u0435;").append(siteName).toString()
            )
            builder.append("\n\n")

            // Site table header
            builder.append("\u2116;").append(provider.getString(R.string.download_report_site_id)).append(";")
            builder.append(provider.getString(R.string.download_report_site)).append(";")
            builder.append(provider.getString(R.string.download_report_views)).append(";")
            builder.append(provider.getString(R.string.clicks_title)).append(";")
            builder.append(provider.getString(R.string.direct_links)).append(";")
            builder.append(provider.getString(R.string.download_report_ctr)).append(";")
            builder.append(provider.getString(R.string.registrations_title)).append(";")
            builder.append(provider.getString(R.string.registrations_with_deposit_title)).append(";")
            builder.append(provider.getString(R.string.accounts_with_deposit_title)).append(";")
            builder.append(provider.getString(R.string.new_accounts_with_deposit_title)).append(";")
            builder.append(provider.getString(R.string.new_deposit_sum_title)).append(";")
            builder.append(provider.getString(R.string.deposit_sum_title)).append(";")
            builder.append(provider.getString(R.string.deposit_counts_title)).append(";")
            builder.append(provider.getString(R.string.active_players_title)).append(";")
            builder.append(provider.getString(R.string.average_player_profit_title)).append(";")
            builder.append(provider.getString(R.string.bonus_sum_title)).append(";")
            builder.append(provider.getString(R.string.company_profit_overall_title)).append(";")
            builder.append(provider.getString(R.string.download_report_commission_rs)).append(";")
            builder.append(provider.getString(R.string.cpa_title)).append(";")
            builder.append(provider.getString(R.string.sum_of_comission_title))
            builder.append('\n')

            sitesList.forEachIndexed { position, row ->
                builder.append(position + 1).append(";")
                builder.append(row.siteId).append(";")
                // Only the site name goes through formatReportValue; numbers are appended as they
                // are.
                builder.append(formatReportValue(row.siteName) + ";")
                builder.append(row.views).append(";")
                builder.append(row.clicks).append(";")
                builder.append(row.directLinks).append(";")
                builder.append(row.ctr).append(";")
                builder.append(row.registrations).append(";")
                builder.append(row.registrationsWithDeposit).append(";")
                builder.append(row.accountsWithDeposit).append(";")
                builder.append(row.newAccountsWithDeposit).append(";")
                builder.append(row.newDepositSum).append(";")
                builder.append(row.depositSum).append(";")
                builder.append(row.depositCount).append(";")
                builder.append(row.activePlayers).append(";")
                builder.append(row.averagePlayerProfit).append(";")
                builder.append(row.bonusSum).append(";")
                builder.append(row.companyProfit).append(";")
                builder.append(row.commissionRs).append(";")
                builder.append(row.cpa).append(";")
                builder.append(row.commissionSum).append(";")
                builder.append(row.trailingValue.toString())
                builder.append('\n')
            }
            builder.append('\n')

            // Totals row
            builder.append(" ;").append(provider.getString(R.string.download_report_total)).append("; ;")
            builder.append(fullReportTotalModel.views).append(";")
            builder.append(fullReportTotalModel.clicks).append(";")
            builder.append(fullReportTotalModel.directLinks).append(";")
            builder.append(fullReportTotalModel.ctr).append(";")
            builder.append(fullReportTotalModel.registrations).append(";")
            builder.append(fullReportTotalModel.registrationsWithDeposit).append(";")
            builder.append(fullReportTotalModel.accountsWithDeposit).append(";")
            builder.append(fullReportTotalModel.newAccountsWithDeposit).append(";")
            builder.append(fullReportTotalModel.newDepositSum).append(";")
            builder.append(fullReportTotalModel.depositSum).append(";")
            builder.append(fullReportTotalModel.depositCount).append(";")
            builder.append(fullReportTotalModel.activePlayers).append(";")
            builder.append(fullReportTotalModel.averagePlayerProfit).append(";")
            builder.append(fullReportTotalModel.bonusSum).append(";")
            builder.append(fullReportTotalModel.companyProfit).append(";")
            builder.append(fullReportTotalModel.commissionRs).append(";")
            builder.append(fullReportTotalModel.cpa).append(";")
            builder.append(fullReportTotalModel.commissionSum).append(";")
            // csv is assigned only here, once the whole text including the totals line is built.
            csv = builder.append(fullReportTotalModel.trailingValue.toString()).append('\n').toString()
        }

        val date1 = Date()
        val pattern = "yyyy-MM-dd_HH-mm-ss"
        // The timestamp uses hyphens and an underscore, and the title joins the report name, the
        // period in parentheses and this timestamp.
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val dateFile = simpleDateFormat.format(date1)
        val titleFull = provider.getString(R.string.full_report) + " (" + periodString + ") " + dateFile
        // A saveFile exception still leaves this function and skips the message.
        try {
            viewModel.fileSaver.analytics.storage.saveFile(csv, titleFull)
            val message = provider.getString(R.string.save_report_success)
            viewModel.postSideEffect(FullReportSideEffect.ShowMessage(message))
        } finally {
            stateHolder.state.update { model -> model.copy(isSaveReportLoading = false) }
        }
    }

    private suspend fun loadPeriodSettings() {
        val stateHolder = viewModel.stateHolder
        // Stored settings supply the defaults used when no usable filter was saved.
        val settings = viewModel.settingsSource.load()
        val selectedCurrency = toProfileData(settings.currency)
        val site = settings.site
        val selectedSite = ProfileData(site.id, site.name)
        val reportPeriod = settings.reportPeriod
        // A filter kept in saved state, read by key and cast; null when nothing was stored.
        val savedFilters = viewModel.savedState.get("REPORT_FILTER_STATE_KEY") as FilterState?

        if (savedFilters != FilterState(
                ProfileData(-1L, ""),
                PeriodDate(ReportPeriod.YESTERDAY),
                ProfileData(-1L, "")
            ) && savedFilters != null
        ) {
            // The restored filter becomes both the current and the user-settings filter, and no
            // report load is requested on this path.
            stateHolder.state.update { model ->
                model.copy(
                    filterState = savedFilters,
                    userSettingsFilterState = savedFilters
                )
            }
        } else {
            // Otherwise the filter is built from settings and stored in both fields, and
            // loadReport runs after the state holds it.
            val reportPeriodDate = PeriodDate(reportPeriod)
            val filterState = FilterState(selectedCurrency, reportPeriodDate, selectedSite)
            stateHolder.state.update { model ->
                model.copy(
                    filterState = filterState,
                    userSettingsFilterState = filterState
                )
            }
            viewModel.loadReport()
        }
    }

    private suspend fun collectCurrencies() {
        // Suspends for as long as the currency flow emits, passing each value to a collector built
        // with index 7.
        viewModel.currencyProvider.observe()
            .collect(ViewModelCollector(viewModel, 7))
    }
}
