package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that a screen's CollectSideEffect launches (LaunchedEffect, rebuilt for a new view
 * model): it collects the view model's side effects and hands each to the newest callback the
 * screen gave, read through rememberUpdatedState's State, so a new callback does not restart the
 * collection. The route renderers build one per bottom sheet, where the compiled code had a copy
 * of this block for each sheet (ComposableSingletons$…$$inlined$CollectSideEffect$1).
 */
class CollectSideEffectBlock(
    private val viewModel: SideEffectHost,
    private val callback: State<Function1<Any?, Any?>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        viewModel.sideEffectFlow().collect { callback.value(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
