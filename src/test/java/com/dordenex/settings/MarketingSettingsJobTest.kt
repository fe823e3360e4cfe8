/*
 * Builds a MarketingKoin container from the marketing modules, plus a SecurePreferences named
 * "marketing", and closes it after each test. The view model taken from that container is drawn in
 * a Robolectric ComponentActivity. The test drives it through onAction and answers its sheet and
 * dialog through navigator.sendResult, so nothing on screen is tapped. A Registrar provided
 * through RegistrarLocals lets the test read the snackbar host that the screen writes its messages
 * to.
 */
package com.dordenex.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import com.dordenex.listings.api.navigation3.LanguageBottomSheetRoute
import com.dordenex.marketing.MarketingKoin
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.dordenex.navigation.core.model.nav_key.StringNavKey
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.settings.navigation3.MarketingSettingsRoute
import com.dordenex.settings.settings_reports.domain.model.SettingsMarketingType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AccountModel
import unnamed.ListingChoice
import unnamed.MarketingModules
import unnamed.MarketingSettingsViewModel
import unnamed.Registrar
import unnamed.RegistrarLocals
import unnamed.marketingSettingsScreen
import unnamed.NavigationResult
import unnamed.OnActionClick
import unnamed.OnMarketingTypeClick
import unnamed.ResultKey
import unnamed.SecurePreferences
import unnamed.getCurrentEntry
import unnamed.sendResult

/**
 * The marketing defaults: the screen loads the stored ones (the listing's first where none is
 * stored), a language picked in its sheet is stored, and the reset goes back to the first and says
 * so on the message host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketingSettingsJobTest {
    /**
     * Because the SecurePreferences is a single, the app.get call at the language check reads the
     * same instance the view model writes to.
     */
    private val app = MarketingKoin(MarketingModules.module, module { single { SecurePreferences(get(), "marketing") } })

    /**
     * Closing the container after each test keeps one test's singletons and stored values out of
     * the next.
     */
    @After
    fun tearDown() = app.close()

    @Test
    fun aPickedLanguageIsStoredUntilTheReset() {
        app.navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), MarketingSettingsRoute)
        // Gets the expected languages from AccountModel. The asserts below use its first and
        // second entries, so the list must hold at least two.
        val languages = runBlocking { app.get<AccountModel>().loadFilterValues(false) }.languages
        // This same view model instance is passed to the screen, so its state reflects what the
        // screen shows.
        val screen = app.get<MarketingSettingsViewModel>()
        val registrar = Registrar()
        // The registrar is provided to the screen, so its snackbars land in registrar.hostState,
        // which is read at the end.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { CompositionLocalProvider(RegistrarLocals.localRegistrar provides registrar) { marketingSettingsScreen(screen) } }
        // A currency id of -1 stands for one that has not loaded yet. Waiting on both conditions
        // avoids reading a half-built state.
        app.waitFor { !screen.state.isLoading && screen.state.settings.currency.id != -1L }
        assertEquals("USD", screen.state.settings.currency.name)
        assertEquals(languages.first(), screen.state.settings.siteLanguage)

        // The click opens the language sheet route and registers for its result.
        screen.onAction(OnMarketingTypeClick(SettingsMarketingType.ADD_SITE_LANGUAGE))
        app.waitFor { app.navigator.state.value.getCurrentEntry() is LanguageBottomSheetRoute }
        val other = languages[1]
        // Delivers the pick directly as a result under the sheet's key, a ListingChoice built from
        // the second language's id and name.
        app.navigator.sendResult(NavigationResult(ResultKey("LANGUAGE_SITE_BOTTOM_SHEET", 5), ListingChoice(other.languageId, other.language)))
        app.waitFor { screen.state.settings.siteLanguage == other }
        // The pick is stored by its language id under SP_DEFAULT_LANGUAGE.
        assertEquals(other.languageId, app.get<SecurePreferences>().getPrefs().getLong("SP_DEFAULT_LANGUAGE", -1L))

        // The action first asks for confirmation in an ActionDialog before anything is reset.
        screen.onAction(OnActionClick)
        app.waitFor { app.navigator.state.value.getCurrentEntry() is ScreenNavKey.ActionDialog }
        // A POSITIVE result under the reset key confirms the reset.
        app.navigator.sendResult(NavigationResult(StringNavKey("RESET_MARKETING_SETTINGS_DIALOG_ACTION"), ScreenNavKey.ActionDialog.Result.POSITIVE))
        app.waitFor { !screen.state.isLoading && screen.state.settings.siteLanguage == languages.first() }
        // After confirming, the settings screen is still the current route.
        assertEquals(MarketingSettingsRoute, app.navigator.state.value.getCurrentEntry())
        // The screen says so on the message host.
        app.waitFor { registrar.hostState.currentSnackbarData != null }
        // The reset message is compared against the string resource in the container's Context.
        assertEquals(app.get<android.content.Context>().getString(unnamed.R.string.reports_settings_reset), registrar.hostState.currentSnackbarData!!.visuals.message)
    }
}
