package com.dordenex.reports

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dordenex.core.models.ReportPeriod
import com.dordenex.marketing.MarketingKoin
import com.dordenex.app.ui.main_activity.RouteDisplay
import com.dordenex.app.ui.main_activity.routeRenderer
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.marketing.composeRoot
import com.dordenex.marketing.waitForTag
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
import unnamed.FilterBottomSheetDialogState
import unnamed.FilterBottomSheetViewModel
import unnamed.FilterModule
import unnamed.FilterSheetAction
import unnamed.FullReportModule
import unnamed.FullReportUiAction
import unnamed.FullReportViewModel
import unnamed.PendingEffect
import unnamed.PeriodDate
import unnamed.R
import unnamed.Registrar
import unnamed.RegistrarLocals
import unnamed.getCurrentEntry

/**
 * The filter sheet as the full report opens it (its drawn filters button), drawn by the first
 * commit's FilterScreen: it starts from the report's filter, a tap on its source field opens the
 * site picker, the site picked there fills the field, and Apply hands the filter back to the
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
        // A report as Koin builds it opens on the report defaults (the first currency and site), as
        // the drawn one does; cleared, its site chip gives every site, one of them to pick.
        val report = koin.get<FullReportViewModel>()
        koin.waitFor { report.state.filters.currency.id == 1L && report.state.filters.site.id != -1L }
        val defaultSite = report.state.filters.site
        report.handleUiAction(FullReportUiAction.OnChipClearClicked(unnamed.SiteChipType))
        koin.waitFor { report.state.rows.size > 1 }
        val site = report.state.rows.first { it.siteId.toLong() != defaultSite.id }

        // The report drawn as the app draws its route, with its own view model; its filters button
        // opens the sheet over it.
        koin.navigator.navigateTo(AppBottomNavigationBackStack.Reports, ReportsMenuRoute, FullReportRoute)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by koin.navigator.state.collectAsState()
            CompositionLocalProvider(RegistrarLocals.localRegistrar provides Registrar()) { RouteDisplay(state, ::routeRenderer) }
        }
        fun nodes() = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The sheet's fields: their text fields' editable texts (the report's rows name sites too).
        fun fields() = nodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.EditableText)?.text }
        fun click(text: String) {
            var node: SemanticsNode? = nodes().last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }
        // The first commit's report: it shows its default site's rows; its top bar's filters button, by its description.
        koin.waitFor { defaultSite.name in texts() }
        val filters = activity.getString(R.string.filters_title)
        fun chip() = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { filters in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        chip()!!.config[SemanticsActions.OnClick].action!!.invoke()
        koin.waitFor { koin.navigator.state.value.getCurrentEntry() == FilterBottomSheetRoute(FilterBottomSheetTypeEnum.FULL_REPORT) }
        // The first commit's sheet, from the drawn report's filter: the currency and the site by their names.
        val source = activity.getString(R.string.source_title)
        koin.waitFor { source in texts() && "USD" in fields() && defaultSite.name in fields() }
        click(source)
        // The site picker opens over the sheet; the site picked there fills the source field.
        koin.waitFor { koin.navigator.state.value.getCurrentEntry() is SiteBottomSheetRoute }
        activity.waitForTag("listing_${site.siteId}").config[SemanticsActions.OnClick].action!!.invoke()
        koin.waitFor { koin.navigator.state.value.getCurrentEntry() is FilterBottomSheetRoute && site.siteName in fields() && defaultSite.name !in fields() }
        click(activity.getString(R.string.apply_pin_code))
        koin.waitFor { koin.navigator.state.value.getCurrentEntry() == FullReportRoute }

        // The drawn report reloads for the picked site: the sheet hands back its id only, the report
        // names it from the listings, and the default site is gone from its chip and rows.
        koin.waitFor { site.siteName in texts() && defaultSite.name !in texts() }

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
