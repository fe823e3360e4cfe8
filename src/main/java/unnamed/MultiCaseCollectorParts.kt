package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.channels.BufferOverflow

// The names MultiCaseCollector's app kinds 1, 2 and 5 call (its library kinds stand in the
// left-out MultiCaseCollectorLibrary.kt). Nothing in the first commit constructs the class with
// these kinds, so what they are is told only by their callers.

// Kind 1: values of a buffered stream handed on downstream.

/**
 * A buffered stream's state as kind 1 reads it: the values to skip (a lazily made deque), the
 * values queued, and the buffer's overflow rule (a guess: the app's own, as EffectQueue keeps a
 * lazy LinkedBlockingDeque; no library on the class path collects with one).
 */
interface BufferedEmitter {
    val skipped: Lazy<Any?>
    val queued: MutableCollection<Any?>
    val overflow: BufferOverflow
}

// Kind 2: a lazy list's layout watched for its end (ListLayoutSnapshot is LazyListLayoutInfo,
// ScrollHandler the MutableIntState keeping the last index seen: a guess from their calls).

/** The number of items a lazy list holds. */
val LazyListLayoutInfo.totalItemCount: Int get() = totalItemsCount

/** The last visible index kind 2 recorded. */
fun MutableIntState.currentIndex(): Int = intValue

/** Records the last visible index. */
fun MutableIntState.setCurrentIndex(index: Int) {
    intValue = index
}

/** What the list's handler is sent when its last item shows (a guess: nothing else names it). */
data object EndReached {
    val instance: EndReached get() = this
}

// Kind 5: a host's snackbar events (CoroutineTaskLambda's case 8 shows the event's message with
// the host, as a SnackbarPresenter and a SnackbarContent).

/** What kind 5 collects: a ShowEvent or HideEvent (no common type is declared for them). */
typealias HostEvent = Any

/** The message to show until dismissed (CoroutineTaskLambda's case 8 reads it as SnackbarContent). */
interface ShowEvent : SnackbarContent

/** The hide event as kind 5 names it: StateHolder2Parts's HideEvent, which StateChangeHandler sends. */
val HideEvent.instance: HideEvent get() = HideEvent

/**
 * The host kind 5 shows snackbars with (MultiCaseCollector imports it as EventHost; InvokeDispatcherParts's
 * EventHost is another thing): current holds the callback that dismisses the one showing, or null.
 */
interface DismissableSnackbarHost : SnackbarPresenter {
    val current: State<Any?>
}
