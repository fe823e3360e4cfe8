package unnamed

import androidx.compose.runtime.State

/**
 * The body of a screen's side-effect LaunchedEffect: each side effect of the view model goes to
 * the handler's current callback and is then marked handled, so the next one can come.
 */
object SideEffectCollection {
    @JvmStatic
    suspend fun collect(viewModel: Any, handler: Any) {
        val model = viewModel as BaseViewModel<*, *, *>
        @Suppress("UNCHECKED_CAST")
        val callback = handler as State<(Any?) -> Unit>
        model.sideEffectFlow().collect {
            callback.value(it)
            model.handleSideEffect()
        }
    }
}
