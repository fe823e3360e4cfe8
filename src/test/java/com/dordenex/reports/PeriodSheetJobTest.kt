/*
 * Drives the report period sheet in two Robolectric tests that share one Koin graph, built before
 * each test and closed after it. The first test waits for the summary report's defaults and sends
 * a currency pick. It then builds a PeriodReducer on the summary's period key, selects CUSTOM and
 * sends a start date, then an end date, through the calendar key, waiting after each. After Apply
 * it polls until the summary holds that range and a successful report. The second test composes
 * the sheet alone and reads its semantics text until the chosen range is drawn.
 */
package com.dordenex.reports

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dordenex.marketing.composeRoot
import unnamed.PeriodDate
import unnamed.periodBottomSheet
import com.dordenex.core.models.ReportPeriod
import com.dordenex.marketing.MarketingKoin
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CalendarResultKey
import unnamed.EmptyString
import unnamed.NavigationResult
import unnamed.PERIOD_CHIPS_CALENDAR_KEY
import unnamed.PeriodChipSelected
import unnamed.PeriodChipsApply
import unnamed.PeriodReducer
import unnamed.currentState
import unnamed.onAction
import unnamed.PeriodRange
import unnamed.ResultKey
import unnamed.SelectedDateResult
import unnamed.SummaryReportModules
import unnamed.SummaryReportViewModel
import unnamed.sendResult

/**
 * The report period sheet as the summary report opens it: a custom period is chosen in the start
 * and end calendars, Apply hands it to the summary report, which loads the report for it from the
 * stub server; on the sheet's screen the custom period chosen in the calendars is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PeriodSheetJobTest {
    /**
     * Built in start and closed in stop, so each test gets its own graph and its own navigator for
     * sending results.
     */
    private lateinit var koin: MarketingKoin

    @Before
    fun start() {
        // reportsKoin adds ReportsModule and a per-request SavedStateHandle to the summary's
        // modules.
        koin = reportsKoin(SummaryReportModules.module)
    }

    @After
    fun stop() = koin.close()

    /**
     * Returns epoch millis at midnight in the default zone, so day("01.01.2026") matches what the
     * sheet stores for that date.
     */
    private fun day(text: String) = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(text)!!.time

    @Test
    fun customPeriodReachesTheReport() {
        val summary = koin.get<SummaryReportViewModel>()
        // The report first takes its defaults from settings (currency and site together).
        koin.waitFor { summary.state.filterState.site.id != -1L }
        // The currency arrives as a sheet result under the summary's own key, and the next wait
        // holds until its state shows id 1.
        koin.navigator.sendResult(NavigationResult(ResultKey("SUMMARY_REPORT_CURRENCY_BOTTOM_SHEET", 2), EmptyString(1L, "USD")))
        koin.waitFor { summary.state.filterState.currency.id == 1L }

        val key = "SUMMARY_REPORT_PERIOD_BOTTOM_SHEET"
        // The reducer receives the key and the summary's current period as constructor parameters,
        // so it opens on that period.
        val sheet = koin.koin.get<PeriodReducer> { parametersOf(key, summary.state.filterState.period) }
        sheet.onAction(PeriodChipSelected(ReportPeriod.CUSTOM))
        // Start and end both come back under this one key, and their order tells them apart.
        val calendar = CalendarResultKey(PERIOD_CHIPS_CALENDAR_KEY)
        koin.navigator.sendResult(NavigationResult(calendar, SelectedDateResult(day("01.01.2026"))))
        // The start must land before the end is sent; only then does the second result complete a
        // PeriodRange.
        koin.waitFor { sheet.currentState().startMillis == day("01.01.2026") }
        koin.navigator.sendResult(NavigationResult(calendar, SelectedDateResult(day("31.10.2026"))))
        koin.waitFor { sheet.currentState().source is PeriodRange }

        sheet.onAction(PeriodChipsApply)
        koin.waitFor {
            val period = summary.state.filterState.period
            // The range alone is not enough here: SUCCESS with registrations above zero shows that
            // the report was reloaded for it.
            period is PeriodRange && period.startText() == "01.01.2026" && period.endText() == "31.10.2026" &&
                summary.state.summaryReport.status == ReportGenerationStatus.SUCCESS && summary.state.summaryReport.data.registrations > 0
        }
    }

    @Test
    fun customPeriodIsShown() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The sheet opens on YESTERDAY, so the range text can only come from the two calendar
        // results.
        activity.setContent { periodBottomSheet("SUMMARY_REPORT_PERIOD_BOTTOM_SHEET", PeriodDate(ReportPeriod.YESTERDAY)) }
        // Runs the first composition before any result is sent.
        ShadowLooper.idleMainLooper()
        // Unmerged nodes give each Text entry separately, so the joined range shows up as one
        // whole string.
        fun texts() = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The custom period's start, then its end: the sheet shows the period chosen.
        val calendar = CalendarResultKey(PERIOD_CHIPS_CALENDAR_KEY)
        koin.navigator.sendResult(NavigationResult(calendar, SelectedDateResult(day("01.02.2026"))))
        ShadowLooper.idleMainLooper()
        koin.navigator.sendResult(NavigationResult(calendar, SelectedDateResult(day("01.03.2026"))))
        // Idling inside the condition flushes recomposition on every poll.
        koin.waitFor { ShadowLooper.idleMainLooper(); "01.02.2026 - 01.03.2026" in texts() }
    }
}
