/*
 * Runs ScopedBlockLambda, built from all five arguments, in a fresh coroutineScope, suspending
 * until done.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun scopedLaunch(first: Any?, second: Any?, viewModel: ScreenViewModel, target: FilterTarget, value: Float) {
    coroutineScope(ScopedBlockLambda(first, second, viewModel, target, value, null))
}
