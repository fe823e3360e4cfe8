/*
 * Turns the quick password (PIN) and biometry settings into the security screen's two switches and
 * handles the screen's actions. SecurityStateFactory reads the stored flags and biometry support
 * into a SecurityState through StateHandler. onAction never flips a switch itself: each toggle or
 * change logs an analytics event, then opens PinCodeRoute with the matching PinCodeEvent. Close
 * goes back and a dismissed sheet clears the sheet.
 */
package unnamed

import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import com.dordenex.settings.navigation3.SecurityRoute
import com.dordenex.settings.settings_main.domain.models.PinCodeAndBiometryStatus

/** The security screen's state: the quick password (PIN) and biometry switches. */
data class SecurityState(val status: PinCodeAndBiometryStatus) : SecuritySettingsState(
    status == PinCodeAndBiometryStatus.ALL_ENABLED || status == PinCodeAndBiometryStatus.ONLY_PIN_CODE_ENABLED ||
        status == PinCodeAndBiometryStatus.PIN_ENABLED_BIOMETRY_NOT_SUPPORTED,
    status == PinCodeAndBiometryStatus.ALL_ENABLED,
)

/** What the security screen sends to the view model. */
sealed interface SecurityAction

/**
 * enabled chooses ACTIVATE_PIN_CODE when true and DISABLE_PIN_CODE when false, and sets the logged
 * point to "on" or "off".
 */
data class PinCodeToggleAction(val enabled: Boolean) : SecurityAction

/**
 * enabled chooses ENABLE_BIOMETRY or DISABLE_BIOMETRY, logged under acc_settings_biometrics_call.
 */
data class BiometricToggleAction(val enabled: Boolean) : SecurityAction

data object PinCodeChangeAction : SecurityAction

data object SecurityCloseClicked : SecurityAction

/**
 * The security screen's state read from the quick password's preferences (StateHandler's mapping
 * of the four flags).
 */
class SecurityStateFactory(private val repository: QuickPassHandler, private val biometry: BiometryAvailability) : () -> SecurityState {
    override fun invoke(): SecurityState {
        val pin = repository.hasQuickPass()
        // The PIN flag is read once and passed as both the first and the third flag, so the two
        // always agree.
        return StateHandler(SwitchToggleState(pin, repository.isBiometryEnabled(), pin, biometry.isAvailable()))
    }
}

/** The toggles are not applied here: each is logged, then the PIN screen does it. */
fun QuickPasswordViewModel.onAction(action: SecurityAction) {
    // Both toggles log this same "off" point when disabled.
    val off = "off"
    when (action) {
        is PinCodeToggleAction -> {
            val enabled = action.enabled
            val point = if (enabled) "on" else off
            analytics.tracker.logEvent("acc_settings_pin_set_call", mapOf(Pair("point", point)))
            val event = if (enabled) PinCodeEvent.ACTIVATE_PIN_CODE else PinCodeEvent.DISABLE_PIN_CODE
            // For example, PinCodeToggleAction(false) logs point "off" and opens
            // PinCodeRoute(DISABLE_PIN_CODE), leaving the change itself to that screen.
            navigator.navigate(PinCodeRoute(event), SecurityRoute::class)
        }
        is BiometricToggleAction -> {
            val enabled = action.enabled
            val point = if (enabled) "on" else off
            analytics.tracker.logEvent("acc_settings_biometrics_call", mapOf(Pair("point", point)))
            val event = if (enabled) PinCodeEvent.ENABLE_BIOMETRY else PinCodeEvent.DISABLE_BIOMETRY
            navigator.navigate(PinCodeRoute(event), SecurityRoute::class)
        }
        PinCodeChangeAction -> {
            analytics.tracker.logEvent("acc_settings_pin_change_call")
            navigator.navigate(PinCodeRoute(PinCodeEvent.CHANGE_PIN_CODE), SecurityRoute::class)
        }
        SecurityCloseClicked -> navigator.back()
        // Unlike close, this clears the navigator's sheet instead of going back.
        SecuritySheetDismissed -> navigator.setSheet(null)
    }
}
