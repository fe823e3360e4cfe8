package com.dordenex.reports

import com.dordenex.app.ApplicationLoader
import com.dordenex.auth.FromTheStart
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.reports.api.navigation3.FullReportRoute
import com.dordenex.reports.api.navigation3.ReportsMenuRoute
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.R

/**
 * The full report from the program's start, signed in as a partner, against the stub partner
 * server: its route is drawn by the first commit's screen (ComposeScreenHelpers.FullReportScreen,
 * through NavContentRenderer and ScopedContent), its title, totals, save button and its row open
 * with its figures, which a tap closes; its top bar's back goes back to the reports menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationLoader::class)
class FullReportRouteJobTest {

    @Test
    fun theRouteIsDrawnByTheFirstCommitsScreen() = StubPartnerServer.start().use {
        runBlocking { GlobalContext.get().get<AuthRepository>().login("Partner123!", "partner") }
        val app = FromTheStart()
        app.navigator.navigateTo(AppBottomNavigationBackStack.Reports, ReportsMenuRoute, FullReportRoute)
        val title = app.activity.getString(R.string.full_report)
        val save = app.activity.getString(R.string.save_report)
        val views = app.activity.getString(R.string.download_report_views) + ": "
        val profit = app.activity.getString(R.string.all_profit)
        app.waitFor { app.route == FullReportRoute && title in app.texts() && save in app.texts() && profit in app.texts() && app.texts().any { it.startsWith(views) } }
        // The report defaults' one site: its row open with its figures; a tap closes it.
        app.tapText(app.texts().first { it.startsWith(views) })
        app.waitFor { app.texts().none { it.startsWith(views) } }
        app.tap("back")
        app.waitFor { app.route == ReportsMenuRoute }
    }
}
