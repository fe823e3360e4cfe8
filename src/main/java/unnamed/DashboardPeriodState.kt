/*
 * Holds the offered report periods, which may contain nulls, and the selected period.
 */
package unnamed

import com.dordenex.settings.api.domain.model.DashBoardReportPeriod

internal data class DashboardPeriodState(
    val dashBoardPeriodList: List<DashBoardReportPeriod?>,
    val selectedDashboardPeriod: DashBoardReportPeriod,
)
