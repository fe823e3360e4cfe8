package com.dordenex.reports

import android.provider.MediaStore
import com.dordenex.marketing.composeRoot
import androidx.lifecycle.SavedStateHandle
import com.dordenex.marketing.MarketingKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.dordenex.reports.api.navigation3.CalendarDialogRoute
import unnamed.CalendarClear
import unnamed.CalendarConfirm
import unnamed.CalendarDateSelected
import unnamed.CalendarDialogViewModel
import unnamed.FilterChip
import unnamed.subPartnersFilterCells
import unnamed.getCurrentEntry
import unnamed.DefaultSettingsLoader
import unnamed.DownloadsWriter
import unnamed.EmptyString
import unnamed.FileSaver
import unnamed.FilterStateHolder
import unnamed.NavigationResult
import unnamed.Navigator
import unnamed.PartnerReportApi
import unnamed.PeriodRange
import unnamed.PermissionsObserver
import unnamed.ReportDataSource
import unnamed.ReportRepository2
import unnamed.ReportStatusPoller
import unnamed.ResultKey
import unnamed.RouteBinding
import unnamed.SubPartnersEffect
import unnamed.SubPartnersEvent
import unnamed.SubPartnersReportInteractor
import unnamed.SubPartnersReportViewModel
import unnamed.SubReportDefaultsRepository
import unnamed.UserInfoUseCase
import unnamed.sendResult
import com.dordenex.reports.api.navigation3.SubPartnersRoute
import com.dordenex.reports.api.navigation3.ReportsMenuRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import kotlinx.coroutines.flow.update
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.runtime.CompositionLocalProvider
import unnamed.Registrar
import unnamed.RegistrarLocals
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dordenex.app.ui.main_activity.RouteDisplay
import com.dordenex.app.ui.main_activity.routeRenderer
import org.robolectric.Robolectric
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The sub-partners report as its screen drives it against the stub server: it opens on the report
 * defaults (the first currency), the currency and period
 * chosen in their sheets load the report, a registration date from the calendar narrows it, and
 * the report is saved as a CSV file in Downloads; its filter is kept in the saved state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubPartnersReportJobTest {
    private lateinit var koin: MarketingKoin
    private lateinit var jobs: ReportJobs

    @Before
    fun start() {
        koin = reportsKoin()
        jobs = ReportJobs(koin.server)
    }

    @After
    fun stop() = koin.close()

    @Test
    fun reportFollowsItsFiltersAndIsSavedAsCsv() {
        val navigator = Navigator().apply { navigateTo(AppBottomNavigationBackStack.Reports, ReportsMenuRoute, SubPartnersRoute) }
        val repository = ReportRepository2(ReportDataSource(jobs.api<PartnerReportApi>()))
        val poller = ReportStatusPoller(repository, jobs.session)
        val saved = SavedStateHandle()
        val viewModel = SubPartnersReportViewModel(
            navigator, saved, jobs.resources, UserInfoUseCase(jobs.api(), jobs.session), SubPartnersReportInteractor(poller),
            SubReportDefaultsRepository(koin.get<DefaultSettingsLoader>()), poller, RouteBinding(repository, jobs.session),
            PermissionsObserver(), FilterStateHolder(), koin.get<DefaultSettingsLoader>(), FileSaver(DownloadsWriter(jobs.context))
        )
        jobs.waitFor { viewModel.state.filter.currency.id == 1L }
        // The sheets' results, as if each had been open over the report.
        navigator.state.update { it.copy(result = NavigationResult(ResultKey("SUB_PARTNERS_REPORT_CURRENCY_BOTTOM_SHEET", 2), EmptyString(2L, "EUR"))) }
        jobs.waitFor { viewModel.state.filter.currency.id == 2L }
        navigator.state.update { it.copy(result = NavigationResult(ResultKey("SUB_PARTNERS_REPORT_PERIOD_BOTTOM_SHEET", 10), PeriodRange("01.01.2026", "31.10.2026"))) }
        // A refresh from the screen while the period's result loads (IO) starts one load at a time with it.
        viewModel.handleEvent(SubPartnersEvent.Refresh)
        jobs.waitFor { viewModel.state.filter.period is PeriodRange && viewModel.state.entries.isNotEmpty() }
        // The loaded report ends its loading (the screen's progress indicator and "please wait" text).
        jobs.waitFor(5) { !viewModel.state.isLoading }
        val row = viewModel.state.entries.single()
        assertEquals("subpartner", 1003, row.id)
        assertEquals(11, row.partnerSiteId)
        // Its views over the whole period (stub seed), not those of one day of it.
        assertEquals(5324, row.views)
        // The screen's chips: the filter's cells as the report's own mapper builds them.
        assertEquals(listOf("01.01.2026 - 31.10.2026", "EUR", jobs.resources.getString(unnamed.R.string.registration_date_title)),
            subPartnersFilterCells(viewModel, viewModel.state).map { it.title })

        // Only sub-partners registered on or after the day chosen in the calendar are listed; the
        // time of day the calendar was tapped at does not count.
        calendar(navigator, viewModel).apply {
            handleEvent(CalendarDateSelected(millis(2026, 4, 1) + 14 * 3_600_000L))
            handleEvent(CalendarConfirm)
        }
        jobs.waitFor { viewModel.state.filter.registrationDate == "01.04.2026" && viewModel.state.entries.isEmpty() }
        calendar(navigator, viewModel).handleEvent(CalendarClear)
        jobs.waitFor { viewModel.state.filter.registrationDate == "" && viewModel.state.entries.isNotEmpty() }

        // Made anew over its kept saved state (the app restored), the report opens on the filter it showed, not the defaults.
        val restored = SubPartnersReportViewModel(
            Navigator(), SavedStateHandle(saved.keys().associateWith { saved.get<Any>(it) }), jobs.resources,
            UserInfoUseCase(jobs.api(), jobs.session), SubPartnersReportInteractor(poller),
            SubReportDefaultsRepository(koin.get<DefaultSettingsLoader>()), poller, RouteBinding(repository, jobs.session),
            PermissionsObserver(), FilterStateHolder(), koin.get<DefaultSettingsLoader>(), FileSaver(DownloadsWriter(jobs.context))
        )
        jobs.waitFor { restored.state.filter == viewModel.state.filter && restored.state.entries.isNotEmpty() }

        viewModel.handleEvent(SubPartnersEvent.SaveReport(true))
        val resolver = shadowOf(jobs.context.contentResolver)
        jobs.waitFor { !viewModel.state.isDownloading && resolver.insertStatements.isNotEmpty() }
        val lines = jobs.savedFile(1).lines()
        assertTrue(lines.first().contains(jobs.resources.getString(unnamed.R.string.sub_partners_report_title)))
        assertTrue(lines[1].contains(";1001;EUR;"))
        assertTrue(lines.any { it.startsWith("1;1003;") })
        val name = resolver.insertStatements.single().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        assertTrue(name.contains("01.01.2026"))
    }

    @Test
    fun aSaveThatDownloadsRefuseShowsTheErrorAndEndsTheDownload() {
        val repository = ReportRepository2(ReportDataSource(jobs.api<PartnerReportApi>()))
        val poller = ReportStatusPoller(repository, jobs.session)
        val viewModel = SubPartnersReportViewModel(
            Navigator(), SavedStateHandle(), jobs.resources, UserInfoUseCase(jobs.api(), jobs.session), SubPartnersReportInteractor(poller),
            SubReportDefaultsRepository(koin.get<DefaultSettingsLoader>()), poller, RouteBinding(repository, jobs.session),
            PermissionsObserver(), FilterStateHolder(), koin.get<DefaultSettingsLoader>(), FileSaver(DownloadsWriter(jobs.context))
        )
        jobs.waitFor { viewModel.state.filter.currency.id == 1L && !viewModel.state.isLoading }
        Robolectric.setupContentProvider(DownloadsWriterTest.RefusingMediaStore::class.java, "media")
        viewModel.handleEvent(SubPartnersEvent.SaveReport(true))
        jobs.awaitEffect(viewModel) { it is SubPartnersEffect.ShowError }
        jobs.waitFor(5) { !viewModel.state.isDownloading }
    }

    /** The report drawn as the app draws its route: its chips and its totals card, opened by a tap on its rows. */
    @Test
    fun theDrawnReportShowsItsFilterAndItsTotals() {
        koin.navigator.navigateTo(AppBottomNavigationBackStack.Reports, ReportsMenuRoute, SubPartnersRoute)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by koin.navigator.state.collectAsState()
            CompositionLocalProvider(RegistrarLocals.localRegistrar provides Registrar()) { RouteDisplay(state, ::routeRenderer) }
        }
        fun nodes() = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        val depositSum = jobs.resources.getString(unnamed.R.string.all_deposit_sum_title)
        koin.waitFor { "USD" in texts() && jobs.resources.getString(unnamed.R.string.yesterday) in texts() && depositSum in texts() }
        val profit = jobs.resources.getString(unnamed.R.string.profit_title)
        assertTrue(profit !in texts())
        var node: SemanticsNode? = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == depositSum } }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        koin.waitFor { profit in texts() }
    }

    @Test
    fun theRegistrationCalendarOpensOnThisMonthAndPagesBack() {
        // The registration date's calendar, its months from 1970 on as the chip opens it, drawn as
        // the app draws its route: it opens on the view model's page 0, this month, whose next-month
        // arrow is off, and the previous-month arrow moves it a month back.
        val title = jobs.resources.getString(unnamed.R.string.registration_date_title)
        val route = CalendarDialogRoute("SUB_PARTNERS_REPORT_CALENDAR_DIALOG", 0L, title, "Accept", "Cancel")
        koin.navigator.navigateTo(AppBottomNavigationBackStack.Reports, ReportsMenuRoute, SubPartnersRoute, route)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by koin.navigator.state.collectAsState()
            RouteDisplay(state, { if (it is CalendarDialogRoute) routeRenderer(it) else null })
        }
        fun nodes() = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        fun month(back: Int) = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
            .format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -back) }.time)
        fun arrow(text: String): SemanticsNode {
            var node: SemanticsNode? = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            return node
        }
        koin.waitFor { month(0) in texts() }
        assertTrue(SemanticsProperties.Disabled in arrow("\u203a").config)
        arrow("\u2039").config[SemanticsActions.OnClick].action!!.invoke()
        koin.waitFor { month(1) in texts() && month(0) !in texts() }
    }

    @Test
    fun theCalendarsMonthsComeInPageOrder() {
        // Opened on page 0 (this month): the months after it in the ui state are one, then two back.
        val route = CalendarDialogRoute("SUB_PARTNERS_REPORT_CALENDAR_DIALOG", 0L, "Date", "Accept", "Cancel")
        val weeks = CalendarDialogViewModel(Navigator(), route, SavedStateHandle()).uiState.value.weeks
        val now = java.util.Calendar.getInstance()
        assertEquals(listOf(0, 1, 2), weeks.drop(2).map {
            (now.get(java.util.Calendar.YEAR) - it!!.get(java.util.Calendar.YEAR)) * 12 + now.get(java.util.Calendar.MONTH) - it.get(java.util.Calendar.MONTH)
        })
    }

    private fun calendar(navigator: Navigator, viewModel: SubPartnersReportViewModel): CalendarDialogViewModel {
        viewModel.handleEvent(SubPartnersEvent.ChipClicked(FilterChip.RegistrationDate))
        val route = navigator.state.value.getCurrentEntry() as CalendarDialogRoute
        return CalendarDialogViewModel(navigator, route, SavedStateHandle())
    }

    private fun millis(year: Int, month: Int, day: Int): Long =
        java.util.Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.timeInMillis
}
