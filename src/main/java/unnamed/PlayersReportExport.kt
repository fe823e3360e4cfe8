package unnamed

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The players report as a CSV file in Downloads (PlayerReportExportCoroutine kind 1): the filter in
 * a header, one line per player, then the totals.
 */
internal suspend fun exportPlayersReport(viewModel: PlayersReportViewModel): Any? {
    val stateHolder = viewModel.stateHolder
    val resources = viewModel.resources
    val stateFlow = stateHolder.state

    // Turns the loading flag on before any export work. The loop at the end turns it off again
    // after the file is saved.
    while (true) {
        val current = stateFlow.value
        val updatedState = current.copy(saveReportLoading = true)
        if (stateFlow.compareAndSet(current, updatedState)) {
            break
        }
    }

    val exportId = viewModel.userInfoUseCase.load(false).userId
    // The period range as start text, "-", end text. It goes into the header values row and
    // into the file name's parentheses.
    val siteListIds = listOf(
        viewModel.currentState().filterState.period.startText(),
        "-",
        viewModel.currentState().filterState.period.endText()
    ).joinToString("")
    // A playerId of -1 means no player is set, the same -1 the default filter uses, so the
    // empty-value text is shown instead.
    val affiliateField = if (viewModel.currentState().filterState.playerId == -1) {
        resources.getString(R.string.download_report_value_empty)
    } else {
        viewModel.currentState().filterState.playerId.toString()
    }
    val reportRows = viewModel.currentState().playersList
    // The currency name is written as is, even when empty. The names below fall back to the
    // empty-value text.
    val periodLabel = viewModel.currentState().filterState.currency.name
    val currencyLabel1 = viewModel.currentState().filterState.marketingSource.name.ifEmpty {
        resources.getString(R.string.download_report_value_empty)
    }
    val companyLabel = viewModel.currentState().filterState.country.name.ifEmpty {
        resources.getString(R.string.download_report_value_empty)
    }
    val currencyLabel2 = viewModel.currentState().filterState.company.name.ifEmpty {
        resources.getString(R.string.download_report_value_empty)
    }
    val countryLabel = viewModel.currentState().filterState.subId.ifEmpty {
        resources.getString(R.string.download_report_value_empty)
    }
    val onlyNewLabel = if (viewModel.currentState().filterState.onlyNewPlayers) {
        resources.getString(R.string.yes)
    } else {
        resources.getString(R.string.no)
    }
    val noDepositLabel = if (viewModel.currentState().filterState.onlyWithoutDeposit) {
        resources.getString(R.string.yes)
    } else {
        resources.getString(R.string.no)
    }

    // With no total row, zeros and empty strings stand in so that the totals line can still be
    // written.
    val exportTotal = viewModel.currentState().playerReportTotalState.totalRow ?: ExportTotal(
        0, "", "", 0, "", 0.0, 0.0, 0.0, 0.0, "", 0.0, 0.0, 0.0, 0, "", false, "", 0, ""
    )

    // With no rows, the body is empty but a file is still saved under the usual name.
    val csvBody = if (reportRows.isEmpty()) {
        ""
    } else {
        val exportDate = Date()
        val exportDateText = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(exportDate)
        // Semicolon-separated cells. Each value in the second line sits in the same column as
        // its header in the first: the export date under the title (column 2), the period
        // under the period header (column 4), and exportId under the affiliate id header
        // (column 5).
        buildString {
            append(" ;").append(resources.getString(R.string.players_report_title)).append(";")
            append(" ;").append(resources.getString(R.string.reports_settings_period)).append(';')
            append(resources.getString(R.string.download_report_affiliate_id)).append(';')
            append(resources.getString(R.string.currency_title)).append(';')
            append(resources.getString(R.string.reports_settings_country)).append(';')
            append(resources.getString(R.string.marketing_source_hint)).append(';')
            append(resources.getString(R.string.player_id_title)).append(';')
            append(resources.getString(R.string.company_title)).append(';')
            append(resources.getString(R.string.sub_id)).append(';')
            append(resources.getString(R.string.only_new_players_title)).append(';')
            append(resources.getString(R.string.only_players_without_deposit)).append('\n')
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
            append('\n')
            // Eighteen columns. The loop below must append row cells in exactly this order.
            append("№;").append(resources.getString(R.string.download_report_site_id)).append(';')
            append(resources.getString(R.string.download_report_site)).append(';')
            append(resources.getString(R.string.download_report_media_id)).append(';')
            append(resources.getString(R.string.sub_id)).append(';')
            append(resources.getString(R.string.download_report_click_id)).append(';')
            append(resources.getString(R.string.player_id_title)).append(';')
            append(resources.getString(R.string.registration_date_title)).append(';')
            append(resources.getString(R.string.reports_settings_country)).append(';')
            append(resources.getString(R.string.deposit_sum_title)).append(';')
            append(resources.getString(R.string.total_bets)).append(';')
            append(resources.getString(R.string.payment_history_bonus_sum)).append(';')
            append(resources.getString(R.string.company_profit_overall_title)).append(';')
            append(resources.getString(R.string.download_report_rs)).append(';')
            append(resources.getString(R.string.cpa_title)).append(';')
            append(resources.getString(R.string.sum_of_comission_title)).append(';')
            append(resources.getString(R.string.download_report_hold_time)).append(';')
            append(resources.getString(R.string.download_report_blocked)).append('\n')

            for ((index, row) in reportRows.withIndex()) {
                // Row numbers start at 1.
                val rowNumber = index + 1
                append(rowNumber).append(';')
                append(row.siteId).append(';')
                val formattedDeposit = MoneyFormatter.format(row.siteName)
                append(formattedDeposit).append(';')
                append(row.mediaId).append(';')
                append(MoneyFormatter.format(row.subId)).append(';')
                append(MoneyFormatter.format(row.clickId)).append(';')
                append(row.playerId).append(';')
                var registrationDate = row.registrationDate
                // Reformats yyyy-MM-dd'T'HH:mm:ss into dd.MM.yyyy HH:mm:ss. DateFormat.parse
                // reads from the start of the text and ignores anything after the seconds.
                try {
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
                append(row.depositAmount).append(';')
                append(row.betsAmount).append(';')
                append(row.bonusAmount).append(';')
                append(row.companyProfit).append(';')
                append(row.commissionRs).append(';')
                append(row.cpa).append(';')
                append(row.commissionAmount).append(';')
                append(row.holdTime).append(';')
                append(if (row.blocked) resources.getString(R.string.yes) else resources.getString(R.string.no)).append('\n')
            }
            append('\n')
            // Seven blank cells after the label put depositSum in column 10, under the deposit
            // header. The totals stop at commission, so the hold time and blocked columns stay
            // empty.
            append(" ;").append(resources.getString(R.string.download_report_total)).append("; ; ; ; ; ; ; ;")
            append(exportTotal.depositAmount).append(';')
            append(exportTotal.betsAmount).append(';')
            append(exportTotal.bonusAmount).append(';')
            append(exportTotal.companyProfit).append(';')
            append(exportTotal.commissionRs).append(';')
            append(exportTotal.cpa).append(';')
            append(exportTotal.commissionAmount.toString()).append('\n')
        }
    }

    // A second timestamp, taken even when the body is empty. It uses '-' and '_' instead of
    // ':' and spaces so it can go into a file name.
    val fileStamp = Date()
    val fileNameDate = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(fileStamp)
    // Gives the title, then the period in parentheses, then the stamp, e.g. "<title>
    // (<start>-<end>) <yyyy-MM-dd_HH-mm-ss>".
    val exportFileName = resources.getString(R.string.players_report_title) + " (" + siteListIds + ") " + fileNameDate

    viewModel.fileSaver.save(csvBody, exportFileName)

    viewModel.sendEvent(SuccessSnack2(resources.getString(R.string.save_report_success)))

    // Clears the loading flag with the same compare-and-set retry used at the start.
    while (true) {
        val current = stateFlow.value
        val updatedState = current.copy(saveReportLoading = false)
        if (stateFlow.compareAndSet(current, updatedState)) {
            return Unit
        }
    }
}
