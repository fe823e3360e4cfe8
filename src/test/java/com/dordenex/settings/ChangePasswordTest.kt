package com.dordenex.settings

import androidx.test.core.app.ApplicationProvider
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.onexservice.exeptions.ValidationException
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthSession
import unnamed.AuthStorage
import unnamed.EditPasswordParamsModel
import unnamed.SecurePreferences
import unnamed.SessionRepository
import unnamed.SessionUseCase
import unnamed.TokenRefresher
import unnamed.Urls
import unnamed.createApi

/**
 * The password change against the stub partner server: a weak new password is refused with its
 * field error, a good one gives a new session and becomes the login password.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @Test
    fun aWeakPasswordIsRefusedAndAGoodOneReplacesTheOld() = runBlocking {
        StubPartnerServer.start().use { server ->
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            val preferences = SecurePreferences(context, "password-test")
            val login = server.post("/mobile/Auth/Login", """{"login":"partner","password":"Partner123!"}""")
            fun field(name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]+)\"").find(login)!!.groupValues[1]
            preferences.putString2("AUTH_TOKEN", field("accessToken"))
            preferences.putString2("REFRESH_TOKEN", field("refreshToken"))
            val refresher = TokenRefresher(SessionUseCase(SessionRepository(createApi(Urls.getBaseUrl(), Gson()))), AuthSession(AuthStorage(preferences)))

            try {
                refresher.refreshAccessToken(EditPasswordParamsModel("Partner123!", "Partner123!", "weak", "weak"))
                fail("a weak password was taken")
            } catch (e: ValidationException) {
                assertTrue(e.errorMap.isNotEmpty())
            }

            refresher.refreshAccessToken(EditPasswordParamsModel("Partner123!", "Partner123!", "Partner456!", "Partner456!"))
            assertNotEquals(field("accessToken"), preferences.getString2("AUTH_TOKEN", ""))
            assertTrue(server.post("/mobile/Auth/Login", """{"login":"partner","password":"Partner456!"}""").contains("\"accessToken\""))
        }
    }
}
