package com.dordenex.settings

import androidx.test.core.app.ApplicationProvider
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.profile.impl.domain.model.ChangePasswordState
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthRepository
import unnamed.AuthRepository2
import unnamed.AuthSession
import unnamed.AuthStorage
import unnamed.ChangePasswordInteractor
import unnamed.SecurePreferences
import unnamed.SecurityPrefsCleaner
import unnamed.SessionRepository
import unnamed.SessionSettings
import unnamed.SessionUseCase
import unnamed.TokenRefresher
import unnamed.Urls
import unnamed.createApi

/**
 * The change-password check before anything is sent: a weak new password gets its requirement
 * error and the server keeps the old password; a good one is sent and stored for the next login.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordRulesTest {

    @Test
    fun aWeakNewPasswordShowsItsRequirementsAndIsNotSent() = runBlocking {
        StubPartnerServer.start().use { server ->
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            val preferences = SecurePreferences(context, "password-rules-test")
            val login = server.post("/mobile/Auth/Login", """{"login":"partner","password":"Partner123!"}""")
            fun field(name: String) = Regex("\"$name\"\\s*:\\s*\"([^\"]+)\"").find(login)!!.groupValues[1]
            preferences.putString2("AUTH_TOKEN", field("accessToken"))
            preferences.putString2("REFRESH_TOKEN", field("refreshToken"))
            preferences.putString2("USER_NAME", "partner")
            preferences.putString2("USER_PASSWORD", "Partner123!")
            val session = AuthSession(AuthStorage(preferences))
            val interactor = ChangePasswordInteractor(
                TokenRefresher(SessionUseCase(SessionRepository(createApi(Urls.getBaseUrl(), Gson()))), session),
                AuthRepository(AuthRepository2(session, Gson(), SessionSettings()), session),
                session,
                SecurityPrefsCleaner(session),
            )

            val weak = interactor("Partner123!", "weakpass", "weakpass")
            assertEquals(ChangePasswordState.CORRECT, weak.oldPassword)
            assertEquals(ChangePasswordState.MISS_REQUIREMENTS, weak.newPassword)
            assertTrue(server.post("/mobile/Auth/Login", """{"login":"partner","password":"Partner123!"}""").contains("\"accessToken\""))

            val good = interactor("Partner123!", "Partner456", "Partner456")
            assertEquals(ChangePasswordState.CORRECT, good.newPassword)
            assertEquals("Partner456", preferences.getString2("USER_PASSWORD", ""))
            assertTrue(server.post("/mobile/Auth/Login", """{"login":"partner","password":"Partner456"}""").contains("\"accessToken\""))
        }
    }
}
