package com.dordenex.settings

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.dordenex.test_section.api.navigation3.SettingsTestSectionRoute
import com.dordenex.test_section.api.navigation3.TestSectionDialogRoute
import com.google.gson.Gson
import com.dordenex.app.ApplicationLoader
import com.dordenex.auth.FromTheStart
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.mobile_services.impl.presentation.services.GoogleMessagingService
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import unnamed.ApiSettings
import unnamed.CashierLimits
import unnamed.DispatcherProvider
import unnamed.SettingsStore
import unnamed.StateHolder4
import unnamed.TestSectionUpdatePreferences
import unnamed.TestServerSetting
import unnamed.ErrorViewModel
import unnamed.FakeLettersChange
import unnamed.LoadViewModel
import unnamed.PushSettingsRepository
import unnamed.PushSubscriptionStatusUseCase
import unnamed.SettingsTestSectionViewModel
import unnamed.UseTestLettersChange
import unnamed.Urls
import unnamed.createApi
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.settings.api.domain.model.UpdateStatus
import org.galtalin.secret.impl.SecurityImpl
import unnamed.AesCipherHelper
import unnamed.AppUpdateDownloader
import unnamed.UpdateConfig
import unnamed.UpdateDownloader
import unnamed.UpdateState

/**
 * The test section against the stub partner server: from the app's start, signed in as a tester,
 * fifteen taps on the settings title open the code dialog; a wrong code closes it, the right one
 * opens the section, where the switches and fake letters are stored, a test push goes out, and
 * the update sheet opens for the test update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TestSectionJobTest {

    @Test
    @Config(application = ApplicationLoader::class)
    fun storesTheTestSettingsSendsATestPushAndOpensTheUpdateSheet() = StubPartnerServer.start().use { server ->
        val app = FromTheStart().apply { closeUpdateOffer() }
        app.type("login", "partner")
        app.type("password", "Partner123!")
        app.tapText("Sign in")
        app.waitFor { app.route is ScreenNavKey.ActionDialog }
        app.tapText("Cancel")
        app.waitFor { app.route == DashboardRoute }
        // The messaging service's new token registers this device (its Android id) for the test push.
        Settings.Secure.putString(app.activity.contentResolver, Settings.Secure.ANDROID_ID, "device-16")
        Robolectric.buildService(GoogleMessagingService::class.java).get().onNewToken("push-token")
        app.tapText("Settings")
        for (code in listOf("0000", "<TEST_SECTION_CODE>")) {
            app.waitFor { app.route is SettingsMenuRoute }
            repeat(15) { app.tap("settings_title") }
            app.waitFor { app.route == TestSectionDialogRoute && ShadowDialog.getLatestDialog()?.isShowing == true }
            app.type("test_section_code", code)
            app.tapText("OK")
        }
        app.waitFor { app.route == SettingsTestSectionRoute }

        app.tap("test_server")
        app.tap("use_test_letters")
        app.type("fake_letters", "ABC")
        val preferences = ApiSettings(app.activity, app.activity.packageName).preferences
        app.waitFor { preferences.getBoolean("SP_TEST_SERVER", false) && preferences.getBoolean("SP_USE_TEST_LETTERS", false) && preferences.getString("SP_FAKE_LETTERS", "") == "ABC" }

        app.tapText("Push notification")
        app.waitFor { "Push notifications registered" in app.texts() }
        // The section asks for the default kind of test push, the payment notice.
        app.waitFor { server.log.any { it.startsWith("[push]") && "\"messageType\":\"SuccessPayment\"" in it } }

        app.tapText("UpdateAvailableBottomSheet")
        app.waitFor { app.route == UpdateAvailableBottomSheetRoute(AppUpdateType.FOR_TEST) }
    }

    /**
     * The section's fake letters stand for the update listing once "use test letters" is on: the
     * stub server lists an update, the letters list none.
     */
    @Test
    fun theFakeLettersStandForTheUpdateListingWhenUsed() = SettingsSession().use { s ->
        val preferences = ApiSettings(s.context, s.context.packageName)
        val repository = PushSettingsRepository(ErrorViewModel(createApi(Urls.getBaseUrl(), Gson())), LoadViewModel(s.preferences))
        val updates = AppUpdateDownloader(UpdateDownloader(s.context), UpdateState(createApi("https://updates.example/", Gson())), UpdateConfig.NONE, preferences, AesCipherHelper(SecurityImpl(s.context.packageName)), Gson())
        // The view model takes the push use case from Koin's root scope, as in the app.
        startKoin { modules(module { factory { PushSubscriptionStatusUseCase(repository, s.session) } }) }
        val store = SettingsStore(preferences)
        val section = try {
            SettingsTestSectionViewModel(
                s.navigator, TestServerSetting(store), CashierLimits(store), StateHolder4(TestSectionUpdatePreferences(preferences)), CashierLimits(store),
                updates, s.resources, DispatcherProvider(), TestServerSetting(store), CashierLimits(store), CashierLimits(store),
            )
        } finally {
            stopKoin()
        }

        section.handleEvent(FakeLettersChange("""{"config":{"minVersion":"1.0.0","latestVersion":"33.0.0","downloadUrl":""}}"""))
        assertEquals(UpdateStatus.AVAILABLE, runBlocking { updates.fetchUpdateStatus(AppUpdateType.MINOR) })
        section.handleEvent(UseTestLettersChange(true))
        assertEquals(UpdateStatus.EMPTY, runBlocking { updates.fetchUpdateStatus(AppUpdateType.MINOR) })
        // Emptied, the letters turn "use test letters" off again, in storage and on the switch.
        section.handleEvent(FakeLettersChange(""))
        assertEquals(false, preferences.preferences.getBoolean("SP_USE_TEST_LETTERS", true))
        assertEquals(false, section.stateHolder.state.value.useTestLetters)
    }
}
