/*
 * Calls the players-report service on api.service in two steps. generateReport sends filter
 * parameters and returns an Outcome with status, message and report id. fetchReportDetails loads
 * the rows and totals for a report id. Both pass the token and the same fixed string to the
 * service and dereference response.data with !!, so a response without data throws
 * NullPointerException instead of returning.
 */
package unnamed

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

import kotlin.collections.emptyList

class ReportGenerationRepository(
    val api: ProfileRepository
) {

    /**
     * A value of -1 in the numeric filters and an empty string in the text filters are sent as
     * null; marketingId is always null.
     */
    suspend fun generateReport(token: String, params: GeneratePlayersReportParamsModel): Outcome {
        // startPeriod, endPeriod, currencyId and withoutDeps pass through unchanged; for example,
        // playerId 42 is sent as 42 and playerId -1 as null, and a subId of "" is sent as null.
        val request = GeneratePlayersReportRequest(
            startPeriod = params.startPeriod,
            endPeriod = params.endPeriod,
            currencyId = params.currencyId,
            playerId = params.playerId.takeIf { it != -1 },
            campaignId = params.campaignId.takeIf { it != -1 },
            marketingId = null,
            country = params.country.ifEmpty { null },
            withoutDeps = params.withoutDeps,
            onlyNew = params.onlyNew.takeIf { it != -1 },
            siteId = params.siteId.takeIf { it != -1 },
            subId = params.subId.ifEmpty { null }
        )
        val response = this.api.service.generatePlayersReport(token, "12.0", request)
        val report = response.data!!
        val statusRaw = report.statusCode
        // A missing statusCode becomes ERROR without consulting ReportStatusMapper; otherwise it
        // is converted to Int and looked up through ReportStatusMapper.fromId.
        val status = if (statusRaw != null) {
            ReportStatusMapper.fromId(statusRaw.toInt())
        } else {
            ReportGenerationStatus.ERROR
        }
        // Missing message and reportId become empty strings, so the Outcome never carries null for
        // them.
        val message = report.message ?: ""
        val reportId = report.reportId ?: ""
        return Outcome(status, message, reportId)
    }

    /**
     * Returns null when totals are missing or any row lacks siteId, siteName or playerId, calling
     * ErrorReporter.report first; one bad row discards the whole report.
     */
    suspend fun fetchReportDetails(token: String, reportId: String): PlayersReportDetails? {
        val request = PlayersReportRequest(reportId)
        val response = this.api.service.getPlayersReport(token, "12.0", request)
        val summary = response.data!!

        // A missing row list gives an empty one; missing totals still fail below.
        val items = summary.items
        val rows: List<PlayersReportModel>
        if (items != null) {
            // Sized to items.size because every item either yields exactly one row or ends the
            // function.
            val list = ArrayList<PlayersReportModel>(items.size)
            for (item in items) {
                list.add(
                    PlayersReportModel(
                        siteId = item.siteId ?: run {
                            ErrorReporter.report()
                            return null
                        },
                        siteName = item.siteName ?: run {
                            ErrorReporter.report()
                            return null
                        },
                        subId = item.subId ?: "",
                        playerId = item.playerId ?: run {
                            ErrorReporter.report()
                            return null
                        },
                        country = item.country ?: "",
                        depositAmount = item.depositAmount ?: 0.0,
                        bonusAmount = item.bonusAmount ?: 0.0,
                        betsAmount = item.betsAmount ?: 0.0,
                        companyProfit = item.companyProfit ?: 0.0,
                        registrationDate = item.registrationDate ?: "",
                        cpa = item.cpa ?: 0.0,
                        commissionRs = item.commissionRs ?: 0.0,
                        commissionAmount = item.commissionAmount ?: 0.0,
                        mediaId = item.mediaId ?: 0,
                        holdTime = item.holdTime ?: "",
                        blocked = item.blocked ?: false,
                        clickId = item.clickId ?: "",
                        uniqueTask = item.uniqueTask ?: 0,
                        dateTask = item.dateTask ?: ""
                    )
                )
            }
            rows = list
        } else {
            rows = emptyList()
        }

        // Totals are checked only after every row has passed, so a report with both a bad row and
        // no totals reports once, from the row check.
        val totals = summary.totals ?: run {
            ErrorReporter.report()
            return null
        }

        // Unlike the rows, the footer defaults every field, including siteId, siteName and
        // playerId, so partial totals are kept.
        val footer = PlayersReportModel(
            siteId = totals.siteId ?: 0,
            siteName = totals.siteName ?: "",
            subId = totals.subId ?: "",
            playerId = totals.playerId ?: 0,
            country = totals.country ?: "",
            depositAmount = totals.depositAmount ?: 0.0,
            bonusAmount = totals.bonusAmount ?: 0.0,
            betsAmount = totals.betsAmount ?: 0.0,
            companyProfit = totals.companyProfit ?: 0.0,
            registrationDate = totals.registrationDate ?: "",
            cpa = totals.cpa ?: 0.0,
            commissionRs = totals.commissionRs ?: 0.0,
            commissionAmount = totals.commissionAmount ?: 0.0,
            mediaId = totals.mediaId ?: 0,
            holdTime = totals.holdTime ?: "",
            blocked = totals.blocked ?: false,
            clickId = totals.clickId ?: "",
            uniqueTask = totals.uniqueTask ?: 0,
            dateTask = totals.dateTask ?: ""
        )

        return PlayersReportDetails(rows = rows, footer = footer)
    }
}
