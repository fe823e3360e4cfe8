package com.dordenex.settings

import com.dordenex.settings.api.domain.model.AppUpdateType
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.dordenex.test_section.api.navigation3.SettingsTestSectionRoute
import com.dordenex.test_section.api.navigation3.TestSectionDialogRoute
import com.dordenex.test_section.impl.presentation.test_section_dialog.model.TestSectionDialogAction
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiSettings
import unnamed.ErrorViewModel
import unnamed.FakeLettersChange
import unnamed.LoadViewModel
import unnamed.PushSettingsRepository
import unnamed.PushSubscriptionStatusUseCase
import unnamed.SecondaryActionClick
import unnamed.SettingsTestSectionViewModel
import unnamed.TestSectionDialogViewModel
import unnamed.TestServerChange
import unnamed.UpdateSheetClick
import unnamed.UseTestLettersChange
import unnamed.Urls
import unnamed.createApi
import unnamed.getCurrentEntry
import unnamed.navigate
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.settings.api.domain.model.UpdateStatus
import org.galtalin.secret.impl.SecurityImpl
import unnamed.AesCipherHelper
import unnamed.AppUpdateDownloader
import unnamed.UpdateConfig
import unnamed.UpdateDownloader
import unnamed.UpdateState

/**
 * The test section against the stub partner server: a wrong code closes its dialog; in the
 * section the switches and fake letters are stored, a test push goes out, and the update sheet
 * opens for the test update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TestSectionJobTest {

    @Test
    fun storesTheTestSettingsSendsATestPushAndOpensTheUpdateSheet() = SettingsSession().use { s ->
        s.navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), TestSectionDialogRoute)
        val dialog = TestSectionDialogViewModel(s.navigator, s.savedState)
        dialog.onAction(TestSectionDialogAction.TestSectionInputChanged("0000"))
        dialog.onAction(TestSectionDialogAction.TestSectionConfirmed)
        assertTrue(s.navigator.state.value.getCurrentEntry() is SettingsMenuRoute)

        val repository = PushSettingsRepository(ErrorViewModel(createApi(Urls.getBaseUrl(), Gson())), LoadViewModel(s.preferences))
        runBlocking { repository.updateDeliverySchedule(s.session.getAuthorizationHeader(), "device-5", "push-token", 1, 1) }
        val preferences = ApiSettings(s.context, s.context.packageName)
        s.navigator.navigate(SettingsTestSectionRoute, SettingsMenuRoute::class)
        val section = SettingsTestSectionViewModel(s.navigator, preferences, s.resources, PushSubscriptionStatusUseCase(repository, s.session))
        section.handleEvent(TestServerChange(true))
        section.handleEvent(UseTestLettersChange(true))
        section.handleEvent(FakeLettersChange("ABC"))
        assertTrue(preferences.preferences.getBoolean("SP_TEST_SERVER", false))
        assertEquals("ABC", preferences.preferences.getString("SP_FAKE_LETTERS", ""))
        assertTrue(section.state.fakeLettersFilled && section.state.useTestLetters)

        section.handleEvent(SecondaryActionClick)
        assertEquals(s.resources.getString(unnamed.R.string.push_reg_successful), runBlocking { section.sideEffectFlow().first() }.message)
        // The section asks for the default kind of test push, the payment notice.
        s.waitFor { s.server.log.any { it.startsWith("[push]") && "\"messageType\":\"SuccessPayment\"" in it } }

        section.handleEvent(UpdateSheetClick)
        assertEquals(UpdateAvailableBottomSheetRoute(AppUpdateType.FOR_TEST), s.navigator.state.value.getCurrentEntry())
    }

    /**
     * The section's fake letters stand for the update listing once "use test letters" is on: the
     * stub server lists an update, the letters list none.
     */
    @Test
    fun theFakeLettersStandForTheUpdateListingWhenUsed() = SettingsSession().use { s ->
        val preferences = ApiSettings(s.context, s.context.packageName)
        val repository = PushSettingsRepository(ErrorViewModel(createApi(Urls.getBaseUrl(), Gson())), LoadViewModel(s.preferences))
        val section = SettingsTestSectionViewModel(s.navigator, preferences, s.resources, PushSubscriptionStatusUseCase(repository, s.session))
        val updates = AppUpdateDownloader(UpdateDownloader(s.context), UpdateState(createApi("https://updates.example/", Gson())), UpdateConfig.NONE, preferences, AesCipherHelper(SecurityImpl(s.context.packageName)), Gson())

        section.handleEvent(FakeLettersChange("""{"config":{"minVersion":"1.0.0","latestVersion":"33.0.0","downloadUrl":""}}"""))
        assertEquals(UpdateStatus.AVAILABLE, runBlocking { updates.fetchUpdateStatus(AppUpdateType.MINOR) })
        section.handleEvent(UseTestLettersChange(true))
        assertEquals(UpdateStatus.EMPTY, runBlocking { updates.fetchUpdateStatus(AppUpdateType.MINOR) })
    }
}
