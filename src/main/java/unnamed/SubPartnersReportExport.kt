package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.update

/**
 * The sub-partners report as a CSV file in Downloads (ReportExportTask kind 4): a header with the
 * period, affiliate id, currency and registration date, one line per sub-partner, then the totals.
 */
internal suspend fun exportSubPartnersReport(target: SubPartnersReportViewModel): Any? {
    val viewModel = target
    val stateHolder = viewModel.stateHolder
    val resources = viewModel.resourceProvider
    // The downloading flag is set before the user lookup and the file write, and it is
    // reset only after the success message.
    stateHolder.state.update { it.copy(isDownloading = true) }
    val userId = viewModel.userInfoUseCase.load(false).userId
    val period = resources.getStringWithFormat(
        R.string.period_with_dash,
        viewModel.state.filter.period.startText(),
        viewModel.state.filter.period.endText()
    )
    val rows = viewModel.state.entries
    val currency = viewModel.state.filter.currency.name
    var registrationDate = viewModel.state.filter.registrationDate
    if (registrationDate.isEmpty()) {
        registrationDate = resources.getString(R.string.download_report_value_empty)
    }
    val total = viewModel.state.report?.total ?: ReportRow(0, 0, "", 0, 0, 0, 0, 0, 0, 0, 0, 0.0, 0.0, 0.0, 0.0, "")
    val content: String
    // With no rows the content stays empty, but an empty file is still saved and
    // success is still reported.
    if (rows.isEmpty()) {
        content = ""
    } else {
        val now = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(Date())
        val builder = StringBuilder()
        // Columns are separated by semicolons. Header labels and the values line below
        // use the same order, so each value sits under its label: now under title,
        // period under period label, then user id, currency and registration date.
        builder.append(" ;").append(resources.getString(R.string.sub_partners_report_title)).append(";")
        builder.append(" ;").append(resources.getString(R.string.reports_settings_period)).append(";")
        builder.append(resources.getString(R.string.download_report_affiliate_id)).append(";")
        builder.append(resources.getString(R.string.currency_title)).append(";")
        builder.append(resources.getString(R.string.download_report_registration_date_sub))
        builder.append('\n')
        builder.append(" ;" + now + "; ;" + period + ";" + userId + ";" + currency + ";" + registrationDate)
        builder.append("\n\n")
        builder.append("\u2116;").append(resources.getString(R.string.download_report_sub_partner_id)).append(";")
        builder.append(resources.getString(R.string.download_report_site_id)).append(";")
        builder.append(resources.getString(R.string.download_report_site)).append(";")
        builder.append(resources.getString(R.string.registration_site_id_title)).append(";")
        builder.append(resources.getString(R.string.subpartner_level_title)).append(";")
        builder.append(resources.getString(R.string.download_report_registration_date_sub)).append(";")
        builder.append(resources.getString(R.string.download_report_percentage_commission)).append(";")
        builder.append(resources.getString(R.string.download_report_views_sub)).append(";")
        builder.append(resources.getString(R.string.clicks_title)).append(";")
        builder.append(resources.getString(R.string.direct_links_title)).append(";")
        builder.append(resources.getString(R.string.registrations_title)).append(";")
        builder.append(resources.getString(R.string.new_accounts_with_deposit_title)).append(";")
        builder.append(resources.getString(R.string.all_deposit_sum_title)).append(";")
        builder.append(resources.getString(R.string.download_report_profit)).append(";")
        builder.append(resources.getString(R.string.cpa_title)).append(";")
        builder.append(resources.getString(R.string.referral_comission_title))
        builder.append('\n')
        rows.forEachIndexed { index, row ->
            val number = index + 1
            // Row numbers start at 1, so the first row written is numbered 1.
            builder.append(number).append(";")
            builder.append(row.id).append(";")
            builder.append(row.siteId).append(";")
            // Site and date are passed through CsvFormatter.escape. The numeric fields
            // are appended as they are.
            builder.append(CsvFormatter.escape(row.siteName) + ";")
            builder.append(row.partnerSiteId).append(";")
            builder.append(row.level).append(";")
            var rowRegistrationDate = row.registrationDate
            try {
                // A server timestamp in "yyyy-MM-dd'T'HH:mm:ss" form is rewritten to
                // "dd.MM.yyyy HH:mm:ss", the same pattern the header uses.
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val formatter = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
                val parsed = parser.parse(rowRegistrationDate)
                if (parsed != null) {
                    rowRegistrationDate = formatter.format(parsed)
                }
            } catch (e: ParseException) {
                // an unparseable date is written as received
            }
            builder.append(CsvFormatter.escape(rowRegistrationDate) + ";")
            builder.append(row.commissionPercent).append(";")
            builder.append(row.views).append(";")
            builder.append(row.clicks).append(";")
            builder.append(row.directLinks).append(";")
            builder.append(row.registrations).append(";")
            builder.append(row.newDepositors).append(";")
            builder.append(row.depositsSum).append(";")
            builder.append(row.profit).append(";")
            builder.append(row.cpa).append(";")
            builder.append(row.referralCommission.toString())
            builder.append('\n')
        }
        builder.append('\n')
        // The blank first cell, the label and six more blank cells push views into the
        // ninth column, the views column of the rows.
        builder.append(" ;").append(resources.getString(R.string.download_report_total)).append("; ; ; ; ; ; ;")
        builder.append(total.views).append(";")
        builder.append(total.clicks).append(";")
        builder.append(total.directLinks).append(";")
        builder.append(total.registrations).append(";")
        builder.append(total.newDepositors).append(";")
        builder.append(total.depositsSum).append(";")
        builder.append(total.profit).append(";")
        builder.append(total.cpa).append(";")
        content = builder.append(total.referralCommission.toString()).append('\n').toString()
    }
    // The timestamp uses dashes and an underscore, so the file name gets no colons or
    // spaces from it.
    val timestamp = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(Date())
    val fileName = resources.getStringWithFormat(R.string.sub_partners_file_name_pattern, period, timestamp)
    viewModel.stringStore.save(content, fileName)
    viewModel.postSideEffect(SubPartnersEffect.ShowMessage(resources.getString(R.string.save_report_success)))
    stateHolder.state.update { it.copy(isDownloading = false) }
    return Unit
}
