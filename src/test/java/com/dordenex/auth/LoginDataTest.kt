package com.dordenex.auth

import com.dordenex.marketing.StubPartnerServer
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.AuthRepository2
import unnamed.AuthSession
import unnamed.AuthStorage
import unnamed.LoginResult
import unnamed.LoginUseCase
import unnamed.LoginUserError
import unnamed.PasswordRestoreApi
import unnamed.PasswordRestoreInteractor
import unnamed.PasswordUserError
import unnamed.Urls
import unnamed.createApi
import com.dordenex.auth.password_restore.domain.model.PasswordRestoreEnum
import unnamed.SecurePreferences
import unnamed.SessionSettings

/**
 * Login, its two-factor step and password restore against the stub partner server: the tokens
 * end in the session, and the server's field errors come back for their fields.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginDataTest {

    private lateinit var server: StubPartnerServer
    private lateinit var preferences: SecurePreferences
    private lateinit var repository: AuthRepository

    @Before
    fun setUp() {
        server = StubPartnerServer.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        preferences = SecurePreferences(context, context.packageName)
        val session = AuthSession(AuthStorage(preferences))
        repository = AuthRepository(AuthRepository2(session, Gson(), SessionSettings()), session)
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun loginStoresTheTokens() = runBlocking {
        assertEquals(LoginResult(success = true, twoFactorRequired = false), LoginUseCase(repository)("partner", "Partner123!"))
        assertTrue(preferences.getString2("AUTH_TOKEN", "").isNotEmpty())
        assertTrue(preferences.getString2("REFRESH_TOKEN", "").isNotEmpty())
    }

    @Test
    fun twoFactorAccountGetsItsTokensOnlyWithTheMailedCode() = runBlocking {
        assertEquals(LoginResult(success = false, twoFactorRequired = true), LoginUseCase(repository)("secure", "Secure123!"))
        assertEquals("", preferences.getString2("AUTH_TOKEN", ""))

        repository.resendTwoFactorCode()
        val result = repository.confirmTwoFactor(server.twoFactorCode("secure"))

        assertEquals(LoginResult(success = true, twoFactorRequired = false), result)
        assertTrue(preferences.getString2("AUTH_TOKEN", "").isNotEmpty())
    }

    @Test
    fun wrongPasswordAndUnknownLoginComeBackForTheirFields() = runBlocking<Unit> {
        val wrongPassword = runCatching { LoginUseCase(repository)("partner", "Wrong123!") }.exceptionOrNull()
        assertTrue(wrongPassword.toString(), wrongPassword is PasswordUserError && wrongPassword.message.isNotEmpty())
        val unknownLogin = runCatching { LoginUseCase(repository)("nobody", "Partner123!") }.exceptionOrNull()
        assertTrue(unknownLogin.toString(), unknownLogin is LoginUserError)
        assertEquals("", preferences.getString2("AUTH_TOKEN", ""))
    }

    @Test
    fun passwordRestoreAnswersForTheLoginAndItsEmail() = runBlocking {
        val interactor = PasswordRestoreInteractor(PasswordRestoreApi(createApi(Urls.getChampUnauthorizeBaseUrl(), Gson())))
        assertEquals(PasswordRestoreEnum.ERROR_RESET, interactor.restorePassword("nobody", "nobody@example.com"))
        assertEquals(PasswordRestoreEnum.ERROR_EMAIL_FOR_LOGIN, interactor.restorePassword("partner", "other@example.com"))
        assertEquals(PasswordRestoreEnum.SUCCESS, interactor.restorePassword("partner", "partner@example.com"))
    }
}
