package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The two dispatchers of a BaseViewModel: stateDispatcher shares the ui state, launchDispatcher
 * runs the work started with launch.
 */
class AppDispatchers(
    @JvmField val stateDispatcher: CoroutineDispatcher,
    @JvmField val launchDispatcher: CoroutineDispatcher,
)
