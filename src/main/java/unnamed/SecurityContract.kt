package unnamed

import androidx.lifecycle.viewModelScope
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import com.dordenex.settings.navigation3.SecurityRoute
import com.dordenex.settings.settings_main.domain.models.PinCodeAndBiometryStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/** The security screen's state: the quick password (PIN) and biometry switches. */
data class SecurityState(val status: PinCodeAndBiometryStatus) : SecuritySettingsState(
    status == PinCodeAndBiometryStatus.ALL_ENABLED || status == PinCodeAndBiometryStatus.ONLY_PIN_CODE_ENABLED ||
        status == PinCodeAndBiometryStatus.PIN_ENABLED_BIOMETRY_NOT_SUPPORTED,
    status == PinCodeAndBiometryStatus.ALL_ENABLED,
)

/** What the security screen sends to the view model. */
sealed interface SecurityAction

data class PinCodeToggleAction(val enabled: Boolean) : SecurityAction

data class BiometricToggleAction(val enabled: Boolean) : SecurityAction

data object PinCodeChangeAction : SecurityAction

data object SecurityCloseClicked : SecurityAction

/**
 * The security screen's state read from the quick password's preferences: biometry counts only
 * with a PIN set and where the device supports it.
 */
class SecurityStateFactory(private val repository: QuickPassHandler, private val biometry: BiometryAvailability) : () -> SecurityState {
    override fun invoke(): SecurityState {
        val pin = repository.hasQuickPass()
        val supported = biometry.isAvailable()
        return SecurityState(
            when {
                pin && supported && repository.isBiometryEnabled() -> PinCodeAndBiometryStatus.ALL_ENABLED
                pin && supported -> PinCodeAndBiometryStatus.ONLY_PIN_CODE_ENABLED
                pin -> PinCodeAndBiometryStatus.PIN_ENABLED_BIOMETRY_NOT_SUPPORTED
                !supported -> PinCodeAndBiometryStatus.PIN_DISABLED_BIOMETRY_NOT_SUPPORTED
                else -> PinCodeAndBiometryStatus.DISABLED
            }
        )
    }

    companion object {
        @JvmField
        val IDENTITY: (SecurityState) -> SecurityState = { it }

        /** Reads the state again on every change of the PIN or biometry preference. */
        @JvmStatic
        fun observe(viewModel: QuickPasswordViewModel, repository: QuickPassHandler, biometry: BiometryAvailability) {
            val factory = SecurityStateFactory(repository, biometry)
            // Each flag is a callback flow of its preference (MultiCaseSuspendLambda's last case, as
            // the first commit builds them); once both have a value, a change of either reads the
            // state again, for as long as the view model lives.
            val quickPassword = callbackFlow(MultiCaseSuspendLambda(repository.preferences, "SP_QUICK_PASSWORD_ENABLE", null, 29) as suspend ProducerScope<Boolean>.() -> Unit)
            val fingerprint = callbackFlow(MultiCaseSuspendLambda(repository.preferences, "SP_USE_FINGERPRINT_PASSWORD", null, 29) as suspend ProducerScope<Boolean>.() -> Unit)
            combine(quickPassword, fingerprint) { _, _ -> factory() }
                .onEach { state -> viewModel.stateHolder.state.update { state } }
                .launchIn(viewModel.viewModelScope)
        }
    }
}

/** The toggles are not applied here: each is logged, then the PIN screen does it. */
fun QuickPasswordViewModel.onAction(action: SecurityAction) {
    // The analytics "point" parameter is always "on" or "off".
    val off = "off"
    when (action) {
        is PinCodeToggleAction -> {
            val enabled = action.enabled
            val point = if (enabled) "on" else off
            analytics.tracker.logEvent("acc_settings_pin_set_call", mapOf(Pair("point", point)))
            val event = if (enabled) PinCodeEvent.ACTIVATE_PIN_CODE else PinCodeEvent.DISABLE_PIN_CODE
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
        SecuritySheetDismissed -> navigator.setSheet(null)
    }
}
