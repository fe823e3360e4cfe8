/*
 * Checks biometric sign-in two ways: by handing prompt results straight to a BiometryViewModel
 * built over a bare Navigator, and by starting the whole app through FromTheStart while
 * Robolectric's biometric shadows stand in for the sensor. Each test gets its own stub server from
 * setUp, closed in tearDown, and the login and password seeded into SecurePreferences are what the
 * sign-in sends. Tests that change those credentials or flags do it before building the screen or
 * the app, so the changed values are the ones read at sign-in.
 */
package com.dordenex.auth

import com.dordenex.app.ApplicationLoader
import android.hardware.biometrics.BiometricManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import com.dordenex.marketing.StubPartnerServer
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dordenex.auth.api.navigation3.TwoFactorBottomSheetRoute
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.BiometryReason
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.Type
import com.dordenex.auth.pin_code.impl.presentation.biometry.model.BiometryAction
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.google.gson.Gson
import org.junit.After
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dordenex.marketing.composeRoot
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
import unnamed.BiometryResult
import unnamed.BiometryResults
import unnamed.BiometryViewModel
import unnamed.DeviceInfoProvider
import unnamed.DeviceInfoRepository
import unnamed.Navigator
import unnamed.ResourceProvider3
import unnamed.SecurePreferences
import unnamed.SessionSettings
import unnamed.getCurrentEntry
import com.dordenex.marketing.waitFor
import com.dordenex.auth.pin_code.api.navigation.BiometryRoute
import com.dordenex.auth.api.navigation3.AuthBackStack

/**
 * Biometric sign-in against the stub partner server: a recognised finger signs in with the stored
 * login and password and opens the dashboard (one not recognised keeps the prompt for another try);
 * a cancelled prompt leaves the PIN code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BiometryJobTest {

    private lateinit var server: StubPartnerServer
    private lateinit var context: Context
    /**
     * Shared by setUp, the hand-built AuthStorage and the assertions, which read AUTH_TOKEN here
     * to tell whether a sign-in stored a token.
     */
    private lateinit var preferences: SecurePreferences

    @Before
    fun setUp() {
        server = StubPartnerServer.start()
        context = ApplicationProvider.getApplicationContext()
        preferences = SecurePreferences(context, context.packageName)
        // Defaults for the plain partner account; the two-factor and refused-password tests
        // overwrite them before signing in.
        preferences.putString2("USER_NAME", "partner")
        preferences.putString2("USER_PASSWORD", "Partner123!")
    }

    @After
    fun tearDown() = server.close()

    /**
     * Built by hand rather than from Koin: the session wraps the same preferences the test seeded,
     * so the tokens a sign-in gets land where the assertions read them.
     */
    private fun biometryScreen(navigator: Navigator): BiometryViewModel {
        val session = AuthSession(AuthStorage(preferences))
        val repository = AuthRepository(AuthRepository2(session, Gson(), SessionSettings()), session)
        return BiometryViewModel(navigator, repository, ResourceProvider3(DeviceInfoProvider(context), DeviceInfoRepository()))
    }


    @Test
    fun recognisedFingerSignsInAndCancelLeavesThePinCode() {
        // The navigator starts on BiometryRoute in the auth back stack, so the move the result
        // causes shows up as the current entry.
        val navigator = Navigator().apply { navigateTo(AuthBackStack, BiometryRoute) }
        biometryScreen(navigator).onAction(BiometryAction.PromptResult(BiometryResult(Type.SUCCESS, BiometryReason.AUTHENTICATION_SUCCESS)))
        // The sign-in answers from the server's thread, so the dashboard is polled for rather than
        // checked at once.
        waitFor { navigator.state.value.getCurrentEntry() == DashboardRoute }
        assertTrue(preferences.getString2("AUTH_TOKEN", "").isNotEmpty())

        val cancelled = Navigator().apply { navigateTo(AuthBackStack, BiometryRoute) }
        // Checked right after onAction with no wait: a cancelled prompt is expected to move to the
        // PIN code at once, with no server call.
        biometryScreen(cancelled).onAction(BiometryAction.PromptResult(BiometryResults.cancelled))
        assertEquals(PinCodeRoute(PinCodeEvent.ENTER_PIN_CODE), cancelled.state.value.getCurrentEntry())
    }

    @Test
    fun anAccountWithTwoFactorGetsTheCodeSheetFirst() {
        // The secure account, whose sign-in leads to the two-factor sheet instead of the
        // dashboard.
        preferences.putString2("USER_NAME", "secure")
        preferences.putString2("USER_PASSWORD", "Secure123!")
        val navigator = Navigator().apply { navigateTo(AuthBackStack, BiometryRoute) }
        val viewModel = biometryScreen(navigator)
        viewModel.onAction(BiometryAction.PromptResult(BiometryResult(Type.SUCCESS, BiometryReason.AUTHENTICATION_SUCCESS)))
        waitFor { navigator.state.value.getCurrentEntry() == TwoFactorBottomSheetRoute }
        assertEquals(true, viewModel.showTwoFactor.get<Boolean>("BOTTOM_SHEET_2FA_VISIBLE"))
        // Under the sheet the screen is ready again, its loader off.
        waitFor { !viewModel.state.isLoading }
        // While the code sheet is up, no token has been stored.
        assertTrue(preferences.getString2("AUTH_TOKEN", "").isEmpty())
    }

    @Test
    @Config(application = ApplicationLoader::class)
    fun fromTheStartTheFingerSignsIn() {
        // The shadowed BiometricManager reports a usable sensor; with the two quick-password flags
        // below, this is what the start needs to open BiometryRoute rather than login.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        preferences.putBoolean2("SP_QUICK_PASSWORD_ENABLE", true)
        preferences.putBoolean2("SP_USE_FINGERPRINT_PASSWORD", true)
        // The flags must be stored before FromTheStart, since building it starts the activity and
        // runs the starter.
        val app = FromTheStart().apply { closeUpdateOffer() }
        assertEquals(BiometryRoute, app.route)
        app.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A finger not recognised leaves the prompt up for another try.
        val prompt = ShadowBiometricPrompt.getCurrentPrompt()
        ShadowBiometricPrompt.failCurrentSessionOnce()
        // Called only to run the looper and redraw, so the failed attempt is handled before the
        // route is checked.
        app.texts()
        assertEquals(BiometryRoute, app.route)
        assertEquals(prompt, ShadowBiometricPrompt.getCurrentPrompt())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.waitFor { app.route == DashboardRoute }
    }

    /** A password the server no longer takes: the recognised finger's sign-in is refused, its error under the fingerprint. */
    @Test
    @Config(application = ApplicationLoader::class)
    fun fromTheStartARefusedSignInShowsItsError() {
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        preferences.putBoolean2("SP_QUICK_PASSWORD_ENABLE", true)
        preferences.putBoolean2("SP_USE_FINGERPRINT_PASSWORD", true)
        // A password the stub server no longer accepts, so the recognised finger's sign-in is
        // refused.
        preferences.putString2("USER_PASSWORD", "Changed123!")
        val app = FromTheStart().apply { closeUpdateOffer() }
        app.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        val error = context.getString(unnamed.R.string.common_error_text)
        app.waitFor { error in app.texts() }
        // It stands on the screen, not in a passing message (a snackbar, which can be dismissed).
        val shown = app.activity.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == error } }
        // Walks up from each node showing the error through its parents; it passes when at least
        // one such node has no ancestor carrying a Dismiss action, as a snackbar would.
        assertTrue(shown.any { node -> generateSequence(node) { it.parent }.none { SemanticsActions.Dismiss in it.config } })
        assertEquals(BiometryRoute, app.route)
    }

    /** The first commit's activation screen: its title, and its PIN code button leaving for the PIN code. */
    @Test
    @Config(application = ApplicationLoader::class)
    fun fromTheStartThePinCodeButtonLeavesForThePinCode() {
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        preferences.putBoolean2("SP_QUICK_PASSWORD_ENABLE", true)
        preferences.putBoolean2("SP_USE_FINGERPRINT_PASSWORD", true)
        val app = FromTheStart().apply { closeUpdateOffer() }
        assertEquals(BiometryRoute, app.route)
        // Waiting for the title makes sure the screen is drawn before the tap; tapText takes the
        // first match and throws if there is none.
        app.waitFor { "Sign in with biometry" in app.texts() }
        // Runs the OnClick semantics action of the merged node showing this text, not a touch at
        // its place.
        app.tapText("Use PIN code")
        app.waitFor { app.route == PinCodeRoute(PinCodeEvent.ENTER_PIN_CODE) }
    }
}
