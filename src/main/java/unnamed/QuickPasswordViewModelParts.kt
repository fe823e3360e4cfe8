package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute
import com.dordenex.settings.settings_main.domain.models.PinCodeAndBiometryStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

/*
 * What the first commit's QuickPasswordViewModel.java calls that nothing declares. Its
 * state is the security screen's four flags (SwitchToggleState, which ModeTask mode 13 builds as
 * StyledResult and MultiStepSuspendLambda variant 13 updates on it as ToggleViewModel); StateHandler
 * maps them to the SecurityState the screen reads. The other names it calls are members of the
 * package's classes: BaseItem.dispatchers, ComposeUiHelpers.launchCollectingFlow,
 * CookieMappers.getViewModelScope, ValueHolder2's AuthState (value.store.preferences: its quick
 * pass's secure preferences). Below, the names SingleInputBottomSheetViewModel.java's super call
 * calls that nothing declares.
 */

/**
 * The security screen's ui state from the view model's four flags: biometry counts only with a PIN
 * set and where the device supports it.
 */
object StateHandler : (SwitchToggleState) -> SecurityState {
    override fun invoke(state: SwitchToggleState): SecurityState {
        val pin = state.enabled
        val biometryOn = state.visible
        val supported = state.pending
        return SecurityState(
            when {
                pin && supported && biometryOn -> PinCodeAndBiometryStatus.ALL_ENABLED
                pin && supported -> PinCodeAndBiometryStatus.ONLY_PIN_CODE_ENABLED
                pin -> PinCodeAndBiometryStatus.PIN_ENABLED_BIOMETRY_NOT_SUPPORTED
                !supported -> PinCodeAndBiometryStatus.PIN_DISABLED_BIOMETRY_NOT_SUPPORTED
                else -> PinCodeAndBiometryStatus.DISABLED
            }
        )
    }
}

/**
 * The combine of the quick password and fingerprint flags (kind 3, the one the build has): both
 * values as one update, which variant 13 applies.
 */
class PasswordFlagsCombiner(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(quickPassword: Any?, fingerprint: Any?, continuation: Any?): Any? =
        ToggleUpdate(quickPassword as Boolean, fingerprint as Boolean)
}

/** Variant 13's state holder: the base's (QuickPasswordViewModel extends the raw BaseViewModel). */
@Suppress("UNCHECKED_CAST")
val QuickPasswordViewModel.stateStore: UiStateHolder<SwitchToggleState>
    get() = stateHolder as UiStateHolder<SwitchToggleState>

/** The analytics, where FunctionRefDispatcher case 17 and onAction read them: the preferences' (ContextHolder). */
val QuickPasswordViewModel.analytics: AnalyticsEventTracker
    get() = preferences.analytics

// ---- SingleInputBottomSheetViewModel's head (its super call).

/**
 * The sheet's first state from its route and saved state (kind 26, the one the build has; the
 * first commit builds it by StateActionLambda(route, 26) as SingleInputBottomSheetState). The
 * sheet here keeps SingleInputState, which ReceiverDispatcher kind 0 updates, so this is
 * initialState: the route with the text saved under INPUT_VALUE_KEY.
 */
class RouteStateFactory(private val route: SingleInputBottomSheetRoute, @JvmField val kind: Int) : (SavedStateHandle?) -> Any? {
    override fun invoke(savedState: SavedStateHandle?): Any? = initialState(route, savedState)
}

/** The sheet's ui state (kind 23, the one the build has): toUiState, by ModuleLambda case 23. */
class StateReducerLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = toUiState(state as SingleInputState)
}

/**
 * The view model's dispatchers under the name Java calls (Kotlin callers import BaseItem as
 * ContextUtils): the ui state on main.immediate, the work on io.
 */
object ContextUtils {
    @JvmStatic
    fun plus(main: CoroutineDispatcher, io: CoroutineDispatcher): AppDispatchers = BaseItem.combine(main, io)
}
