/*
 * Dispatches on mode: 0 passes index and target, cast to the aliased pager state of ByteArray, to
 * FloatSink.update; 1 selects index on the target's controller; any other mode throws
 * IllegalArgumentException.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.coroutineScope

import unnamed.PagerIndexScroll as FloatSink
import unnamed.IndexedPagerState as MutableMaxSizeState

suspend fun coroutineWork(mode: Int, target: Any?, index: Int) {
    when (mode) {
        0 -> FloatSink.update(index, target as MutableMaxSizeState<ByteArray>)
        1 -> (target as IndexControllerOwner).controller.select(index)
        // Mode 2 (compose foundation's TextFieldCoreModifierNode$startCursorJob$1$2) stands in CoroutineWorkLambdaLibrary.kt.
        else -> throw IllegalArgumentException("coroutineWork mode $mode")
    }
}
