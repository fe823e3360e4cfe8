/*
 * For each of six report types, sends ReportTypeEvent to ReportsMenuViewModel, checks that the
 * navigator's current entry is that type's route, then goes back before the next type.
 */
package com.dordenex.reports

import com.dordenex.reports.api.navigation3.FullReportRoute
import com.dordenex.reports.api.navigation3.MarketingInstrumentsRoute
import com.dordenex.reports.api.navigation3.PaymentHistoryRoute
import com.dordenex.reports.api.navigation3.PlayersReportRoute
import com.dordenex.reports.api.navigation3.SubPartnersRoute
import com.dordenex.reports.api.navigation3.SummaryReportRoute
import com.dordenex.reports.impl.domain.common.models.ReportTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Navigator
import unnamed.ReportTypeEvent
import unnamed.ReportsMenuViewModel
import unnamed.back
import unnamed.getCurrentEntry
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack

/**
 * The reports menu: each report type opens its own report over the menu.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsMenuJobTest {
    @Test
    fun eachReportTypeOpensItsReport() {
        // The Reports tab is opened first so that each report route is pushed onto its back stack.
        val navigator = Navigator().apply { navigateTo(AppBottomNavigationBackStack.Reports) }
        val viewModel = ReportsMenuViewModel(navigator)
        val expected = mapOf(
            ReportTypeEnum.SUMMARY to SummaryReportRoute,
            ReportTypeEnum.FULL to FullReportRoute,
            ReportTypeEnum.MARKETING_INSTRUMENTS to MarketingInstrumentsRoute,
            ReportTypeEnum.PLAYERS to PlayersReportRoute,
            ReportTypeEnum.SUB_PARTNERS to SubPartnersRoute,
            ReportTypeEnum.PAYMENT_HISTORY to PaymentHistoryRoute,
        )
        for ((type, route) in expected) {
            viewModel.onAction(ReportTypeEvent(type))
            // Compares against the top entry only, so a route pushed in the wrong place would
            // still fail.
            assertEquals(route, navigator.state.value.getCurrentEntry())
            // Going back returns to the menu, so each check starts from the same stack.
            navigator.back()
        }
    }
}
