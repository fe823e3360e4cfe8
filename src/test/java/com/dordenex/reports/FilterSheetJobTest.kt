package com.dordenex.reports

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dordenex.core.models.ReportPeriod
import com.dordenex.marketing.MarketingKoin
import com.dordenex.marketing.composeRoot
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetTypeEnum
import com.dordenex.reports.api.navigation3.FullReportRoute
import com.dordenex.reports.api.navigation3.ReportsMenuRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.EmptyString
import unnamed.FilterBottomSheetDialogState
import unnamed.FilterBottomSheetViewModel
import unnamed.FilterModule
import unnamed.FilterSheetAction
import unnamed.FullReportModule
import unnamed.FullReportUiAction
import unnamed.FullReportViewModel
import unnamed.ListingChoice
import unnamed.NavigationResult
import unnamed.PendingEffect
import unnamed.PeriodDate
import unnamed.PeriodRange
import unnamed.R
import unnamed.Registrar
import unnamed.RegistrarLocals
import unnamed.ResultKey
import unnamed.SiteResultKey
import unnamed.ComposeScreenHelpers
import androidx.compose.runtime.currentComposer
import unnamed.getCurrentEntry
import unnamed.sendResult

/**
 * The filter sheet as the full report opens it (its drawn filters chip), built by Koin: it starts
 * from the report's filter, the site picker's choice goes into it, and Apply hands it back to the
 * report, which reloads for that site from the stub server. Each sheet saves its state from its
 * first change on and shows no error; Reset takes it back to the defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilterSheetJobTest {
    private lateinit var koin: MarketingKoin

    @Before
    fun start() {
        koin = reportsKoin(FullReportModule.MODULE, FilterModule.MODULE)
    }

    @After
    fun stop() = koin.close()

    @Test
    fun appliedFilterReloadsTheReport() {
        val report = koin.get<FullReportViewModel>()
        // The report opens on the report defaults (the first currency and site).
        koin.waitFor { report.state.filters.currency.id == 1L && report.state.filters.site.id != -1L }
        koin.navigator.sendResult(NavigationResult(ResultKey("FULL_REPORT_CURRENCY_BOTTOM_SHEET", 2), EmptyString(1L, "USD")))
        koin.waitFor { report.state.filters.currency.id == 1L }
        koin.navigator.sendResult(NavigationResult(ResultKey("FULL_REPORT_PERIOD_BOTTOM_SHEET", 10), PeriodRange("01.01.2026", "31.10.2026")))
        koin.waitFor { report.state.filters.period is PeriodRange }
        // Cleared, the site gives every site of that period.
        report.handleUiAction(FullReportUiAction.OnChipClearClicked(unnamed.SiteChipType))
        koin.waitFor { report.state.rows.size > 1 }
        val site = report.state.rows.first()

        // The drawn report's filters button (its top bar's) opens the sheet over it.
        koin.navigator.navigateTo(AppBottomNavigationBackStack.Reports, ReportsMenuRoute, FullReportRoute)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CompositionLocalProvider(RegistrarLocals.localRegistrar provides Registrar()) { ComposeScreenHelpers.FullReportScreen(report, currentComposer, 0) } }
        val filters = activity.getString(R.string.filters_title)
        fun chip() = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { filters in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        koin.waitFor { chip() != null }
        chip()!!.config[SemanticsActions.OnClick].action!!.invoke()
        koin.waitFor { koin.navigator.state.value.getCurrentEntry() == FilterBottomSheetRoute(FilterBottomSheetTypeEnum.FULL_REPORT) }
        val sheet = openedSheet()
        assertEquals(1L, sheet.state.currencyId)
        koin.navigator.sendResult(NavigationResult(SiteResultKey("FILTER_DIALOG_SITE_BOTTOM_SHEET"), ListingChoice(site.siteId.toLong(), site.siteName)))
        koin.waitFor { sheet.state.siteId == site.siteId.toLong() }
        sheet.handleAction(FilterSheetAction.Apply)

        koin.waitFor { report.state.filters.site.id == site.siteId.toLong() && report.state.rows.size == 1 }
        assertEquals(site.siteId, report.state.rows.single().siteId)
        // The sheet hands back the site's id only: the report names it from the listings.
        assertEquals(site.siteName, report.state.filters.site.name)

        // The sheet's first load runs while the sheet is still being built: opened again and again,
        // each sheet saves its state from that first change on and shows no error.
        repeat(30) { openedSheet() }
        // Reset at once goes back to the defaults (every field unset, the report type's default
        // period) and saves them.
        val again = openedSheet()
        again.handleAction(FilterSheetAction.Reset)
        koin.waitFor { again.state.siteId == -1L && again.state.reportPeriod == PeriodDate(ReportPeriod.YESTERDAY) && again.saved() == again.state }
        assertEquals(1L, again.state.currencyId)
        assertNull(again.error())
    }

    /** A sheet over the full report, as Koin builds it, once its first load is in. */
    private fun openedSheet(): FilterBottomSheetViewModel {
        val sheet = koin.koin.get<FilterBottomSheetViewModel> { parametersOf(FilterBottomSheetRoute(FilterBottomSheetTypeEnum.FULL_REPORT)) }
        koin.waitFor { sheet.saved() != null || sheet.error() != null }
        assertNull(sheet.error())
        assertEquals(sheet.state, sheet.saved())
        return sheet
    }

    private fun FilterBottomSheetViewModel.saved() = effectHandler.savedStateHandle!!.get<FilterBottomSheetDialogState>("FILTER_SAVED_STATE_KEY")

    /** The message the sheet shows (as a toast), if any. */
    private fun FilterBottomSheetViewModel.error() =
        if (sideEffects.isInitialized()) (sideEffects.value.currentEffect.value as PendingEffect?)?.effect else null
}
