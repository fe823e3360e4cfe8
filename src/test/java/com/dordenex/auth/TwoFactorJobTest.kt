/*
 * Signs a two-factor account in against the stub partner server, then drives the one-time password
 * view model with a wrong code, the right code and a code sent while the server is stopped. Both
 * unit tests first call LoginUseCase with the password, which must report twoFactorRequired. That
 * leaves the repository with the sign-in the view model then completes. Codes are read from the
 * stub server. The second test hands the view model a holder with a route in it, and the third
 * runs the same flow through the whole app.
 */
package com.dordenex.auth

import com.dordenex.app.ApplicationLoader
import com.dordenex.auth.api.navigation3.TwoFactorBottomSheetRoute
import com.dordenex.marketing.StubPartnerServer
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import unnamed.AffiliateRouteHolder
import unnamed.AnalyticsParams
import unnamed.AppsFlyerHelper
import unnamed.AuthRepository
import unnamed.AuthRepository2
import unnamed.AuthSession
import unnamed.AuthStorage
import unnamed.CodeChanged
import unnamed.ConfirmCodeClicked
import unnamed.DeviceInfoProvider
import unnamed.DeviceInfoRepository
import unnamed.ErrorMessage
import unnamed.PendingEffect
import unnamed.LoginUseCase
import unnamed.Navigator
import unnamed.OneTimePasswordViewModel
import unnamed.ResendCodeClicked
import unnamed.ResourceProvider3
import unnamed.SecurePreferences
import unnamed.SessionSettings
import unnamed.getCurrentEntry
import com.dordenex.marketing.waitFor

/**
 * The two-factor sheet against the stub partner server: a wrong code shows its error, the mailed
 * code signs in and opens the dashboard, with a deep link's route kept while signed out over it; no
 * answer gives the common error message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TwoFactorJobTest {

    /**
     * A fresh server per test, closed in tearDown, so the 2FA lines counted below come from this
     * test alone.
     */
    private lateinit var server: StubPartnerServer

    @Before
    fun setUp() {
        server = StubPartnerServer.start()
    }

    @After
    fun tearDown() = server.close()


    @Test
    fun wrongCodeShowsItsErrorAndTheMailedCodeOpensTheDashboard() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The same preferences instance is read at the end for the stored token.
        val preferences = SecurePreferences(context, context.packageName)
        val session = AuthSession(AuthStorage(preferences))
        val repository = AuthRepository(AuthRepository2(session, Gson(), SessionSettings()), session)
        // runBlocking makes sign-in finish before the view model is built. Without
        // twoFactorRequired there would be nothing for the sheet to confirm.
        assertTrue(runBlocking { LoginUseCase(repository)("secure", "Secure123!") }.twoFactorRequired)

        val navigator = Navigator()
        val viewModel = OneTimePasswordViewModel(
            navigator, SavedStateHandle(), ResourceProvider3(DeviceInfoProvider(context), DeviceInfoRepository()),
            repository, AnalyticsParams(AppsFlyerHelper(context))
        )
        // Counts the code lines already logged, so the wait below passes only once the resend adds
        // a new one. Without the count, a line logged by the sign-in would satisfy it at once.
        val mailed = server.log.count { it.startsWith("[2FA] code for secure") }
        viewModel.onAction(ResendCodeClicked)
        waitFor { server.log.count { it.startsWith("[2FA] code for secure") } > mailed }
        // Read once the resend's log line is there.
        val code = server.twoFactorCode("secure")

        // Picks a code certain to differ from the real one: "000000" unless that is the code, in
        // which case takeIf gives null and "111111" is sent.
        viewModel.onAction(CodeChanged("000000".takeIf { it != code } ?: "111111"))
        viewModel.onAction(ConfirmCodeClicked)
        waitFor { viewModel.state.errorText.isNotEmpty() }
        assertEquals("Wrong code", viewModel.state.errorText)

        viewModel.onAction(CodeChanged(code))
        // Editing the code clears the earlier error at once, with no wait.
        assertEquals("", viewModel.state.errorText)
        viewModel.onAction(ConfirmCodeClicked)
        // Waits on either outcome, so a refused code fails on the asserts below instead of on a
        // timeout.
        waitFor { navigator.state.value.getCurrentEntry() == DashboardRoute || viewModel.state.errorText.isNotEmpty() }
        assertEquals("", viewModel.state.errorText)
        assertEquals(DashboardRoute, navigator.state.value.getCurrentEntry())
        // A non-empty AUTH_TOKEN in the shared preferences shows the session was stored.
        assertTrue(preferences.getString2("AUTH_TOKEN", "").isNotEmpty())

        // No answer (the server stopped): the common error comes as the sheet's message, not under
        // the field, and the loader goes off.
        server.close()
        // The field still holds the right code, so only the stopped server makes this attempt
        // fail.
        viewModel.onAction(ConfirmCodeClicked)
        waitFor { viewModel.sideEffects.value.currentEffect.value != null }
        // The effect comes wrapped in PendingEffect; the ErrorMessage is its effect field.
        assertEquals(ErrorMessage("Something went wrong. Please try again"), (viewModel.sideEffects.value.currentEffect.value as PendingEffect).effect)
        assertEquals("", viewModel.state.errorText)
        assertFalse(viewModel.state.isLoading)
    }

    @Test
    fun aLinkKeptWhileSignedOutOpensOverTheDashboardAfterTheCode() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val session = AuthSession(AuthStorage(SecurePreferences(context, context.packageName)))
        val repository = AuthRepository(AuthRepository2(session, Gson(), SessionSettings()), session)
        assertTrue(runBlocking { LoginUseCase(repository)("secure", "Secure123!") }.twoFactorRequired)
        // The holder starts with a route in it, the way one kept while signed out would be.
        val pending = AffiliateRouteHolder().apply { route = AffiliateLinksRoute(false) }

        val navigator = Navigator()
        val viewModel = OneTimePasswordViewModel(
            navigator, SavedStateHandle(), ResourceProvider3(DeviceInfoProvider(context), DeviceInfoRepository()),
            repository, AnalyticsParams(AppsFlyerHelper(context)), pending
        )
        // No resend here: the code the server holds after the sign-in is used as it is.
        viewModel.onAction(CodeChanged(server.twoFactorCode("secure")))
        viewModel.onAction(ConfirmCodeClicked)
        // Waits for the kept route to become current, or for an error, so a failure reaches the
        // asserts instead of a timeout.
        waitFor { navigator.state.value.getCurrentEntry() == AffiliateLinksRoute(false) || viewModel.state.errorText.isNotEmpty() }
        // The dashboard's back stack holds the dashboard with the kept route above it, in that
        // order.
        assertEquals(listOf(DashboardRoute, AffiliateLinksRoute(false)), navigator.state.value.backStackMap[AppBottomNavigationBackStack.Dashboard])
        // Taken once: a later sign-in (after a log out) opens the dashboard alone.
        assertNull(pending.route)
    }

    @Test
    @Config(application = ApplicationLoader::class)
    fun fromTheStartTheMailedCodeSignsIn() {
        // The same flow through the whole app. The sheet's route must be current before its code
        // field is typed into, and the dashboard route ends it.
        val app = FromTheStart().apply { closeUpdateOffer() }
        app.type("login", "secure")
        app.type("password", "Secure123!")
        app.tapText("Sign in")
        app.waitFor { app.route == TwoFactorBottomSheetRoute }
        app.type("two_factor_code", server.twoFactorCode("secure"))
        app.tap("two_factor_confirm")
        app.waitFor { app.route == DashboardRoute }
    }
}
