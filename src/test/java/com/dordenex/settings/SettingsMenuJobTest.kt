package com.dordenex.settings

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.dordenex.settings.navigation3.ThemesScreenRoute
import com.dordenex.test_section.api.navigation3.TestSectionDialogRoute
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ShowSnack
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.dordenex.marketing.waitForText
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AnalyticsParams
import unnamed.ApiSettings
import unnamed.AppsFlyerHelper
import unnamed.GsonContextHolder
import unnamed.SettingsEvent
import unnamed.SettingsItemUiModel
import unnamed.SettingsResetViewModel
import unnamed.UpdateDownloader
import unnamed.AppUpdateDownloader
import unnamed.AesCipherHelper
import unnamed.UpdateConfig
import unnamed.UpdateState
import unnamed.AuthStateHolder
import unnamed.AuthenticatorLocalDataSource
import unnamed.AuthenticatorStateHolder
import unnamed.BiometryAvailability
import unnamed.QuickPassHandler
import unnamed.SecurityStateFactory
import unnamed.SettingsDataSource
import unnamed.SettingsFlows
import unnamed.SettingsRepository
import unnamed.SourceData
import unnamed.SourceWrapper
import com.dordenex.app.ApplicationLoader
import com.dordenex.app.ui.main_activity.MainActivity
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.marketing.tapText
import com.dordenex.marketing.waitForTag
import com.dordenex.marketing.waitFor
import com.dordenex.starter.api.navigation3.StarterRoute
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import unnamed.AuthRepository
import unnamed.R
import unnamed.SettingsViewModel
import org.galtalin.secret.impl.SecurityImpl
import unnamed.Urls
import unnamed.back
import unnamed.createApi
import unnamed.getCurrentEntry
import unnamed.navigate
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack

/**
 * The settings menu against the stub partner server: a row opens its screen, the update check
 * finds the listed version and opens the update sheet, and fifteen taps on the title open the
 * test section's dialog for a tester; without the server the check says so and ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsMenuJobTest {

    @Test
    fun opensScreensFindsTheUpdateAndTheTestSection() = SettingsSession().use { s ->
        s.navigator.navigateTo(AppBottomNavigationBackStack.Settings)
        val updates = AppUpdateDownloader(UpdateDownloader(s.context), UpdateState(createApi(Urls.getBaseUrl(), Gson())), UpdateConfig.NONE, ApiSettings(s.context, s.context.packageName), AesCipherHelper(SecurityImpl(s.context.packageName)), Gson())
        val menu = s.menu(updates)
        assertTrue(SettingsItemUiModel.TestSectionUiModel in menu.state.items)
        s.waitFor { menu.state.isUpdateAvailable }

        menu.onEvent(SettingsEvent.SettingItemClick(SettingsItemUiModel.ThemeItem))
        assertEquals(ThemesScreenRoute, s.navigator.state.value.getCurrentEntry())
        s.navigator.back()

        menu.onEvent(SettingsEvent.SettingItemClick(SettingsItemUiModel.ButtonParams))
        s.waitFor { s.navigator.state.value.getCurrentEntry() == UpdateAvailableBottomSheetRoute(AppUpdateType.MINOR) }
        s.navigator.back()

        repeat(15) { menu.onEvent(SettingsEvent.ResetRequested) }
        s.waitFor { s.navigator.state.value.getCurrentEntry() == TestSectionDialogRoute }
        assertEquals(0, menu.state.clickCount)
    }

    /** A partner not listed for testing has no test section row, and fifteen taps open nothing. */
    @Test
    fun theTestSectionStaysClosedToOtherPartners() = SettingsSession("subpartner", "Sub12345!").use { s ->
        s.navigator.navigateTo(AppBottomNavigationBackStack.Settings)
        val updates = AppUpdateDownloader(UpdateDownloader(s.context), UpdateState(createApi(Urls.getBaseUrl(), Gson())), UpdateConfig.NONE, ApiSettings(s.context, s.context.packageName), AesCipherHelper(SecurityImpl(s.context.packageName)), Gson())
        val menu = s.menu(updates)
        assertFalse(SettingsItemUiModel.TestSectionUiModel in menu.state.items)
        repeat(15) { menu.onEvent(SettingsEvent.ResetRequested) }
        s.waitFor { menu.state.clickCount == 0 }
        assertTrue(s.navigator.state.value.getCurrentEntry() is SettingsMenuRoute)
    }

    @Test
    fun anUpdateCheckWithoutTheServerSaysSoAndEnds() = SettingsSession().use { s ->
        s.navigator.navigateTo(AppBottomNavigationBackStack.Settings)
        val updates = AppUpdateDownloader(UpdateDownloader(s.context), UpdateState(createApi(Urls.getBaseUrl(), Gson())), UpdateConfig.NONE, ApiSettings(s.context, s.context.packageName), AesCipherHelper(SecurityImpl(s.context.packageName)), Gson())
        val menu = s.menu(updates)
        val shown = s.navigator.state.value.getCurrentEntry()
        s.server.close()
        menu.onEvent(SettingsEvent.SettingItemClick(SettingsItemUiModel.ButtonParams))
        // The request error shows (not "no updates"), the button's loading ends and no sheet opens.
        // The check runs on the view model's scope (the main thread), so the effect is awaited
        // with the main looper running.
        var effect: Any? = null
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { effect = menu.sideEffectFlow().first() }
        s.waitFor { effect != null }
        collector.cancel()
        assertEquals(ShowSnack(menu.state.updateErrorMessage), effect)
        s.waitFor { !menu.state.checkForUpdateLoading }
        assertEquals(shown, s.navigator.state.value.getCurrentEntry())
    }

    /**
     * From the app's start, signed in: each row of the drawn menu opens its screen, drawn by its
     * route's renderer with its view model from the app's Koin.
     */
    @Test
    // A screen tall enough for the whole list (its rows below the fold are not composed).
    @Config(application = ApplicationLoader::class, qualifiers = "w411dp-h1100dp")
    fun eachRowOfTheDrawnMenuOpensItsDrawnScreen() = StubPartnerServer.start().use {
        runBlocking { GlobalContext.get().get<AuthRepository>().login("Partner123!", "partner") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigator = activity.getViewModel<SettingsViewModel>().navigator
        waitFor { navigator.state.value.getCurrentEntry() !is StarterRoute }
        navigator.navigateTo(AppBottomNavigationBackStack.Settings)
        // A row's title and a field of the screen it opens.
        val screens = mapOf(
            R.string.push_notification_title to "push_tracking", R.string.themes_title to "theme_LIGHT", R.string.pin_code_biometrics to "Activate PIN code",
            R.string.authenticator_title to "authenticator_code", R.string.dashboard_settings_title to "dashboard_currency",
            R.string.report_settings_title to "report_default_CURRENCY", R.string.marketing_settings_title to "marketing_default_CURRENCY",
        )
        for ((row, field) in screens) {
            activity.tapText(activity.getString(row))
            activity.waitForTag(field)
            navigator.back()
        }

        // The authenticator row follows the authenticator: the app's code turns it on and then off.
        activity.waitForText(activity.getString(R.string.not_connected))
        activity.tapText(activity.getString(R.string.authenticator_title))
        val secret = activity.waitForTag("authenticator_key").config[SemanticsProperties.Text].single().text
        val turns = listOf(R.string.print_code_for_enable_authenticator to R.string.connected, R.string.print_code_for_disable_authenticator to R.string.not_connected)
        for ((prompt, status) in turns) {
            if (prompt != turns[0].first) activity.tapText(activity.getString(R.string.authenticator_title))
            activity.waitForText(activity.getString(prompt))
            activity.waitForTag("authenticator_code").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(authenticatorCode(secret)))
            waitFor { navigator.state.value.getCurrentEntry() is SettingsMenuRoute }
            activity.waitForText(activity.getString(status))
        }
    }
}

/** The menu's view model with its parameters as the settings menu's module builds them. */
private fun SettingsSession.menu(updates: AppUpdateDownloader): SettingsResetViewModel {
    val quickPass = QuickPassHandler(preferences, ApiSettings(context, context.packageName))
    return SettingsResetViewModel(
        navigator, resources, SettingsRepository(SettingsDataSource(ApiSettings(context, context.packageName))),
        SecurityStateFactory(quickPass, BiometryAvailability(context)), GsonContextHolder(Gson(), context), repository,
        SourceWrapper(SourceData(context)), updates, GsonContextHolder(Gson(), context), AnalyticsParams(AppsFlyerHelper(context)),
        AuthStateHolder(quickPass, BiometryAvailability(context)), SettingsFlows(AuthenticatorLocalDataSource(AuthenticatorStateHolder(createApi(Urls.getBaseUrl(), Gson()), session))),
    )
}
