package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation

/**
 * The body of a sheet's side-effect collector (the ComposableSingletons...CollectSideEffect$1
 * classes the route renderers launch): every effect of viewModel goes to the newest callback
 * that callback (an updated state) holds, and then frees the view model's effect slot.
 * Invoked with the launching coroutine's continuation, as a suspend lambda is.
 */
@Suppress("UNCHECKED_CAST")
fun collectSheetSideEffects(viewModel: Any?, callback: Any?, continuation: Any?): Any? {
    val host = viewModel as BaseViewModel<*, *, *>
    val block: suspend () -> Unit = {
        host.sideEffectFlow().collect { effect ->
            ((callback as State<*>).value as (Any?) -> Unit).invoke(effect)
            host.handleSideEffect()
        }
    }
    return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
}
