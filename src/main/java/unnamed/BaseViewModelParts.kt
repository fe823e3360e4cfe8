package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.flow.MutableStateFlow

// BaseViewModel's names for the built classes (the first commit declares none of them).

/** The saved state a view model's head hands BaseViewModel; heads without one pass null. */
typealias StateHandle = SavedStateHandle?

/** The dispatchers BaseViewModel launches on and maps its ui state on. */
typealias CoroutineScope2 = AppDispatchers

/** BaseViewModel's base: a lifecycle ViewModel whose effects the screens' collectors take (SideEffectHost). */
abstract class ViewModelBase : ViewModel(), SideEffectHost

/** The effect queue's slot: the effect being handled, null when none waits. */
@Suppress("UNCHECKED_CAST")
val EffectQueue.current: MutableStateFlow<PendingEffect?> get() = currentEffect as MutableStateFlow<PendingEffect?>

/** The effects waiting for the slot, in order. */
@Suppress("UNCHECKED_CAST")
val EffectQueue.pending: Lazy<LinkedBlockingDeque<PendingEffect>> get() = pendingEffects as Lazy<LinkedBlockingDeque<PendingEffect>>

/** Moves the next waiting effect into the slot when it is free. */
fun EffectQueue.processNext() = dispatchNext()

/** The names of the waiting effects (the log's count). */
fun EffectQueue.pendingCount() = pendingEffectNames()
