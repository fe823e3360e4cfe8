package com.dordenex.settings

import com.dordenex.app.ApplicationLoader
import com.dordenex.auth.FromTheStart
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.profile.api.di.navigation3.MobCashRoute
import com.dordenex.profile.api.di.navigation3.ProfileRoute
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository
import unnamed.MobileCashAuthViewModel
import unnamed.R
import unnamed.SecureCookieJar
import unnamed.SecurePreferences

/**
 * Mob cash from the program's start, signed in as a partner, against the stub partner server: the
 * profile's Mob cash row opens the first commit's screen (ComposeScreenHelpers.MobCashScreen), whose button signs in through the mob cash API. A
 * wrong EPOS code is refused (the error message, still signed out, no cookie); the right login,
 * password and code sign in (the success message, the button offers sign-out) and the session's
 * cookie is kept by the client's SecureCookieJar, in the secure preferences; with "remember code"
 * on, the screen opens next time with the code.
 */
@RunWith(RobolectricTestRunner::class)
// A screen tall enough for the whole form (the "remember code" row is tapped where it is drawn).
@Config(application = ApplicationLoader::class, qualifiers = "w411dp-h1100dp")
class MobCashJobTest {

    @Test
    fun signsInAtTheServerAndKeepsItsSessionCookie() = StubPartnerServer.start().use { server ->
        val koin = GlobalContext.get()
        runBlocking { koin.get<AuthRepository>().login("Partner123!", "partner") }
        val app = FromTheStart()
        app.navigator.navigateTo(AppBottomNavigationBackStack.Dashboard, DashboardRoute, ProfileRoute)
        app.waitFor { "Mob cash" in app.texts() }
        app.tap("profile_MOBCASH")
        app.waitFor { app.route == MobCashRoute && "Sign in" in app.texts() }
        val preferences = koin.get<SecurePreferences>()
        fun storedCookies() = preferences.getString2("SECURE_PERSISTENT_COOKIES_JSON", "")

        app.type("mob_cash_login", "cashier")
        app.type("mob_cash_password", "Cash123!")
        // Signed out, the password shows as typed.
        app.waitFor { app.fieldText("mob_cash_password") == "Cash123!" }
        app.type("mob_cash_code", "4712")
        app.tapText("Sign in")
        val error = app.activity.getString(R.string.mobile_cash_auth_error)
        app.waitFor { error in app.texts() }
        assertTrue("Sign in" in app.texts())
        assertEquals("", storedCookies())

        app.type("mob_cash_code", "4711")
        // A tap on the label turns its box on, as a tap on the box does.
        app.touchText("Remember the code")
        app.tapText("Sign in")
        val success = app.activity.getString(R.string.mobile_cash_auth_success)
        app.waitFor { success in app.texts() && "Sign out" in app.texts() }
        // Signed in, the password is hidden.
        assertEquals("\u2022".repeat(8), app.fieldText("mob_cash_password"))
        assertTrue(server.log.any { it.startsWith("[mobcash] cashier signed in from 34.6805775,33.0458273") })
        val cookies = koin.get<SecureCookieJar>().loadForRequest((server.url + "/").toHttpUrl())
        assertEquals(listOf("MOBCASH_SESSION"), cookies.map { it.name })
        app.waitFor { cookies.single().value in storedCookies() }

        val next = koin.get<MobileCashAuthViewModel>()
        assertEquals("4711", next.state.numberText)
    }
}
