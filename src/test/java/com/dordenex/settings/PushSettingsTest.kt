package com.dordenex.settings

import androidx.test.core.app.ApplicationProvider
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.onexservice.exeptions.ServerException
import com.dordenex.settings.api.domain.model.PushTypeEnum
import com.dordenex.settings.api.domain.model.SendTestNotificationEnum
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthSession
import unnamed.AuthStorage
import unnamed.ErrorViewModel
import unnamed.LoadViewModel
import unnamed.PushSettingsRepository
import unnamed.PushSubscriptionStatusUseCase
import unnamed.PushTypeModel
import unnamed.SecurePreferences
import unnamed.Urls
import unnamed.createApi

/**
 * The notification settings against the stub partner server: the payout push is listed and on,
 * turning it off leaves no subscription and stops the test push, turning it on again lets the test
 * push through.
 */
@RunWith(RobolectricTestRunner::class)
class PushSettingsTest {

    @Test
    fun payoutPushesTurnOffAndOnAndTheTestPushFollows() = runBlocking {
        StubPartnerServer.start().use { server ->
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            val preferences = SecurePreferences(context, "push-settings-test")
            preferences.putString2("AUTH_TOKEN", server.bearer().removePrefix("Bearer "))
            val session = AuthSession(AuthStorage(preferences))
            val repository = PushSettingsRepository(ErrorViewModel(createApi(Urls.getBaseUrl(), Gson())), LoadViewModel(preferences))
            val useCase = PushSubscriptionStatusUseCase(repository, session)
            val token = session.getAuthorizationHeader()
            repository.updateDeliverySchedule(token, "device-3", "push-token", 1, 1)

            val types = repository.getPushTypes(token)
            assertEquals(listOf(PushTypeEnum.SUCCESS_PAYMENT), types.map { it.type })
            assertTrue(types.single().checked)

            repository.updatePushSettings(token, types.map { PushTypeModel.withChecked(it, false) })
            assertTrue(repository.getSubscribedPushTypes(token).isEmpty())
            try {
                useCase.sendTestNotification(SendTestNotificationEnum.DEFAULT.type)
                fail("a test push went out with payout pushes off")
            } catch (e: ServerException) {
                // the server refuses: pushes are off
            }

            repository.updatePushSettings(token, types)
            @Suppress("UNCHECKED_CAST")
            val push = useCase.sendTestNotification(SendTestNotificationEnum.DEFAULT.type) as Map<String, String>
            assertEquals("push-token", push["deviceToken"])
            assertEquals(99L, repository.getLimitStatus(token, "device-3").remaining)
        }
    }
}
