package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A view model whose one-shot side effects a screen collects. BaseViewModel is the one
 * implementation; the screens' collectors cast the host to it to reach sideEffectFlow.
 */
interface SideEffectHost {
    /**
     * The side effects, one at a time: the next arrives after handleSideEffect.
     */
    fun sideEffectFlow(): Flow<*>
}
