package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The two dispatchers of a BaseViewModel: stateDispatcher shares the ui state, launchDispatcher
 * runs the work started with launch.
 */
class AppDispatchers(
    @JvmField val stateDispatcher: CoroutineDispatcher,
    @JvmField val launchDispatcher: CoroutineDispatcher,
) {
    /**
     * One coroutine context, as the view models' heads pass Main.immediate + IO: the work runs on its
     * dispatcher (the later one wins, IO where it holds none), the ui state on Main.immediate.
     */
    constructor(context: CoroutineContext) : this(
        Dispatchers.Main.immediate,
        context[ContinuationInterceptor] as? CoroutineDispatcher ?: Dispatchers.IO,
    )
}
