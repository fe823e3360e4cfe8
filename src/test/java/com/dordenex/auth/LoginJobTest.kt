package com.dordenex.auth

import com.dordenex.app.ApplicationLoader
import com.dordenex.marketing.StubPartnerServer
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dordenex.auth.api.navigation3.TwoFactorBottomSheetRoute
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import unnamed.ActionDialogCallback
import unnamed.AffiliateRouteHolder
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import unnamed.AnalyticsEventTracker
import unnamed.AnalyticsParams
import unnamed.AppsFlyerHelper
import unnamed.AuthRepository
import unnamed.AuthRepository2
import unnamed.AuthSession
import unnamed.AuthStorage
import unnamed.CredentialsValidator
import unnamed.DispatcherProvider
import unnamed.LoginAccountPreferencesUseCase
import unnamed.CatalogApi
import unnamed.CatalogCache
import unnamed.CatalogRepository
import unnamed.CatalogResult
import unnamed.LocaleResolver
import unnamed.ConfigStore
import unnamed.DeviceInfoProvider
import unnamed.DeviceInfoRepository
import unnamed.GetAppConfigUseCase
import unnamed.LoginChangedEvent
import unnamed.LoginClickEvent
import unnamed.LoginUseCase
import unnamed.LoginViewModel
import unnamed.Navigator
import unnamed.PasswordChangedEvent
import unnamed.QuickPassHandler
import unnamed.ApiSettings
import unnamed.ResourceProvider3
import unnamed.SecurePreferences
import unnamed.SessionSettings
import unnamed.Urls
import unnamed.createApi
import unnamed.getCurrentEntry
import com.dordenex.marketing.waitFor
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import com.dordenex.auth.api.navigation3.AuthBackStack

/**
 * Login with login and password against the stub partner server: empty fields, an unknown login
 * and a wrong password show their errors; the partner signs in and is offered a quick password (OK opens the
 * PIN code screen), the two-factor account gets the code sheet; the dialog's answer with no answer from
 * the server leaves the login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginJobTest {

    private lateinit var server: StubPartnerServer
    private lateinit var context: Context
    private lateinit var preferences: SecurePreferences

    @Before
    fun setUp() {
        server = StubPartnerServer.start()
        context = ApplicationProvider.getApplicationContext()
        preferences = SecurePreferences(context, context.packageName)
    }

    @After
    fun tearDown() = server.close()

    /** The listings' shared cache, filled before the sign-in with another (fresh) result. */
    private val listings = CatalogCache().apply {
        lastFetchedAt = System.currentTimeMillis()
        cachedResult = emptyList<Nothing>().let { CatalogResult(it, it, it, it, it, it, it, it, it, it, it, it) }
    }

    private fun loginScreen(navigator: Navigator): LoginViewModel {
        val session = AuthSession(AuthStorage(preferences))
        val repository = AuthRepository(AuthRepository2(session, Gson(), SessionSettings()), session)
        val appsFlyer = AppsFlyerHelper(context)
        return LoginViewModel(
            SavedStateHandle(), navigator, LoginUseCase(repository), CredentialsValidator(),
            ResourceProvider3(DeviceInfoProvider(context), DeviceInfoRepository()), DispatcherProvider(),
            GetAppConfigUseCase(CatalogRepository(CatalogApi(createApi(Urls.getBaseUrl(), Gson())), listings, LocaleResolver()), session), LoginAccountPreferencesUseCase(), repository,
            AnalyticsEventTracker(appsFlyer), ConfigStore(), QuickPassHandler(preferences, ApiSettings(context, context.packageName)), AnalyticsParams(appsFlyer),
            AffiliateRouteHolder()
        )
    }


    private fun LoginViewModel.signIn(login: String, password: String) {
        onEvent(LoginChangedEvent(login))
        onEvent(PasswordChangedEvent(password))
        onEvent(LoginClickEvent)
    }

    @Test
    fun loginShowsFieldErrorsThenSignsIn() {
        val navigator = Navigator().apply { navigateTo(AuthBackStack) }
        val viewModel = loginScreen(navigator)
        viewModel.onEvent(LoginClickEvent)
        assertEquals("Enter your login", viewModel.state.loginFieldError)
        assertEquals("Enter your password", viewModel.state.passwordFieldError)

        // An unknown login is refused under the login field, a wrong password under its own.
        viewModel.signIn("nobody", "Partner123!")
        waitFor { !viewModel.state.loginFieldError.isNullOrEmpty() && !viewModel.state.loading }
        assertTrue(viewModel.state.passwordFieldError.isNullOrEmpty())
        viewModel.signIn("partner", "Wrong123!")
        waitFor { !viewModel.state.passwordFieldError.isNullOrEmpty() && !viewModel.state.loading }
        assertTrue(viewModel.state.loginFieldError.isNullOrEmpty())
        assertEquals("", preferences.getString2("AUTH_TOKEN", ""))

        viewModel.signIn("partner", "Partner123!")
        waitFor { navigator.state.value.getCurrentEntry() is ScreenNavKey.ActionDialog }
        assertEquals("ENABLE_QUICK_PASS_DIALOG_ACTION", (navigator.state.value.getCurrentEntry() as ScreenNavKey.ActionDialog).key)
        assertEquals("partner", preferences.getString2("USER_NAME", ""))
        assertEquals("Partner123!", preferences.getString2("USER_PASSWORD", ""))
        assertTrue(preferences.getString2("AUTH_TOKEN", "").isNotEmpty())
        assertTrue(preferences.getString2("REFRESH_TOKEN", "").isNotEmpty())
        // The sign-in loads the listings past the cache: the partner's own sites are in it.
        assertTrue(listings.cachedResult!!.sites.isNotEmpty())
        // Signed in, the login screen is ready for the next sign-in (shown after a log out).
        waitFor { !viewModel.state.loading }

        // OK in the quick-pass dialog opens the PIN code screen that sets it up.
        ActionDialogCallback(navigator, navigator.state.value.getCurrentEntry() as ScreenNavKey.ActionDialog, 0).invoke()
        waitFor { navigator.state.value.getCurrentEntry() == PinCodeRoute(PinCodeEvent.QUICK_PASS) }
        // Signed in (the dashboard shown), the login kept for after a log out holds neither field.
        navigator.navigateTo(AppBottomNavigationBackStack.Dashboard)
        waitFor { viewModel.state.loginFieldValue.isEmpty() && viewModel.state.passwordFieldValue.isEmpty() }
    }

    @Test
    fun aQuickPassAnswerWithNoAnswerFromTheServerLeavesTheLogin() {
        val navigator = Navigator().apply { navigateTo(AuthBackStack) }
        val viewModel = loginScreen(navigator)
        viewModel.signIn("partner", "Partner123!")
        waitFor { navigator.state.value.getCurrentEntry() is ScreenNavKey.ActionDialog }
        // The answer fetches the app's config again; with no answer its failure is caught (the
        // original's launchCollectingFlow) instead of reaching the main thread, which ends the app.
        val main = Thread.currentThread()
        val previous = main.uncaughtExceptionHandler
        val uncaught = mutableListOf<Throwable>()
        main.setUncaughtExceptionHandler { _, error -> uncaught += error }
        try {
            server.close()
            ActionDialogCallback(navigator, navigator.state.value.getCurrentEntry() as ScreenNavKey.ActionDialog, 1).invoke()
            repeat(20) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        } finally {
            main.uncaughtExceptionHandler = previous
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        assertEquals(DashboardRoute, navigator.state.value.getCurrentEntry())
    }

    @Test
    fun twoFactorAccountGetsTheCodeSheet() {
        val navigator = Navigator().apply { navigateTo(AuthBackStack) }
        val viewModel = loginScreen(navigator)
        viewModel.signIn("secure", "Secure123!")
        waitFor { navigator.state.value.getCurrentEntry() == TwoFactorBottomSheetRoute }
        // Under the sheet the login is ready again (its sign-in button on), should the sheet close.
        waitFor { !viewModel.state.loading }
    }

    @Test
    @Config(application = ApplicationLoader::class)
    fun fromTheStartAWrongPasswordIsShownThenTheSignInOffersAQuickPass() {
        val app = FromTheStart().apply { closeUpdateOffer() }
        app.type("login", "partner")
        app.type("password", "Wrong123!")
        app.tapText("Sign in")
        app.waitFor { "Wrong login or password" in app.texts() }
        app.type("password", "Partner123!")
        app.tapText("Sign in")
        app.waitFor { app.route is ScreenNavKey.ActionDialog }
        app.tapText("OK")
        app.waitFor { app.route == PinCodeRoute(PinCodeEvent.QUICK_PASS) }
    }
}
