/*
 * Robolectric tests that drive the PIN code screens' view model, and in three tests the whole app,
 * against a stub partner server started fresh for each test. setUp logs in as the stub's partner
 * account and stores the user name and password that a PIN sign-in later sends. Every view model
 * is built by pinScreen over the same preferences, session and repository. A PIN activated by one
 * screen is therefore what the next screen checks, and what the assertions read back through a new
 * QuickPassHandler. Digits go in through the type helper, which idles the main looper so the view
 * model's posted work has run before anything is asserted.
 */
package com.dordenex.auth

import com.dordenex.app.ApplicationLoader
import com.dordenex.marketing.StubPartnerServer
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.robolectric.Robolectric
import unnamed.pinCodeScreen
import android.hardware.biometrics.BiometricManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import android.hardware.biometrics.BiometricPrompt
import androidx.test.core.app.ApplicationProvider
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import com.dordenex.auth.pin_code.impl.presentation.component.Number
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeErrorType
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.ActionDialogCallback
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import unnamed.AffiliateRouteHolder
import unnamed.AnalyticsParams
import unnamed.CatalogCache
import unnamed.PartnerApi
import unnamed.ProfileViewModel
import unnamed.Urls
import unnamed.createApi
import unnamed.ResetQuickPassClicked
import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import unnamed.AppsFlyerHelper
import unnamed.AuthRepository
import unnamed.AuthRepository2
import unnamed.AuthSession
import unnamed.AuthStorage
import unnamed.BiometryAvailability
import unnamed.DeviceInfoProvider
import unnamed.DeviceInfoRepository
import unnamed.Navigator
import unnamed.NumberClicked
import unnamed.PinCodeViewModel
import unnamed.QuickPassHandler
import unnamed.ApiSettings
import unnamed.QuickPasswordChecker
import unnamed.ResourceProvider3
import unnamed.SecurePreferences
import unnamed.SecurityPrefsCleaner
import unnamed.SessionSettings
import unnamed.getCurrentEntry
import unnamed.endSession
import com.dordenex.marketing.waitFor

/**
 * The PIN code (quick password) against the stub partner server: set after login, then a wrong
 * PIN shows its error, the right one signs in with the stored password (a deep link's route kept
 * while signed out opens over the dashboard), changing it makes the new PIN the one that counts,
 * and turning it off removes it; a forgotten PIN is cleaned for a login; set after login, it opens
 * the dashboard and "enable biometry?" OK asks for the finger; a PIN set before a log out signs in
 * after it, and one whose stored password the server refuses shows the error; signed out with biometry, an error on the biometry screen opens the PIN code, where a
 * recognised finger signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinCodeJobTest {

    private lateinit var server: StubPartnerServer
    private lateinit var context: Context
    /**
     * Shared by every screen, handler and checker the tests build, so state written by one step is
     * what the next step reads and what the assertions inspect.
     */
    private lateinit var preferences: SecurePreferences
    private lateinit var repository: AuthRepository
    private lateinit var session: AuthSession

    @Before
    fun setUp() {
        // Started before the login below, which goes to this server.
        server = StubPartnerServer.start()
        context = ApplicationProvider.getApplicationContext()
        // Keyed by the package name, as the ApiSettings built in pinScreen and in the assertions
        // are, so they all work on the same stored values.
        preferences = SecurePreferences(context, context.packageName)
        session = AuthSession(AuthStorage(preferences))
        repository = AuthRepository(AuthRepository2(session, Gson(), SessionSettings()), session)
        // The login is awaited with runBlocking, so the session holds the server's answer before
        // any PIN screen is built.
        runBlocking { repository.login("Partner123!", "partner") }
        // The stored user name and password are what a PIN or finger sign-in submits; the
        // refused-password test overwrites the password before it activates a PIN.
        preferences.putString2("USER_NAME", "partner")
        preferences.putString2("USER_PASSWORD", "Partner123!")
    }

    @After
    fun tearDown() = server.close()

    /**
     * Each call builds a fresh view model for one PinCodeEvent; the default Navigator and
     * AffiliateRouteHolder are throwaways for tests that don't look at navigation or at a stored
     * deep-link route.
     */
    private fun pinScreen(event: PinCodeEvent, navigator: Navigator = Navigator(), deepLink: AffiliateRouteHolder = AffiliateRouteHolder()) = PinCodeViewModel(
        ResourceProvider3(DeviceInfoProvider(context), DeviceInfoRepository()),
        PinCodeRoute(event), navigator, QuickPassHandler(preferences, ApiSettings(context, context.packageName)), QuickPasswordChecker(preferences),
        BiometryAvailability(context), repository, SecurityPrefsCleaner(session), AnalyticsParams(AppsFlyerHelper(context)), deepLink
    )

    private fun PinCodeViewModel.type(pin: String) {
        // Each character becomes the Number entry whose value is the digit: for '7', '7' - '0' = 7
        // picks the entry numbered 7; a non-digit matches no entry, and first then throws
        // NoSuchElementException.
        pin.forEach { digit -> handleEvent(NumberClicked(Number.entries.first { it.number == digit - '0' })) }
        ShadowLooper.idleMainLooper()
    }


    @Test
    fun setEnterChangeAndTurnOffThePinCode() {
        // In activation the PIN 1234 is entered and then repeated in one run of eight digits.
        pinScreen(PinCodeEvent.ACTIVATE_PIN_CODE).type("12341234")
        assertTrue(QuickPassHandler(preferences, ApiSettings(context, context.packageName)).hasQuickPass())
        // The PIN counts as set only with a non-empty encrypted quick password stored.
        assertTrue(preferences.getString2("SP_ENCRYPTED_QUICK_PASSWORD", "").isNotEmpty())

        // Disabling with a wrong PIN must show the error and leave the PIN in place, which the
        // next assertion checks.
        val wrong = pinScreen(PinCodeEvent.DISABLE_PIN_CODE)
        wrong.type("9999")
        assertEquals(PinCodeErrorType.WRONG_PIN_CODE, wrong.state.errorType)
        assertTrue(wrong.state.isError)
        assertTrue(QuickPassHandler(preferences, ApiSettings(context, context.packageName)).hasQuickPass())

        // A device that can't use biometry goes straight on to the dashboard, with the route a
        // deep link asked for while signed out over it.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // This navigator is kept so the dashboard's back stack can be read after the sign-in.
        val navigator = Navigator()
        // The holder starts with AffiliateLinksRoute(false), as if a deep link had asked for it
        // while signed out.
        val enter = pinScreen(PinCodeEvent.ENTER_PIN_CODE, navigator, AffiliateRouteHolder().apply { route = AffiliateLinksRoute(false) })
        enter.type("9999")
        // At the sign-in the first commit's entry (PinCodeEvent case 3) shows a wrong PIN as
        // PIN_CODES_NOT_MATCH.
        assertEquals(PinCodeErrorType.PIN_CODES_NOT_MATCH, enter.state.errorType)
        enter.type("1234")
        // A timeout is swallowed here so that the next assertion fails instead, with the screen's
        // state in its message.
        runCatching { waitFor { navigator.state.value.getCurrentEntry() == AffiliateLinksRoute(false) } }
        assertEquals(enter.state.toString(), listOf(DashboardRoute, AffiliateLinksRoute(false)), navigator.state.value.backStackMap[AppBottomNavigationBackStack.Dashboard])

        // Changing it: the old PIN opens the new one's set-up, and the new PIN is the one that counts.
        val change = Navigator().apply { navigateTo(AuthBackStack, PinCodeRoute(PinCodeEvent.CHANGE_PIN_CODE)) }
        pinScreen(PinCodeEvent.CHANGE_PIN_CODE, change).type("1234")
        assertEquals(PinCodeRoute(PinCodeEvent.ACTIVATE_NEW_PIN_CODE), change.state.value.getCurrentEntry())
        // The new PIN 5678 is entered and repeated.
        pinScreen(PinCodeEvent.ACTIVATE_NEW_PIN_CODE, change).type("56785678")

        // Disabling succeeds with 5678, so the changed PIN is the one being checked, and both the
        // flag and the stored value are cleared.
        pinScreen(PinCodeEvent.DISABLE_PIN_CODE).type("5678")
        assertFalse(QuickPassHandler(preferences, ApiSettings(context, context.packageName)).hasQuickPass())
        assertEquals("", preferences.getString2("SP_ENCRYPTED_QUICK_PASSWORD", ""))
    }

    @Test
    fun aForgottenPinAtTheSignInIsCleanedForALogin() {
        pinScreen(PinCodeEvent.ACTIVATE_PIN_CODE).type("12341234")
        val navigator = Navigator().apply { navigateTo(AuthBackStack, PinCodeRoute(PinCodeEvent.ENTER_PIN_CODE)) }
        // A reset from the sign-in screen first opens an action dialog, which the test waits for.
        pinScreen(PinCodeEvent.ENTER_PIN_CODE, navigator).handleEvent(ResetQuickPassClicked)
        waitFor { navigator.state.value.getCurrentEntry() is ScreenNavKey.ActionDialog }
        // The dialog's callback is invoked as the user's answer; the flow must then reach
        // LoginRoute with the quick pass and its stored value removed.
        ActionDialogCallback(navigator, navigator.state.value.getCurrentEntry() as ScreenNavKey.ActionDialog, 0).invoke()
        waitFor { navigator.state.value.getCurrentEntry() == LoginRoute }
        assertFalse(QuickPassHandler(preferences, ApiSettings(context, context.packageName)).hasQuickPass())
        assertEquals("", preferences.getString2("SP_ENCRYPTED_QUICK_PASSWORD", ""))
    }

    /** A quick pass set after login on a device with biometry, "enable biometry?" answered OK. */
    private fun quickPassUpToTheBiometryPrompt(navigator: Navigator) {
        // Biometry is reported available, so after the set-up the screen asks whether to enable
        // it.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // LoginRoute under the PIN route puts the back stack where it is right after a login.
        navigator.navigateTo(AuthBackStack, LoginRoute, PinCodeRoute(PinCodeEvent.QUICK_PASS))
        val viewModel = pinScreen(PinCodeEvent.QUICK_PASS, navigator)
        // The screen is composed in an activity, so the flow runs through the UI as well as
        // through the view model.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { pinCodeScreen(viewModel) }
        viewModel.type("12341234")
        waitFor { navigator.state.value.getCurrentEntry() is ScreenNavKey.ActionDialog }
        // The callback is invoked as the OK answer to "enable biometry?"; the helper returns once
        // a biometric prompt is showing.
        ActionDialogCallback(navigator, navigator.state.value.getCurrentEntry() as ScreenNavKey.ActionDialog, 0).invoke()
        // OK asks for the finger (before, any answer went on to the dashboard with biometry off).
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
    }

    @Test
    fun biometryAcceptedAfterTheQuickPassIsTurnedOnByTheFinger() {
        val navigator = Navigator()
        quickPassUpToTheBiometryPrompt(navigator)
        // A recognised finger must open the dashboard and leave biometry enabled.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor { navigator.state.value.getCurrentEntry() == DashboardRoute }
        assertTrue(QuickPassHandler(preferences, ApiSettings(context, context.packageName)).isBiometryEnabled())
    }

    @Test
    fun aBiometryPromptCancelledAfterTheQuickPassStillOpensTheDashboard() {
        val navigator = Navigator()
        quickPassUpToTheBiometryPrompt(navigator)
        // A cancelled prompt still opens the dashboard, but biometry stays off.
        ShadowBiometricPrompt.cancelCurrentSession()
        waitFor { navigator.state.value.getCurrentEntry() == DashboardRoute }
        assertFalse(QuickPassHandler(preferences, ApiSettings(context, context.packageName)).isBiometryEnabled())
    }

    @Test
    fun aQuickPassSetAfterLoginOpensTheDashboard() {
        // Without biometry there is no "enable biometry?" step, so a completed set-up goes
        // straight to the dashboard.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val navigator = Navigator()
        val viewModel = pinScreen(PinCodeEvent.QUICK_PASS, navigator)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { pinCodeScreen(viewModel) }
        viewModel.type("1234")
        // The second 1234 is typed only once the title asks for the repeat, so it lands on the
        // repeat step.
        waitFor { viewModel.uiState.value.pinCodeTitle == "Repeat PIN code" }
        viewModel.type("1234")
        waitFor { navigator.state.value.getCurrentEntry() == DashboardRoute }
        assertTrue(QuickPassHandler(preferences, ApiSettings(context, context.packageName)).hasQuickPass())
    }

    @Test
    fun theSystemBackOnTheQuickPassAfterLoginOpensTheDashboard() {
        // The set-up shows no back arrow; the system back goes to its BackPressed, not to the login
        // under it (the user is signed in).
        val navigator = Navigator().apply { navigateTo(AuthBackStack, LoginRoute, PinCodeRoute(PinCodeEvent.QUICK_PASS)) }
        val viewModel = pinScreen(PinCodeEvent.QUICK_PASS, navigator)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { pinCodeScreen(viewModel) }
        // Lets the composition settle, so its back handling is in place before the press.
        ShadowLooper.idleMainLooper()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { navigator.state.value.getCurrentEntry() == DashboardRoute }
        // With no callback taking the press, a ComponentActivity's back would finish it; not
        // finishing shows the screen handled it.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPinSetBeforeALogOutSignsInAfterIt() {
        pinScreen(PinCodeEvent.ACTIVATE_PIN_CODE).type("12341234")
        val navigator = Navigator()
        // Logging out through the profile's view model with the same session must keep the PIN set
        // just before.
        ProfileViewModel(
            navigator, ResourceProvider3(DeviceInfoProvider(context), DeviceInfoRepository()), AnalyticsParams(AppsFlyerHelper(context)),
            createApi<PartnerApi>(Urls.getBaseUrl(), Gson()), session, CatalogCache(), ApiSettings(context, context.packageName)
        ).logout()

        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val enter = pinScreen(PinCodeEvent.ENTER_PIN_CODE, navigator)
        enter.type("1234")
        // As above, a timeout is swallowed so that the assertion reports the screen's state.
        runCatching { waitFor { navigator.state.value.getCurrentEntry() == DashboardRoute } }
        assertEquals(enter.state.toString(), DashboardRoute, navigator.state.value.getCurrentEntry())
    }

    @Test
    @Config(application = ApplicationLoader::class)
    fun fromTheStartSignedOutThePinSignsIn() {
        pinScreen(PinCodeEvent.ACTIVATE_PIN_CODE).type("12341234")
        // Without the stored token the app starts signed out, and with a PIN set it opens on the
        // PIN entry.
        preferences.remove2("AUTH_TOKEN")
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // FromTheStart runs the whole app under ApplicationLoader; the digits are then tapped on
        // the screen by their texts.
        val app = FromTheStart().apply { closeUpdateOffer() }
        assertEquals(PinCodeRoute(PinCodeEvent.ENTER_PIN_CODE), app.route)
        "9999".forEach { app.tapText(it.toString()) }
        // A wrong PIN at this sign-in shows the mismatch text rather than a separate wrong-PIN
        // text.
        app.waitFor { "The PIN codes do not match" in app.texts() }
        "1234".forEach { app.tapText(it.toString()) }
        app.waitFor { app.route == DashboardRoute }
    }

    @Test
    @Config(application = ApplicationLoader::class)
    fun fromTheStartAPinWhosePasswordTheServerRefusesShowsTheError() {
        // A password the stub refuses is stored before activation, so the PIN later signs in with
        // it.
        preferences.putString2("USER_PASSWORD", "Wrong123!")
        pinScreen(PinCodeEvent.ACTIVATE_PIN_CODE).type("12341234")
        preferences.remove2("AUTH_TOKEN")
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val app = FromTheStart().apply { closeUpdateOffer() }
        "1234".forEach { app.tapText(it.toString()) }
        app.waitFor { "Authentication error" in app.texts() }
        // After the refusal the app stays on the PIN entry.
        assertEquals(PinCodeRoute(PinCodeEvent.ENTER_PIN_CODE), app.route)
    }

    @Test
    @Config(application = ApplicationLoader::class)
    fun fromTheStartSignedOutTheFingerOnThePinScreenSignsIn() {
        pinScreen(PinCodeEvent.ACTIVATE_PIN_CODE).type("12341234")
        // The fingerprint flag is set and the session ended, so the app starts signed out on its
        // biometry screen.
        preferences.putBoolean2("SP_USE_FINGERPRINT_PASSWORD", true)
        endSession(session, Navigator())
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val app = FromTheStart().apply { closeUpdateOffer() }
        // The biometry screen's prompt ends in an error: the PIN code opens.
        app.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A lockout error ends the first prompt and opens the PIN entry.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        app.waitFor { app.route == PinCodeRoute(PinCodeEvent.ENTER_PIN_CODE) }
        // There a recognised finger signs in (the server's token stored) and the dashboard shows the partner's data.
        app.tapText("Use biometry")
        app.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.waitFor { app.route == DashboardRoute }
        // The finger's sign-in must store the server's token; the last wait checks that the
        // dashboard loaded the partner's data.
        assertTrue(preferences.getString2("AUTH_TOKEN", "").isNotEmpty())
        app.waitFor { "Affiliate ID 1001" in app.texts() && "85.80 USD" in app.texts() }
    }
}
