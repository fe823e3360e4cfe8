package unnamed

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/*
 * What AuthEventHandler (the PIN code screen's effect handler) and EventHandler (the marketing
 * defaults screen's effect handler) call under names the tree holds otherwise, and the few names
 * declared nowhere, written from those two callers.
 */

// AuthEventHandler: the effects PinCodeViewModel sends (PinCodeContract.kt), under its names.

// VibrateEvent is PinCodeEmptyEvent (the codes don't match, or the PIN is wrong: the device
// vibrates), by an import alias in AuthEventHandler: a when over AuthEvent counts an object's
// branch as exhaustive only under the object's own name or an import alias.

/** The biometric sign-in failed: a toast. */
typealias ShowToastEvent = AuthenticationErrorEvent

/** The biometric prompt's error: a message. */
typealias ShowDefaultMessageEvent = BiometryErrorEvent

/** Done (a PIN set, changed or turned off, biometry turned on or off): shown, then the screen closes. */
typealias ShowMessageAndFinish = PinCodeSuccessEvent

/** Whether the prompt opens after the "enable biometry?" dialog (BiometryPromptEvent.isFallback). */
val BiometryPromptEvent.useBiometry: Boolean get() = isFallback

// What AuthEventHandler hands back to the PIN code view model (PinCodeUiEvent).

/**
 * The biometric prompt's answer as the view model takes it: ShowBiometryDialogResult, whose
 * openDashboardIfCancelBiometry is the prompt's isFallback.
 */
typealias BiometryResultReceived = ShowBiometryDialogResult

val ShowBiometryDialogResult.isFallback: Boolean get() = openDashboardIfCancelBiometry

/** After OpenDashboardAndShowMessage: the sign-in goes on to the dashboard. */
typealias BiometryRetry = ContinueClicked

/** After ShowMessageAndFinish: the screen closes. */
typealias BiometryClosed = CloseClicked

/**
 * The device can't sign in by biometry now: the biometric sign-in failed (the one PIN event
 * nothing else sends; a guess from its single caller).
 */
typealias BiometryUnavailable = AuthenticationFailed

/** An effect is handled, so the view model's next one may follow (BaseViewModel.handleSideEffect). */
object ActionDone

/** The same mark as EventHandler names it. */
typealias Handled = ActionDone

/** Where a screen's effect handler sends the view model its events back. */
interface EventSink {
    fun tryEmit(event: Any): Boolean
}

/** Hands what it is given (a prompt's answer, or BiometryUnavailable) on to the sink. */
class EventSinkCallback(private val sink: EventSink, private val kind: Int) : (Any) -> Unit {
    override fun invoke(event: Any) {
        sink.tryEmit(event)
    }
}

/** The biometric prompt's answer, handed on as the view model's event (BiometryResultReceived). */
class BiometricResultCallback(
    private val kind: Int,
    private val callback: (Any) -> Unit,
    private val useBiometry: Boolean,
) : (BiometryResult) -> Unit {
    override fun invoke(result: BiometryResult) {
        callback(BiometryResultReceived(result, useBiometry))
    }
}

// The hosts AuthEventHandler is given.

/** The screen's view: the vibration's haptic feedback (HapticFeedbackConstants.REJECT is 17). */
typealias BiometricBridge = View

typealias ViewHapticFeedback = View

fun View.performFeedback(feedbackConstant: Int): Boolean = performHapticFeedback(feedbackConstant)

/** The platform's biometric prompt for the activity the screen is in. */
typealias BiometricHost = BiometricPromptHelper

fun BiometricPromptHelper.authenticate(title: String, cancel: String, callback: (BiometryResult) -> Unit) =
    showBiometricPrompt(activity, title, cancel, callback)

/** The context BiometricAvailability asks the platform's BiometricManager through. */
class ActivityContextProvider(val activity: Context, private val kind: Int)

/** Whether the device can sign in by biometry now: 0 (BIOMETRIC_SUCCESS) when it can. */
class BiometricAvailability(private val provider: ActivityContextProvider) {
    fun canAuthenticate(authenticators: Int): Int {
        val manager = BiometricCompat.getBiometricManager(provider.activity)
            ?: return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
        return manager.canAuthenticate(authenticators)
    }
}

/**
 * The biometrics the prompt takes: the platform's default, weak biometrics, as the build's prompt
 * (showBiometricPrompt) and BiometryAvailability ask (a guess: the first commit shows no value).
 */
object BiometricConfig {
    const val AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_WEAK
}

/** The strings AuthEventHandler reads. */
typealias AuthStrings = R.string

/** The message style every message of AuthEventHandler takes. */
object MessageDisplayMode {
    @JvmField
    val STANDARD: MessageStyle = MessageStyle.REGULAR
}

/**
 * The decorations of AuthEventHandler's messages: no icon, as the build's screens show their
 * messages (a guess: the first commit shows neither's fields).
 */
typealias RegularMessageStyle = DefaultDecoration

typealias DefaultMessageStyle = DefaultDecoration

// EventHandler: the marketing defaults screen's effects.

/** The defaults are reset: its message (MarketingSettingsViewModel sends it). */
typealias ResetSnackbarEvent = Reset

/** The reset message's style: a plain message, as the built marketing defaults screen shows it. */
object ResetMessageColors {
    @JvmField
    val RESET: MessageStyle = MessageStyle.REGULAR
}

/** An error message's style. */
object DialogIcons {
    @JvmField
    val ERROR: MessageStyle = MessageStyle.ERROR
}

/** A message without an icon (DispatchingLambda2 shows its messages with it too). */
typealias DefaultMessageSpec = DefaultDecoration

/** The scope of a DisposableEffect (EffectHelpers builds its empty one as ChangeEvent()). */
typealias ChangeEvent = DisposableEffectScope

/** Where EventHandler sends the view model its events back. */
interface EventSink2 {
    fun emit(event: Any)
}

/** The screen opened (EventHandler's DisposableEffect sends it). */
object ChangeAccepted

/** A message closed by the screen's close (CloseAction). */
object Dismissed

/** The DisposableEffect's end: the message the host shows is taken down. */
class DialogOpenResult(private val host: DialogHost, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        host.close()
    }
}

/** Takes down the message the host shows, if any. */
fun Registrar.close() {
    hostState.currentSnackbarData?.dismiss()
}

typealias UnreachableHandler = Unreachable

/** A when with no matching branch (Unreachable.fail). */
fun Unreachable.unreachable(): Nothing = fail()
