package unnamed

import com.dordenex.settings.api.domain.model.DashBoardReportPeriod

/**
 * The currency and period the dashboard's figures are shown for.
 */
data class DashboardSelection(
    val currency: Currency,
    val period: DashBoardReportPeriod
)
