package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.update

/**
 * The full report as a CSV file in Downloads (ReportExportCoroutine kind 0): the filter in a
 * header, one line per site, then the totals.
 */
internal suspend fun exportFullReport(viewModel: FullReportViewModel) {
    val stateHolder = viewModel.stateHolder
    val provider = viewModel.resourceProvider
    // The loading flag goes up before the CSV is built. It is cleared only after the file is
    // saved and the success message is posted.
    stateHolder.state.update { model -> model.copy(saveReportLoading = true) }
    val affiliateId = viewModel.logger.load(false).userId

    // The period is written as "start-end" and appears twice: in the header value row and in
    // parentheses in the file title.
    val periodString =
        "${viewModel.currentState().filters.period.startText()}-${viewModel.currentState().filters.period.endText()}"
    val sitesList = viewModel.currentState().rows
    val currencyName = viewModel.currentState().filters.currency.name
    val siteName = viewModel.currentState().filters.site.name
    // If no totals have loaded, an all-zero model fills the totals row so that row can still
    // be written.
    val fullReportTotalModel = viewModel.currentState().report?.total
        ?: FullReportTotalModel(
            0, "", 0, 0, 0, 0.0, 0, 0, 0, 0.0, 0.0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0, 0
        )

    // With an empty site list csv stays empty, but a file is still saved and success is still
    // reported.
    var csv = ""
    if (sitesList.isNotEmpty()) {
        val date = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(Date())
        // Cells are ';'-separated and rows end with '\n'. The first header cell is left empty
        // so the labels sit past the numbered column that the site rows use.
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
        // This value row must line up with the label row above. It holds an empty cell, the
        // export date, an empty cell, the period, affiliate id, currency, two fixed group
        // values and the site name, nine cells in all.
        builder.append(
            StringBuilder(" ;").append(date).append("; ;").append(periodString).append(";")
                .append(affiliateId).append(";").append(currencyName)
                .append(";\u0412\u0441\u0435;\u0412\u0441\u0435;").append(siteName).toString()
        )
        // A blank line separates the description block from the site table.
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
            // Only siteName is passed through formatReportValue. Every other field is appended
            // as is.
            builder.append(CsvFormatter.escape(row.siteName) + ";")
            builder.append(row.views).append(";")
            builder.append(row.clicks).append(";")
            builder.append(row.directLinks).append(";")
            builder.append(row.viewAndClicks).append(";")
            builder.append(row.registrations).append(";")
            builder.append(row.registrationsWithDeposits).append(";")
            builder.append(row.accountsWithDeposits).append(";")
            builder.append(row.newDepositors).append(";")
            builder.append(row.newDeposits).append(";")
            builder.append(row.depositsSum).append(";")
            builder.append(row.depositsCount).append(";")
            builder.append(row.activePlayers).append(";")
            builder.append(row.averageProfitPerPlayer).append(";")
            builder.append(row.bonuses).append(";")
            builder.append(row.companyProfit).append(";")
            builder.append(row.commissionRs).append(";")
            builder.append(row.commissionCpa).append(";")
            builder.append(row.commissionAmount).append(";")
            builder.append(row.uniqueInstallation.toString())
            builder.append('\n')
        }
        // A blank line separates the site rows from the totals row.
        builder.append('\n')

        // Totals row
        builder.append(" ;").append(provider.getString(R.string.download_report_total)).append("; ;")
        builder.append(fullReportTotalModel.views).append(";")
        builder.append(fullReportTotalModel.clicks).append(";")
        builder.append(fullReportTotalModel.directLinks).append(";")
        builder.append(fullReportTotalModel.viewAndClicks).append(";")
        builder.append(fullReportTotalModel.registrations).append(";")
        builder.append(fullReportTotalModel.registrationsWithDeposits).append(";")
        builder.append(fullReportTotalModel.accountsWithDeposits).append(";")
        builder.append(fullReportTotalModel.newDepositors).append(";")
        builder.append(fullReportTotalModel.newDeposits).append(";")
        builder.append(fullReportTotalModel.depositsSum).append(";")
        builder.append(fullReportTotalModel.depositsCount).append(";")
        builder.append(fullReportTotalModel.activePlayers).append(";")
        builder.append(fullReportTotalModel.averageProfitPerPlayer).append(";")
        builder.append(fullReportTotalModel.bonuses).append(";")
        builder.append(fullReportTotalModel.companyProfit).append(";")
        builder.append(fullReportTotalModel.commissionRs).append(";")
        builder.append(fullReportTotalModel.commissionCpa).append(";")
        builder.append(fullReportTotalModel.commissionAmount).append(";")
        // csv is assigned only here, so it is filled only for a non-empty site list.
        csv = builder.append(fullReportTotalModel.uniqueInstallation.toString()).append('\n').toString()
    }

    val date1 = Date()
    // The file-name timestamp uses '-' and '_' and no ':' or spaces, since ':' is not allowed
    // in file names on some file systems.
    val pattern = "yyyy-MM-dd_HH-mm-ss"
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    val dateFile = simpleDateFormat.format(date1)
    // The title is the full_report text, then the period in parentheses, then the timestamp.
    val titleFull = provider.getString(R.string.full_report) + " (" + periodString + ") " + dateFile
    viewModel.reportDownloader.save(csv, titleFull)
    val message = provider.getString(R.string.save_report_success)
    viewModel.postSideEffect(FullReportSideEffect.ShowMessage(message))
    stateHolder.state.update { model -> model.copy(saveReportLoading = false) }
}
