package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * Gaps of small left-out classes: names declared nowhere, each written from
 * its callers with only what they call, or pointed at the library class it stands for.
 */

/** The starter's state as CountdownTicker steps it (StarterViewModel's state). */
typealias CountdownState = StarterUiState

/** The effect CountdownTicker posts once its count has reached 4. */
object CountdownFinished

/**
 * What ObserverAction publishes to and subscribes on: the value last published, as compose state,
 * and the callbacks subscribed while their DisposableEffect is in the composition.
 */
class MutableState2 {
    @JvmField val current: MutableState<Any?> = mutableStateOf(null)
    @JvmField val listeners: MutableList<Any?> = mutableListOf()
}

/**
 * The DisposableEffect result ObserverAction's subscribing mode returns (kind 8): its dispose
 * removes the callback second from the MutableState2 first's listeners. The other kinds' builders
 * (InvokeDispatcher's kind 5) are left out.
 */
class Subscription(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8 -> (first as MutableState2).listeners.remove(second)
        }
    }
}

/** What StateHolder3's state holds before anything else is set. */
object InitialState
