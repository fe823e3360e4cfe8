/*
 * Runs one of two player-report jobs chosen by kind: 0 restores the report filter from settings or
 * from loaded defaults and then refreshes the report, and any other value builds a
 * semicolon-separated export of the current report and saves it to a file. Both paths change the
 * view model's state flow only through compare-and-set retry loops, so a concurrent write is
 * retried rather than overwritten. The export path sets saveReportLoading before its work and
 * clears it in a finally block, whether saving succeeds or throws.
 */
package unnamed

import com.dordenex.core.models.ReportPeriod
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.PeriodDate as ReportPeriodHolder
import unnamed.PlayersReportFilterState as PromoCodeParams
import unnamed.PlayersReportViewModel as ErrorReportViewModel
import unnamed.R.string as StringRes

internal class PlayerReportExportCoroutine(
    val viewModel: ErrorReportViewModel,
    val kind: Int
) {

    /**
     * Any kind other than 0 takes the export path, not only 1.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> invokeKindZero()
        else -> invokeKindOne()
    }

    private suspend fun invokeKindZero(): Any? {
        val defaults = viewModel.reportsPeriodSource.loadDefaults()
        val summaryPeriod = defaults.summaryPeriod
        val currencyState = EmptyString(defaults.currencyListingModel.siteId, defaults.currencyListingModel.site)
        val siteIds = defaults.siteListingModel.concat()
        val companyState = EmptyString(defaults.playerCompanyListingModel.id, defaults.playerCompanyListingModel.value)
        val countryState = EmptyString(defaults.playerCountryListingModel.id, defaults.playerCountryListingModel.value)

        // A stored value of another type makes this cast throw; null is kept and handled below.
        var savedFilterState = viewModel.settingsSource.get("PLAYER_REPORT_FILTER_STATE_KEY") as PromoCodeParams?
        val placeholderState = EmptyString(-1L, "")
        val scoreState = EmptyString(-1L, "")
        val periodHolderPlaceholder = ReportPeriodHolder(ReportPeriod.YESTERDAY)
        val secondPlaceholderState = EmptyString(-1L, "")
        val thirdPlaceholderState = EmptyString(-1L, "")
        // This all-empty filter (ids -1, blank names, player id -1, YESTERDAY period, both flags
        // false) is used only for the == check below, so the filter type's equals decides the
        // match.
        val placeholderFilter = PromoCodeParams(
            placeholderState,
            scoreState,
            "",
            -1,
            secondPlaceholderState,
            thirdPlaceholderState,
            periodHolderPlaceholder,
            false,
            false
        )

        // Nothing saved yet (or only the empty filter): start from the loaded defaults
        if (savedFilterState == placeholderFilter || savedFilterState == null) {
            // The replacement uses the loaded site ids, currency, country and company and the
            // default summary period, with an empty string, -1 and two false flags in the other
            // positions.
            savedFilterState = PromoCodeParams(
                siteIds,
                currencyState,
                "",
                -1,
                countryState,
                companyState,
                ReportPeriodHolder(summaryPeriod),
                false,
                false
            )
        }

        val stateHolder = viewModel.stateHolder
        val stateFlow = stateHolder.state
        // The copy is based on the value just read; if another writer replaced it in between,
        // compareAndSet fails and the loop reads again, so other concurrent changes survive.
        // updateReport runs only after the write lands.
        while (true) {
            val current = stateFlow.value
            val updatedState = current.copy(
                filterState = savedFilterState,
                userSettingsFilterState = savedFilterState
            )
            if (stateFlow.compareAndSet(current, updatedState)) {
                viewModel.updateReport()
                return Unit
            }
        }
    }

    private suspend fun invokeKindOne(): Any? {
        val stateHolder = viewModel.stateHolder
        val resources = viewModel.resources
        val stateFlow = stateHolder.state

        // Turns the loading flag on before any export work. The loop at the end turns it off again
        // once the save succeeds or fails.
        while (true) {
            val current = stateFlow.value
            val updatedState = current.copy(saveReportLoading = true)
            if (stateFlow.compareAndSet(current, updatedState)) {
                break
            }
        }

        // exportId comes from the timestamp of the tracker's run(false) result and is written in
        // the affiliate-id column of the settings row.
        val exportId = viewModel.exportTracker.run(false).timestamp
        // This holds the period range text, startText() then '-' then endText(), and appears both
        // in the settings row and in the file name.
        val siteListIds = listOf(
            viewModel.currentState().filterState.period.startText(),
            "-",
            viewModel.currentState().filterState.period.endText()
        ).joinToString("")
        // A player id of -1 means no player filter and is shown as the empty-value string; any
        // other id is printed as a number.
        val affiliateField = if (viewModel.currentState().filterState.playerId == -1) {
            resources.getString(StringRes.download_report_value_empty)
        } else {
            viewModel.currentState().filterState.playerId.toString()
        }
        // Each value below reads the filter through a new currentState() call. periodLabel holds
        // the currency name, currencyLabel1 the marketing source, companyLabel the country,
        // currencyLabel2 the company and countryLabel the sub id. Blank values fall back to the
        // empty-value string, except the currency name, which is used as is.
        val reportRows = viewModel.currentState().playersList
        val periodLabel = viewModel.currentState().filterState.currency.name
        val currencyLabel1 = viewModel.currentState().filterState.marketingSource.name.ifEmpty {
            resources.getString(StringRes.download_report_value_empty)
        }
        val companyLabel = viewModel.currentState().filterState.country.name.ifEmpty {
            resources.getString(StringRes.download_report_value_empty)
        }
        val currencyLabel2 = viewModel.currentState().filterState.company.name.ifEmpty {
            resources.getString(StringRes.download_report_value_empty)
        }
        val countryLabel = viewModel.currentState().filterState.subId.ifEmpty {
            resources.getString(StringRes.download_report_value_empty)
        }
        val onlyNewLabel = if (viewModel.currentState().filterState.onlyNewPlayers) {
            resources.getString(StringRes.yes)
        } else {
            resources.getString(StringRes.no)
        }
        val noDepositLabel = if (viewModel.currentState().filterState.onlyWithoutDeposit) {
            resources.getString(StringRes.yes)
        } else {
            resources.getString(StringRes.no)
        }

        // With no total row, a total of zeros and empty strings is used, so the totals line still
        // prints.
        val exportTotal = viewModel.currentState().playerReportTotalState.totalRow ?: ExportTotal(
            0, "", "", 0, "", 0.0, 0.0, 0.0, 0.0, "", 0.0, 0.0, 0.0, 0, "", false, "", 0, ""
        )

        // With no rows the body is the empty string, yet the save below still runs and writes a
        // file with that empty body.
        val csvBody = if (reportRows.isEmpty()) {
            ""
        } else {
            val exportDate = Date()
            val exportDateText = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(exportDate)
            // Two header lines come first, a label row and a value row, each opening with a blank
            // column. After the title/export-time column and another blank one, the period,
            // exportId, currency, country, marketing source, player id, company, sub id and the
            // two yes/no flags line up under their headings.
            buildString {
                append(" ;").append(resources.getString(StringRes.players_report_title)).append(";")
                append(" ;").append(resources.getString(StringRes.reports_settings_period)).append(';')
                append(resources.getString(StringRes.download_report_affiliate_id)).append(';')
                append(resources.getString(StringRes.currency_title)).append(';')
                append(resources.getString(StringRes.reports_settings_country)).append(';')
                append(resources.getString(StringRes.marketing_source_hint)).append(';')
                append(resources.getString(StringRes.player_id_title)).append(';')
                append(resources.getString(StringRes.company_title)).append(';')
                append(resources.getString(StringRes.sub_id)).append(';')
                append(resources.getString(StringRes.only_new_players_title)).append(';')
                append(resources.getString(StringRes.only_players_without_deposit)).append('\n')
                append(" ;")
                append(exportDateText).append("; ;")
                append(siteListIds).append(';')
                append(exportId).append(';')
                append(periodLabel).append(';')
                append(companyLabel).append(';')
                append(currencyLabel1).append(';')
                append(affiliateField).append(';')
                append(currencyLabel2).append(';')
                append(countryLabel).append(';')
                append(onlyNewLabel).append(';')
                append(noDepositLabel).append('\n')
                // A blank line separates the settings block from the 18-column player table whose
                // headings follow.
                append('\n')
                append("№;").append(resources.getString(StringRes.download_report_site_id)).append(';')
                append(resources.getString(StringRes.download_report_site)).append(';')
                append(resources.getString(StringRes.download_report_media_id)).append(';')
                append(resources.getString(StringRes.sub_id)).append(';')
                append(resources.getString(StringRes.download_report_click_id)).append(';')
                append(resources.getString(StringRes.player_id_title)).append(';')
                append(resources.getString(StringRes.registration_date_title)).append(';')
                append(resources.getString(StringRes.reports_settings_country)).append(';')
                append(resources.getString(StringRes.deposit_sum_title)).append(';')
                append(resources.getString(StringRes.total_bets)).append(';')
                append(resources.getString(StringRes.payment_history_bonus_sum)).append(';')
                append(resources.getString(StringRes.company_profit_overall_title)).append(';')
                append(resources.getString(StringRes.download_report_rs)).append(';')
                append(resources.getString(StringRes.cpa_title)).append(';')
                append(resources.getString(StringRes.sum_of_comission_title)).append(';')
                append(resources.getString(StringRes.download_report_hold_time)).append(';')
                append(resources.getString(StringRes.download_report_blocked)).append('\n')

                // Row numbers start at 1, and each row writes its 18 values in heading order.
                // Site, sub id, click id, registration date and country pass through
                // MoneyFormatter.format; the other values are appended as they are.
                for ((index, row) in reportRows.withIndex()) {
                    val rowNumber = index + 1
                    append(rowNumber).append(';')
                    append(row.siteId).append(';')
                    val formattedDeposit = MoneyFormatter.format(row.site)
                    append(formattedDeposit).append(';')
                    append(row.mediaId).append(';')
                    append(MoneyFormatter.format(row.subId)).append(';')
                    append(MoneyFormatter.format(row.clickId)).append(';')
                    append(row.playerId).append(';')
                    var registrationDate = row.registrationDate
                    try {
                        // New formatters are built for every row. parse reads a
                        // yyyy-MM-dd'T'HH:mm:ss prefix and may ignore trailing text, so a value
                        // with extra fractional seconds still converts to dd.MM.yyyy HH:mm:ss.
                        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                        val outputFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
                        val parsedDate = inputFormat.parse(registrationDate)
                        if (parsedDate != null) {
                            registrationDate = outputFormat.format(parsedDate)
                        }
                    } catch (e: ParseException) {
                        // an unparsable date is exported as it came
                    }
                    append(MoneyFormatter.format(registrationDate)).append(';')
                    append(MoneyFormatter.format(row.country)).append(';')
                    append(row.depositSum).append(';')
                    append(row.totalBets).append(';')
                    append(row.bonusSum).append(';')
                    append(row.companyProfit).append(';')
                    append(row.revenueShare).append(';')
                    append(row.cpa).append(';')
                    append(row.commission).append(';')
                    append(row.holdTime).append(';')
                    append(if (row.blocked) resources.getString(StringRes.yes) else resources.getString(StringRes.no)).append('\n')
                }
                append('\n')
                // One blank column, Total, then seven blank columns place depositSum in column 10,
                // under the deposit-sum heading. The next six totals follow up to commission in
                // column 16; hold time and blocked get no total.
                append(" ;").append(resources.getString(StringRes.download_report_total)).append("; ; ; ; ; ; ; ;")
                append(exportTotal.depositSum).append(';')
                append(exportTotal.totalBets).append(';')
                append(exportTotal.bonusSum).append(';')
                append(exportTotal.companyProfit).append(';')
                append(exportTotal.revenueShare).append(';')
                append(exportTotal.cpa).append(';')
                append(exportTotal.commission.toString()).append('\n')
            }
        }

        // The file name joins the report title, the period range in parentheses and a
        // yyyy-MM-dd_HH-mm-ss stamp. The stamp comes from a new Date, separate from the export
        // time written inside the file.
        val fileStamp = Date()
        val fileNameDate = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(fileStamp)
        val exportFileName = resources.getString(StringRes.players_report_title) + " (" + siteListIds + ") " + fileNameDate

        // The success event is sent only if saveFile returns normally; if it throws, the exception
        // propagates after the finally loop clears saveReportLoading.
        try {
            viewModel.analyticsTracker.repository.dataSource.saveFile(csvBody, exportFileName)

            viewModel.sendEvent(SuccessSnack2(resources.getString(StringRes.save_report_success)))
        } finally {
            while (true) {
                val current = stateFlow.value
                val updatedState = current.copy(saveReportLoading = false)
                if (stateFlow.compareAndSet(current, updatedState)) {
                    break
                }
            }
        }
        return Unit
    }
}
