package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.State
import com.dordenex.settings.settings_update.presentation.appupdate.model.AppUpdateActionDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/*
 * The names the suspend lambdas LostPasswordBreakLambda, ActionCoroutine and AnimationSuspendLambda
 * (ScopedSuspendLambda2.kt) use and nothing else declares.
 */

// --- LostPasswordBreakLambda: the restore password screen's answer to its success dialog ----------
// Its owner is the restore password view model (its state is the one with passwordRestoreState, as
// the first commit's ActionReferenceAdapter's LoginSuccessBack reads it): LostPasswordViewModel,
// by an import alias in that file.

/** The restore password screen's state, as the lambda casts it. */
typealias LoginScreenState = PasswordRestoreState

fun LostPasswordViewModel.currentState(): PasswordRestoreState = state

/** The screens' analytics (Koin's AnalyticsParams, which AuthModule registers). */
val LostPasswordViewModel.analytics: AnalyticsParams get() = GlobalContext.get().get()

/** An action event: logged as an event of that name. */
fun AnalyticsEventTracker.trackAction(name: String) = logEvent(name)

/**
 * Where the screen's answer goes: sent on its navigator (back with that result), as the first
 * commit's LoginSuccessBack sends its navigator null.
 */
val LostPasswordViewModel.eventSink: (NavigationResult?) -> Unit get() = { result -> navigator.send(result) }

// --- ActionCoroutine (cases 0 and 2; 1, 3 and 4 are library lambdas, ActionCoroutineLibrary.kt) ---

/**
 * Case 0, after a failed observation of an update dialog's answers (a guess: the dialog is handed
 * to notifyDialog, as a declined one is).
 */
fun AppUpdateViewModel.onAppUpdateActionDialog(dialog: AppUpdateActionDialog) = notifyDialog(dialog)

/** Case 2's connection, as its State holds it (ActionCoroutine's NetworkState by an import alias). */
class NetworkConnection(val disconnected: Boolean)

/** The State case 2 reads the connection from (ActionCoroutine's ValueHolder by an import alias). */
typealias NetworkConnectionState = State<NetworkConnection>

/** A message's kind; a warning is shown as an error card (a guess). */
enum class MessageKind(val style: MessageStyle) { WARNING(MessageStyle.ERROR) }

/** The alert colours of a message: those of an error card. */
val DefaultColors.ALERT: MessageStyle get() = MessageStyle.ERROR

/**
 * The block case 2 launches on the message host's scope: the message (title, second line, the
 * colours' style, else the kind's, the decoration) shown on its snackbar host until it goes.
 */
@Suppress("UNUSED_PARAMETER")
fun ShowMessageTask(
    host: Registrar,
    title: String,
    kind: MessageKind,
    colors: MessageStyle?,
    decoration: MessageDecoration?,
    text: String?,
    completion: Continuation<Any?>?,
): suspend CoroutineScope.() -> Unit = {
    host.hostState.showSnackbar(MessageVisuals(title, text, colors ?: kind.style, decoration))
}

/** Takes the message shown off the screen (case 2 when the connection is back). */
fun Registrar.dismiss() {
    hostState.currentSnackbarData?.dismiss()
}

// --- AnimationSuspendLambda kind 0 (kinds 1 and 2 are library lambdas, ScopedSuspendLambda2Library.kt) ---

/**
 * Kind 0's scroll: animateScrollBy of the scrollable state (ScrollAnimator by an import alias) by
 * the value with the spec, in the continuation-passing form the compiled lambda calls.
 */
fun ScrollableState.animateBy(value: Float, spec: AnimationSpec<Float>, continuation: Continuation<Unit>): Any? =
    (suspend { animateScrollBy(value, spec); Unit }).startCoroutineUninterceptedOrReturn(continuation)
