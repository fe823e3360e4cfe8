/*
 * Runs one Robolectric test with ApplicationLoader as the application, against a stub partner
 * server that use closes at the end. The partner login is done through the Koin AuthRepository
 * before FromTheStart builds the app. Each step drives the app through its helpers (navigate, tap
 * by tag, tapText), waits on the current route and the drawn texts, then checks the value kept in
 * the secure preferences. The waits come before the reads, so each assertion sees the state after
 * that step has finished.
 */
package com.dordenex.settings

import com.dordenex.app.ApplicationLoader
import com.dordenex.auth.FromTheStart
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.settings.api.navigation3.DashboardPeriodBottomSheetRoute
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.settings.navigation3.DashboardSettingsRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.NavigationResult
import unnamed.R
import unnamed.SecurePreferences
import unnamed.back

/**
 * The dashboard's defaults from the program's start, drawn by the first commit's
 * settingsDashboardScreen (CoroutineLauncher): the screen opens on the stored ones (the first
 * currency when none is stored), a currency and a period picked in their sheets from the screen's
 * rows are stored and shown, and the top bar's reset goes back to the defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationLoader::class)
class DashboardSettingsJobTest {

    @Test
    fun aPickedCurrencyIsKeptUntilTheReset() = StubPartnerServer.start().use {
        // runBlocking makes the login finish before the app is built below.
        runBlocking { GlobalContext.get().get<AuthRepository>().login("Partner123!", "partner") }
        val app = FromTheStart()
        // The activity reads the string resources, so the period labels are matched in the same
        // words the screen draws.
        val resources = app.activity
        // Reads use a -1L or "" default, so a key that was never written fails the assertion
        // instead of matching.
        val stored = GlobalContext.get().get<SecurePreferences>().getPrefs()
        app.navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), DashboardSettingsRoute)
        // The route and the currency text are waited on together, because the route can switch
        // before the stored currency is drawn.
        app.waitFor { app.route == DashboardSettingsRoute && "USD" in app.texts() }
        assertTrue(resources.getString(R.string.yesterday) in app.texts())
        // Merely opening the screen already stores 1, the id that goes with USD.
        assertEquals(1L, stored.getLong("SP_DASHBOARD_DEFAULT_MERCHANT", -1L))

        app.tap("dashboard_currency")
        // Waiting for EUR makes sure the sheet's list has loaded before it is tapped.
        app.waitFor { app.route is CurrencyBottomSheetRoute && "EUR" in app.texts() }
        app.tapText("EUR")
        app.waitFor { app.route == DashboardSettingsRoute && "EUR" in app.texts() }
        // Picking EUR stores 2 in the same key that held 1.
        assertEquals(2L, stored.getLong("SP_DASHBOARD_DEFAULT_MERCHANT", -1L))

        app.tap("dashboard_period")
        app.waitFor { app.route is DashboardPeriodBottomSheetRoute }
        app.tapText(resources.getString(R.string.today))
        app.waitFor { app.route == DashboardSettingsRoute && resources.getString(R.string.today) in app.texts() }
        // The period is kept under its own key as the name TODAY.
        assertEquals("TODAY", stored.getString("SP_DEFAULT_DASHBOARD_PERIOD", ""))

        app.tap("dashboard_reset")
        app.waitFor { app.route is ScreenNavKey.ActionDialog }
        assertEquals("The settings will be reset", (app.route as ScreenNavKey.ActionDialog).message)
        // Sends the dialog's positive answer as a navigation result under the reset key, just as
        // the dialog's button would.
        app.navigator.back(NavigationResult(StringNavKey("RESET_SETTINGS_DIALOG_ACTION"), ScreenNavKey.ActionDialog.Result.POSITIVE))
        // The defaults come back as both USD and the yesterday label.
        app.waitFor { app.route == DashboardSettingsRoute && "USD" in app.texts() && resources.getString(R.string.yesterday) in app.texts() }
    }
}
