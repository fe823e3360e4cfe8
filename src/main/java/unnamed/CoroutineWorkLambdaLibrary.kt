package unnamed

import kotlin.math.abs
import kotlinx.coroutines.coroutineScope

/**
 * The compose foundation collector R8 gathered with the app's (Int) collectors as coroutineWork,
 * moved out of it as it stood (checked with javap against the class path's libraries; see its line
 * in excluded-sources.txt). The library runs it.
 */
suspend fun coroutineWorkLibrary(mode: Int, target: Any?, index: Int) {
    when (mode) {
        else -> {
            // Only index 1 or -1 runs the pending work. Other values, or a null pending, do
            // nothing.
            if (abs(index) == 1) {
                val pending = (target as TextFieldCoreNode).pendingWork
                if (pending != null) {
                    coroutineScope(MultiStepSuspendLambda(pending, null, 2))
                }
            }
        }
    }
}
