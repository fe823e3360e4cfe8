/*
 * Turns a tap in the reports menu into navigation. onAction maps the event's report type to that
 * report's route and hands it to the Navigator together with the ReportsMenuRoute class, so the
 * view model holds no state of its own.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.dordenex.reports.api.navigation3.FullReportRoute
import com.dordenex.reports.api.navigation3.MarketingInstrumentsRoute
import com.dordenex.reports.api.navigation3.PaymentHistoryRoute
import com.dordenex.reports.api.navigation3.PlayersReportRoute
import com.dordenex.reports.api.navigation3.ReportsMenuRoute
import com.dordenex.reports.api.navigation3.SubPartnersRoute
import com.dordenex.reports.api.navigation3.SummaryReportRoute
import com.dordenex.reports.impl.domain.common.models.ReportTypeEnum

/**
 * The reports menu: each of the six report types opens its report over the menu.
 */
class ReportsMenuViewModel(
    val navigator: Navigator
) : ViewModel() {

    fun onAction(event: ReportTypeEvent) {
        // The when has no else branch, so a new ReportTypeEnum entry won't compile until it is
        // given a route here.
        val route = when (event.reportType) {
            ReportTypeEnum.PLAYERS -> PlayersReportRoute
            ReportTypeEnum.FULL -> FullReportRoute
            ReportTypeEnum.SUMMARY -> SummaryReportRoute
            ReportTypeEnum.PAYMENT_HISTORY -> PaymentHistoryRoute
            ReportTypeEnum.MARKETING_INSTRUMENTS -> MarketingInstrumentsRoute
            ReportTypeEnum.SUB_PARTNERS -> SubPartnersRoute
        }
        navigator.navigate(route, ReportsMenuRoute::class)
    }

    companion object {
        @JvmField
        val STABILITY: Int = 0
    }
}
