package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries the answers to the storage permission request from the screen that asked to the report
 * view models that wait for them.
 */
class PermissionsObserver {
    private val results = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun observe(): Flow<Boolean> = results

    fun onResult(granted: Boolean) {
        results.tryEmit(granted)
    }
}
