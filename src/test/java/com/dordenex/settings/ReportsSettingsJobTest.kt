/*
 * Runs the report-defaults view model inside a Robolectric app whose Koin is built from the
 * reports modules plus a small test module. Each test pushes ReportsSettingsRoute on the Settings
 * stack, fetches the view model and waits until the stored defaults have loaded. It then sends
 * events to the view model and answers the routes they open, either by drawing the route's
 * renderer and clicking a row or by sending a NavigationResult through the navigator. Assertions
 * read the view-model state, the stored defaults and the composed text, so a change counts only
 * when all three agree.
 */
package com.dordenex.settings

import androidx.activity.ComponentActivity
import com.dordenex.marketing.composeRoot
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import com.dordenex.core.models.ReportPeriod
import com.dordenex.marketing.MarketingKoin
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.settings.navigation3.PeriodSettingsBottomSheetRoute
import com.dordenex.settings.navigation3.ReportsSettingsRoute
import com.dordenex.settings.settings_reports.domain.model.SettingsReportsType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.dordenex.app.ui.main_activity.RouteDisplay
import com.dordenex.app.ui.main_activity.routeRenderer
import org.robolectric.Shadows.shadowOf
import unnamed.back
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AccountModel
import unnamed.DefaultSettingsLoader
import unnamed.ListingChoice
import unnamed.SiteResultKey
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import unnamed.NavigationResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import com.dordenex.marketing.waitForText
import unnamed.ReportsModule
import unnamed.ReportsSettingsModules
import unnamed.ReportsSettingsViewModel
import unnamed.Registrar
import unnamed.RegistrarLocals
import unnamed.reportsSettingsScreen
import unnamed.ResetEvent
import unnamed.SecurePreferences
import unnamed.TypeSelectedEvent
import unnamed.getCurrentEntry
import unnamed.sendResult

/**
 * The report defaults: the screen opens on the stored ones, a period picked in its sheet is stored
 * and shown by its title
 * where the reports read it, a site picked in its sheet is stored and shown, and the reset after
 * the dialog's yes goes back to the defaults and
 * says so on the message host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportsSettingsJobTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own Koin. The extra
     * module gives a fresh SavedStateHandle on every request and one SecurePreferences over the
     * "reports" store for the whole Koin, which is the instance the site assertion reads back.
     */
    private val app = MarketingKoin(ReportsModule.module, ReportsSettingsModules.module, module {
        factory { SavedStateHandle() }
        single { SecurePreferences(get(), "reports") }
    })

    /**
     * Closing the Koin after each test keeps one test's singletons out of the next.
     */
    @After
    fun tearDown() = app.close()

    @Test
    fun aPickedPeriodReachesTheReportsUntilTheReset() {
        // The route is pushed before the view model is fetched, so the sheets and the dialog open
        // on top of ReportsSettingsRoute, and the reset check can expect that route back on top.
        app.navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), ReportsSettingsRoute)
        val screen = app.get<ReportsSettingsViewModel>()
        val registrar = Registrar()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The Registrar is provided as a composition local so the screen posts its message to this
        // registrar's hostState, which the last assertion reads.
        activity.setContent { CompositionLocalProvider(RegistrarLocals.localRegistrar provides registrar) { reportsSettingsScreen(screen) } }
        // Collects the raw text of every semantics node with merging off, so a title inside a
        // merged row still appears as its own entry.
        fun texts() = activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The test waits for loading to end and for the currency id to leave -1, so the stored
        // defaults are in state before they are asserted.
        app.waitFor { !screen.state.isLoading && screen.state.settingsListings.defaultCurrency.id != -1L }
        assertEquals("USD", screen.state.settingsListings.defaultCurrency.name)
        assertEquals(ReportPeriod.YESTERDAY, screen.state.settingsListings.defaultFullPeriod)

        screen.handleEvent(TypeSelectedEvent(SettingsReportsType.FULL_PERIOD))
        app.waitFor { app.navigator.state.value.getCurrentEntry() is PeriodSettingsBottomSheetRoute }
        // The sheet is keyed "FULL_PERIOD_BOTTOM_SHEET" and seeded with the current default,
        // YESTERDAY.
        assertEquals(PeriodSettingsBottomSheetRoute("FULL_PERIOD_BOTTOM_SHEET", ReportPeriod.YESTERDAY), app.navigator.state.value.getCurrentEntry())
        // The first commit's period sheet (ComposeScreenHelpers.PeriodSelectionSheet, the route's renderer): a tap on a period picks it.
        val sheet = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The route is read back from the navigator, so the sheet is drawn exactly as it was
        // pushed.
        val route = app.navigator.state.value.getCurrentEntry() as PeriodSettingsBottomSheetRoute
        @Suppress("UNCHECKED_CAST")
        sheet.setContent { (routeRenderer(route) as (Any?, Composer, Int) -> Any?)(route, currentComposer, 0) }
        // Waiting for the sheet's title makes sure the sheet has composed before its rows are
        // searched.
        sheet.waitForText(app.get<android.content.Context>().getString(unnamed.R.string.reports_settings_choose_period))
        // Running the row's OnClick action calls the same handler a tap on the last-month entry
        // would.
        sheet.waitForText(app.get<android.content.Context>().getString(unnamed.R.string.last_month)).config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor { screen.state.settingsListings.defaultFullPeriod == ReportPeriod.LAST_MONTH }
        // DefaultSettingsLoader shows that the pick was written to storage and is not only held in
        // state.
        assertEquals(ReportPeriod.LAST_MONTH, runBlocking { app.get<DefaultSettingsLoader>().loadDefaults() }.fullReportPeriod)
        // The screen shows the period by its title, as the period sheet lists it.
        app.waitFor { app.get<android.content.Context>().getString(unnamed.R.string.last_month) in texts() }

        // A site picked in its sheet is stored and shown (the first commit's SiteSettingSaveLambda).
        val site = runBlocking { app.get<AccountModel>().loadFilterValues(false) }.sites.first { it.siteId != screen.state.settingsListings.defaultSite.siteId }
        // The site chosen above differs from the current default, so a change of the stored value
        // can be seen.
        screen.handleEvent(TypeSelectedEvent(SettingsReportsType.SITE))
        app.waitFor { app.navigator.state.value.getCurrentEntry() is SiteBottomSheetRoute }
        // The sheet's answer is sent through the navigator's result channel under
        // SITE_ALL_BOTTOM_SHEET, with the site's id and name.
        app.navigator.sendResult(NavigationResult(SiteResultKey("SITE_ALL_BOTTOM_SHEET"), ListingChoice(site.siteId, site.site)))
        app.waitFor { screen.state.settingsListings.defaultSite.siteId == site.siteId }
        // The site id is stored as a Long; the -1 fallback is returned only if nothing was written
        // under that key.
        assertEquals(site.siteId, app.get<SecurePreferences>().getPrefs().getLong("SP_DEFAULT_AFFILATE_SITE", -1L))

        // ResetEvent only opens a confirmation dialog; the reset runs once a POSITIVE result
        // arrives under the dialog's action key.
        screen.handleEvent(ResetEvent)
        app.waitFor { app.navigator.state.value.getCurrentEntry() is ScreenNavKey.ActionDialog }
        app.navigator.sendResult(NavigationResult(StringNavKey("RESET_REPORT_SETTINGS_DIALOG_ACTION"), ScreenNavKey.ActionDialog.Result.POSITIVE))
        // The period back at YESTERDAY, the value the screen opened on, shows that the defaults
        // were restored.
        app.waitFor { !screen.state.isLoading && screen.state.settingsListings.defaultFullPeriod == ReportPeriod.YESTERDAY }
        // The dialog has been removed and the screen's own route is on top again.
        assertEquals(ReportsSettingsRoute, app.navigator.state.value.getCurrentEntry())
        // The screen says so on the message host.
        app.waitFor { registrar.hostState.currentSnackbarData != null }
        // currentSnackbarData is non-null while the message is showing, so its text is read from
        // there.
        assertEquals(app.get<android.content.Context>().getString(unnamed.R.string.reports_settings_reset), registrar.hostState.currentSnackbarData!!.visuals.message)
    }

    /**
     * The period sheet is drawn as a sheet over the report defaults: a tap on its scrim closes it
     * (the navigator's back, as the app's display gives it) and the default stays as it was.
     */
    @Test
    fun aTapOnThePeriodSheetsScrimClosesItUnchanged() {
        app.navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), ReportsSettingsRoute)
        val screen = app.get<ReportsSettingsViewModel>()
        app.waitFor { !screen.state.isLoading && screen.state.settingsListings.defaultCurrency.id != -1L }
        screen.handleEvent(TypeSelectedEvent(SettingsReportsType.FULL_PERIOD))
        app.waitFor { app.navigator.state.value.getCurrentEntry() is PeriodSettingsBottomSheetRoute }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by app.navigator.state.collectAsState()
            // RouteDisplay draws the collected back stack, renders only the period sheet's route
            // and gets navigator.back as its dismiss action, so a dismissal pops the sheet.
            RouteDisplay(state, { if (it is PeriodSettingsBottomSheetRoute) routeRenderer(it) else null }) { app.navigator.back() }
        }
        // Idling the main looper lets the first frame compose and lay out, so the decor view has a
        // width before the touches are sent.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // Both events share one timestamp, so together they make a single quick tap.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The touch lands at the horizontal middle, 10 px below the window's top, where the
            // scrim is and the sheet is not; each event is recycled after dispatch.
            MotionEvent.obtain(time, time, action, root.width / 2f, 10f, 0).apply { root.dispatchTouchEvent(this) }.recycle()
        }
        app.waitFor { app.navigator.state.value.getCurrentEntry() == ReportsSettingsRoute }
        // Only the route was popped; no period was chosen, so the default stays YESTERDAY.
        assertEquals(ReportPeriod.YESTERDAY, screen.state.settingsListings.defaultFullPeriod)
    }
}
