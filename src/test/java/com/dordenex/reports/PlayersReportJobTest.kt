package com.dordenex.reports

import androidx.lifecycle.SavedStateHandle
import com.dordenex.marketing.composeRoot
import com.dordenex.marketing.MarketingKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum
import org.koin.core.parameter.parametersOf
import unnamed.CompanyResultKey
import unnamed.CountryResultKey
import unnamed.DefaultSettingsLoader
import unnamed.FilterBottomSheetViewModel
import unnamed.FilterModule
import unnamed.FilterSheetAction
import unnamed.ListingChoice
import unnamed.DownloadsWriter
import unnamed.EmptyString
import unnamed.FileSaver
import unnamed.FilterStateHolder
import unnamed.NavigationResult
import unnamed.Navigator
import unnamed.PartnerReportsApi
import unnamed.PeriodRange
import unnamed.PlayersReportAction
import unnamed.PlayersReportViewModel
import unnamed.ProfileRepository
import unnamed.ReportGenerationRepository
import unnamed.ReportPoller2
import unnamed.ResultKey
import unnamed.SecurePreferences
import unnamed.SiteResultKey
import unnamed.SuccessSnack2
import unnamed.UserInfoUseCase
import unnamed.sendResult
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dordenex.app.ui.main_activity.RouteDisplay
import com.dordenex.app.ui.main_activity.routeRenderer
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.reports.api.navigation3.PlayersReportRoute
import com.dordenex.reports.api.navigation3.ReportsMenuRoute
import org.robolectric.Robolectric
import unnamed.R
import unnamed.Registrar
import unnamed.RegistrarLocals
import unnamed.getCurrentEntry

/**
 * The players report as its screen drives it against the stub server: it opens on the report
 * defaults (the first currency); the currency and period from their sheets load the players and
 * their totals, and the report is saved as CSV.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayersReportJobTest {
    private lateinit var koin: MarketingKoin
    private lateinit var jobs: ReportJobs

    @Before
    fun start() {
        koin = reportsKoin(FilterModule.MODULE)
        jobs = ReportJobs(koin.server)
    }

    @After
    fun stop() = koin.close()

    @Test
    fun playersFollowTheFilterAndAreSavedAsCsv() {
        val navigator = Navigator()
        val viewModel = PlayersReportViewModel(
            navigator, SavedStateHandle(), jobs.resources,
            ReportPoller2(ReportGenerationRepository(ProfileRepository(jobs.api<PartnerReportsApi>())), jobs.session),
            FilterStateHolder(), FileSaver(DownloadsWriter(jobs.context)), UserInfoUseCase(jobs.api(), jobs.session),
            koin.get<DefaultSettingsLoader>(), koin.get()
        )
        jobs.waitFor { viewModel.state.filterState.currency.id == 1L && !viewModel.state.isLoading }
        // The default period's players: not loading either until the period's load begins, so not what the period gives.
        val yesterday = viewModel.state.playersList

        navigator.sendResult(NavigationResult(ResultKey("PLAYERS_REPORT_CURRENCY_BOTTOM_SHEET", 2), EmptyString(1L, "USD")))
        jobs.waitFor { viewModel.state.filterState.currency.id == 1L }
        navigator.sendResult(NavigationResult(ResultKey("PLAYERS_REPORT_PERIOD_BOTTOM_SHEET", 10), PeriodRange("01.01.2026", "31.10.2026")))
        jobs.waitFor { viewModel.state.filterState.period is PeriodRange && viewModel.state.playersList.isNotEmpty() && viewModel.state.playersList != yesterday && !viewModel.state.isLoading }
        val state = viewModel.state
        val total = state.playerReportTotalState.totalRow!!
        // The server rounds each row and the total to cents on their own.
        assertEquals(total.commissionAmount, state.playersList.sumOf { it.commissionAmount }, 0.01 * state.playersList.size)

        viewModel.onAction(PlayersReportAction.SaveReport)
        jobs.awaitEffect(viewModel) { it is SuccessSnack2 }
        val lines = jobs.savedFile(1).lines()
        assertTrue(lines[1].contains("01.01.2026-31.10.2026;1001;USD;"))
        assertEquals(state.playersList.size, lines.count { Regex("^\\d+;\\d+;").containsMatchIn(it) })
    }

    @Test
    fun countryAndSiteFromTheFilterSheetNarrowThePlayers() {
        val navigator = Navigator()
        val holder = koin.get<FilterStateHolder>()
        val viewModel = PlayersReportViewModel(
            navigator, SavedStateHandle(), jobs.resources,
            ReportPoller2(ReportGenerationRepository(ProfileRepository(jobs.api<PartnerReportsApi>())), jobs.session),
            holder, FileSaver(DownloadsWriter(jobs.context)), UserInfoUseCase(jobs.api(), jobs.session),
            koin.get<DefaultSettingsLoader>(), koin.get()
        )
        jobs.waitFor { viewModel.state.filterState.currency.id == 1L && !viewModel.state.isLoading }
        navigator.sendResult(NavigationResult(ResultKey("PLAYERS_REPORT_PERIOD_BOTTOM_SHEET", 10), PeriodRange("01.01.2026", "31.10.2026")))
        jobs.waitFor { viewModel.state.filterState.period is PeriodRange && viewModel.state.playersList.isNotEmpty() && !viewModel.state.isLoading }
        val all = viewModel.state.playersList.size

        // The filter sheet keeps the country chosen in its picker (Germany, id 1) by its id and hands it back on Apply.
        viewModel.onAction(PlayersReportAction.OpenFilters)
        val sheet = koin.koin.get<FilterBottomSheetViewModel> { parametersOf(FilterBottomSheetRoute(FilterBottomSheetTypeEnum.PLAYERS_REPORT)) }
        koin.navigator.sendResult(NavigationResult(CountryResultKey("FILTER_DIALOG_COUNTRY_BOTTOM_SHEET"), ListingChoice(1L, "Germany")))
        // The site (11) and company (1) picked there go with it, and the sheet opened again shows the site.
        koin.navigator.sendResult(NavigationResult(SiteResultKey("FILTER_DIALOG_SITE_BOTTOM_SHEET"), ListingChoice(11L, "https://football-tips.example")))
        koin.navigator.sendResult(NavigationResult(CompanyResultKey("FILTER_DIALOG_COMPANY_BOTTOM_SHEET"), ListingChoice(1L, "Sportsbook")))
        jobs.waitFor { sheet.state.countryId == 1L && sheet.state.siteId == 11L && sheet.state.campaignId == 1L }
        sheet.handleAction(FilterSheetAction.Apply)
        // The country is in the state before its load starts: wait for the narrowed list itself.
        jobs.waitFor { viewModel.state.filterState.country.id == 1L && viewModel.state.playersList.size in 1 until all && !viewModel.state.isLoading }
        assertEquals("Germany", viewModel.state.filterState.country.name)
        assertEquals(EmptyString(11L, "https://football-tips.example"), viewModel.state.filterState.marketingSource)
        // Only Germany's players are listed: the country goes out with the request (the site has others).
        assertTrue(viewModel.state.playersList.all { it.siteId == 11 && it.country == "DE" })
        assertEquals(EmptyString(1L, "Sportsbook"), viewModel.state.filterState.company)
        viewModel.onAction(PlayersReportAction.OpenFilters)
        val reopened = koin.koin.get<FilterBottomSheetViewModel> { parametersOf(FilterBottomSheetRoute(FilterBottomSheetTypeEnum.PLAYERS_REPORT)) }
        assertEquals(11L, reopened.state.siteId)
    }

    @Test
    fun defaultCountryFromSettingsIsTheReportsCountry() {
        // The report defaults keep the players' country by the id its picker lists it under (Germany, 1).
        koin.get<SecurePreferences>().putLong2("SP_DEFAULT_PALYERS_REPORTS_COUNTRY", 1L)
        val viewModel = PlayersReportViewModel(
            Navigator(), SavedStateHandle(), jobs.resources,
            ReportPoller2(ReportGenerationRepository(ProfileRepository(jobs.api<PartnerReportsApi>())), jobs.session),
            FilterStateHolder(), FileSaver(DownloadsWriter(jobs.context)), UserInfoUseCase(jobs.api(), jobs.session),
            koin.get<DefaultSettingsLoader>(), koin.get()
        )
        jobs.waitFor { viewModel.state.filterState.currency.id == 1L && !viewModel.state.isLoading }
        assertEquals(EmptyString(1L, "Germany"), viewModel.state.filterState.country)
    }

    /**
     * The report drawn as the app draws its route: a tap on the total opens its deposit sum, the save
     * button's message shows on the message host, and the filters chip opens the first commit's sheet with the players' fields, the currency by its name.
     */
    @Test
    fun theDrawnReportShowsItsMessageAndItsFilterSheet() {
        koin.navigator.navigateTo(AppBottomNavigationBackStack.Reports, ReportsMenuRoute, PlayersReportRoute)
        val registrar = Registrar()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by koin.navigator.state.collectAsState()
            CompositionLocalProvider(RegistrarLocals.localRegistrar provides registrar) { RouteDisplay(state, ::routeRenderer) }
        }
        fun nodes() = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        // A field's value is its text field's editable text.
        fun texts() = nodes().flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
        fun click(text: String) {
            var node: SemanticsNode? = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }
        jobs.waitFor { "USD" in texts() }

        // A tap on the total opens its deposit sum.
        val depositSum = jobs.context.getString(R.string.deposit_sum_title) + ": "
        assertTrue(texts().none { it.startsWith(depositSum) })
        click(texts().first { it.startsWith(jobs.context.getString(R.string.download_report_total) + ": ") })
        jobs.waitFor { texts().any { it.startsWith(depositSum) } }

        click(jobs.context.getString(R.string.save_report))
        jobs.waitFor { registrar.hostState.currentSnackbarData?.visuals?.message == jobs.context.getString(R.string.save_report_success) }

        click(jobs.context.getString(R.string.filters_title))
        jobs.waitFor { koin.navigator.state.value.getCurrentEntry() is FilterBottomSheetRoute && jobs.context.getString(R.string.filter_only_new_players) in texts() }
        // The sheet's currency field names it as the chip does; the players' fields (the country, no media type).
        jobs.waitFor { texts().count { it == "USD" } == 2 }
        assertTrue(jobs.context.getString(R.string.reg_country) in texts())
        assertTrue(jobs.context.getString(R.string.instrument_type_title) !in texts())
    }
}
