package unnamed

import kotlin.math.abs
import kotlinx.coroutines.coroutineScope

suspend fun coroutineWork(mode: Int, target: Any?, index: Int) {
    when (mode) {
        0 -> FloatSink.update(index, target as MutableMaxSizeState<ByteArray>)
        1 -> (target as IndexControllerOwner).controller.select(index)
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
