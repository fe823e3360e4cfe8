/*
 * Builds the security view model and the PIN-code view model by hand over a SettingsSession and
 * drives a PIN activation through both. The security screen is composed in one activity and its
 * PIN cell is clicked, which pushes a PinCodeRoute. A PinCodeViewModel made from that route then
 * receives the digits, stores the quick pass and returns to SecurityRoute. Both view models share
 * one QuickPassHandler and one navigator, so afterwards the security status and the drawn switch
 * reflect the new PIN.
 */
package com.dordenex.settings

import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import com.dordenex.auth.pin_code.impl.presentation.component.Number
import com.dordenex.settings.navigation3.SecurityRoute
import com.dordenex.settings.settings_main.domain.models.PinCodeAndBiometryStatus
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import unnamed.pinCodeScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AnalyticsParams
import unnamed.AppsFlyerHelper
import unnamed.BiometryAvailability
import unnamed.NumberClicked
import unnamed.ComposeScreenHelpers
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.dordenex.marketing.waitForTag
import com.dordenex.marketing.waitForText
import unnamed.PinCodeViewModel
import unnamed.QuickPassHandler
import unnamed.ApiSettings
import unnamed.AuthState
import unnamed.ContextHolder
import unnamed.QuickPasswordChecker
import unnamed.QuickPasswordViewModel
import unnamed.SecurityPrefsCleaner
import unnamed.SizeHolder
import unnamed.StateHandler
import unnamed.StyleHolder
import unnamed.SwitchToggleState
import unnamed.TypeHolder
import unnamed.ValueHolder2
import unnamed.getCurrentEntry
import unnamed.navigate
import unnamed.onAction
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.navigation.core.model.AppBottomNavigationBackStack

/**
 * The security screen (the first commit's, ComposeScreenHelpers.SecurityScreen): its PIN cell opens the PIN screen to set one, which goes back to it once
 * set, and the screen shows the PIN on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SecurityJobTest {

    @Test
    fun thePinSwitchSetsAPinThroughThePinScreen() = SettingsSession().use { s ->
        val analytics = AnalyticsParams(AppsFlyerHelper(s.context))
        // This one QuickPassHandler goes to AuthState and to the PIN view model, so the PIN the
        // PIN screen stores is the one the security state reads.
        val quickPass = QuickPassHandler(s.preferences, ApiSettings(s.context, s.context.packageName))
        val biometry = BiometryAvailability(s.context)
        // SecurityRoute is pushed first so the PIN screen, once done, has it to return to.
        s.navigator.navigateTo(AppBottomNavigationBackStack.Settings, SettingsMenuRoute(), SecurityRoute)
        val auth = AuthState(s.context, quickPass)
        // TypeHolder, ValueHolder2, SizeHolder and StyleHolder all wrap the same AuthState.
        val security = QuickPasswordViewModel(s.navigator, TypeHolder(auth), ContextHolder(analytics.tracker), ValueHolder2(auth), SizeHolder(auth), StyleHolder(auth))
        // The kept state is the four flags; the screen reads their SecurityState.
        val status = { StateHandler(security.state as SwitchToggleState).status }
        // With no PIN set, either off status is accepted, with biometry supported or not.
        assertTrue(status() == PinCodeAndBiometryStatus.DISABLED || status() == PinCodeAndBiometryStatus.PIN_DISABLED_BIOMETRY_NOT_SUPPORTED)

        // The first commit's security screen: a tap on its PIN cell asks for a PIN.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Called as a plain composable function, with the current composer and 0 for the changed
        // flags.
        screen.setContent { ComposeScreenHelpers.SecurityScreen(security, currentComposer, 0) }
        // Waiting for this text confirms the screen has composed before its cell is clicked.
        screen.waitForText("Change PIN code")
        screen.waitForText("Activate PIN code").config[SemanticsActions.OnClick].action!!.invoke()
        // The route is read right after the click with no wait, so the click must push it at once.
        val route = s.navigator.state.value.getCurrentEntry() as PinCodeRoute
        assertEquals(PinCodeEvent.ACTIVATE_PIN_CODE, route.pinCodeEvent)
        // Built from the pushed route, so the route's ACTIVATE_PIN_CODE event decides the PIN
        // flow.
        val pin = PinCodeViewModel(s.resources, route, s.navigator, quickPass, QuickPasswordChecker(s.preferences), biometry, s.repository, SecurityPrefsCleaner(s.session), analytics)
        // The PIN screen is composed too, though the digits below go straight to the view model,
        // each char mapped to the Number entry with that value, such as '3' - '0' = 3.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { pinCodeScreen(pin) }
        "12341234".forEach { digit -> pin.handleEvent(NumberClicked(Number.entries.first { it.number == digit - '0' })) }
        // hasQuickPass turns true once the entered PIN is stored.
        s.waitFor { quickPass.hasQuickPass() }
        // Set, the PIN screen goes back to the security screen.
        s.waitFor { s.navigator.state.value.getCurrentEntry() == SecurityRoute }
        // The status must have left both off values, so the security view model has seen the new
        // PIN.
        s.waitFor { status() != PinCodeAndBiometryStatus.DISABLED && status() != PinCodeAndBiometryStatus.PIN_DISABLED_BIOMETRY_NOT_SUPPORTED }
        // The screen shows the PIN on.
        s.waitFor { screen.waitForTag("Activate PIN code").config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
    }
}
