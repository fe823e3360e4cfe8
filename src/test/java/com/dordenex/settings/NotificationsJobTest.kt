package com.dordenex.settings

import android.provider.Settings
import com.dordenex.settings.api.domain.model.PushTypeEnum
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ActionOpenSettingsDialog
import unnamed.ActionPushSettingChanged
import unnamed.AnalyticsParams
import unnamed.AppsFlyerHelper
import unnamed.ContextOwner
import unnamed.DeviceInfoProvider
import unnamed.ErrorReport
import unnamed.NotificationChannelChecker
import unnamed.NotificationPermissionChecker
import unnamed.RouterHolder
import unnamed.DeviceInfo
import unnamed.ErrorViewModel
import unnamed.LoadViewModel
import unnamed.NotificationsSettingsViewModel
import unnamed.PushSettingsRepository
import unnamed.Urls
import unnamed.createApi

/**
 * The notification settings against the stub partner server: the payout push is listed and on,
 * its switch turns it off on the server, and the device switch turns this device's pushes off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationsJobTest {

    @Test
    fun payoutPushesAndTheDeviceSwitchGoToTheServer() = SettingsSession().use { s ->
        Settings.Secure.putString(s.context.contentResolver, Settings.Secure.ANDROID_ID, "device-9")
        val repository = PushSettingsRepository(ErrorViewModel(createApi(Urls.getBaseUrl(), Gson())), LoadViewModel(s.preferences))
        val token = s.session.getAuthorizationHeader()
        runBlocking { repository.updateDeliverySchedule(token, "device-9", "push-token", 1, 1) }
        // The first commit's twelve parameters, as NotificationsModules hands them.
        val viewModel = NotificationsSettingsViewModel(
            s.navigator, s.savedState, s.resources, repository, s.session, NotificationPermissionChecker(s.context),
            lazyOf(repository), DeviceInfo(s.context), NotificationChannelChecker(ContextOwner(DeviceInfoProvider(s.context))),
            RouterHolder(s.session, s.navigator), ErrorReport(), AnalyticsParams(AppsFlyerHelper(s.context))
        )
        // The first state shows shimmers (InvokeDispatcher case 27) until the push types are loaded.
        s.waitFor { !viewModel.state.shimmers }
        assertEquals(listOf(PushTypeEnum.SUCCESS_PAYMENT), viewModel.state.pushList.map { it.type })
        assertTrue(viewModel.state.pushTrackingChecked)

        // A row's action carries its push type's id (the first commit's SelectionUpdater matches the id).
        viewModel.handleAction(ActionPushSettingChanged(viewModel.state.pushList.single().id, false))
        s.waitFor { !viewModel.state.pushList.single().checked && !viewModel.state.loading }
        assertTrue(runBlocking { repository.getSubscribedPushTypes(token) }.isEmpty())

        viewModel.handleAction(ActionOpenSettingsDialog)
        s.waitFor { !viewModel.state.pushTrackingChecked && !viewModel.state.loading }
        assertFalse(runBlocking { repository.getLimitStatus(token, "device-9") }.enabled)
        assertFalse(s.preferences.getPrefs().getBoolean("PUSH_TRACKING", true))
    }
}
