/*
 * Turns each authentication UI event into a side effect: a message dialog, a toast, haptic or
 * vibrator feedback, or a biometric prompt. Some branches also emit a follow-up event into the
 * shared event sink. After any event, including one no branch matches, ActionDone is emitted, so
 * listeners always see the event finish.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast
import unnamed.PinCodeEmptyEvent as VibrateEvent

class AuthEventHandler(
    val messageDialogHost: DialogHost,
    val vibrateOnError: Boolean,
    val biometricController: BiometricBridge,
    val vibrator: Vibrator,
    val context: Context,
    val biometryPrompt: BiometricHost?,
    val eventSink: EventSink,
) : (AuthEvent) -> Unit {
    override fun invoke(event: AuthEvent) {
        // Every dialog this handler shows uses the standard display mode; only the style object
        // differs per event.
        val displayMode = MessageDisplayMode.STANDARD
        when (event) {
            is ShowMessageEvent -> messageDialogHost.show(event.message, displayMode, RegularMessageStyle())

            VibrateEvent -> {
                // Falls back to the vibrator on older versions; with vibrateOnError false
                // nothing vibrates. The cast throws if the controller is not
                // a ViewHapticFeedback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && vibrateOnError) {
                    (biometricController as ViewHapticFeedback).performFeedback(17)
                } else if (vibrateOnError) {
                    // A 500 ms one-shot pulse at amplitude 8, on the 1 to 255 amplitude scale
                    // VibrationEffect uses.
                    vibrator.vibrate(VibrationEffect.createOneShot(500L, 8))
                }
            }

            is ShowToastEvent -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()

            is DialogAction -> {
                // Without a prompt host the dialog action does nothing beyond the final
                // ActionDone.
                val prompt = biometryPrompt
                if (prompt != null) {
                    // The same callback receives the prompt's outcome and, below, the unavailable
                    // case, so both paths report through one object.
                    val callback = EventSinkCallback(eventSink, 7)
                    val useBiometry = event.useBiometry
                    val activity = prompt.activity
                    // 0 means biometric authentication is available
                    if (BiometricAvailability(ActivityContextProvider(activity, 2)).canAuthenticate(BiometricConfig.AUTHENTICATORS) == 0) {
                        val title = context.getString(AuthStrings.use_biometry_for_auth)
                        val cancel = context.getString(AuthStrings.cancel)
                        // Title and cancel label come from string resources; the event's
                        // useBiometry flag travels with the result callback.
                        prompt.authenticate(title, cancel, BiometricResultCallback(4, callback, useBiometry))
                    } else {
                        // When biometry can't be used, no prompt is shown and the callback gets
                        // BiometryUnavailable directly.
                        callback.invoke(BiometryUnavailable)
                    }
                }
            }

            is ShowDefaultMessageEvent -> messageDialogHost.show(event.message, displayMode, DefaultMessageStyle())
            is OpenDashboardAndShowMessage -> {
                messageDialogHost.show(event.message, displayMode, RegularMessageStyle())
                // The message shows first, then BiometryRetry is emitted; ActionDone still follows
                // at the end.
                eventSink.tryEmit(BiometryRetry)
            }

            is ShowMessageAndFinish -> {
                messageDialogHost.show(event.message, displayMode, RegularMessageStyle())
                // Same order as above but with BiometryClosed, again followed by ActionDone.
                eventSink.tryEmit(BiometryClosed)
            }
        }
        // Runs after every branch; the value tryEmit returns is not checked.
        eventSink.tryEmit(ActionDone)
    }
}
