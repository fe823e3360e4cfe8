/*
 * Runs one of four deferred actions chosen by kind, each reading its four untyped arguments by
 * cast. Kind 0 swaps a composer's reader and saved fields, runs movable content with reader mode
 * off, then restores everything in finally blocks. Kind 1 restarts an animation only when its
 * start or end value has changed. Kinds 2 and 3 copy new values into a registry's or a sheet
 * state's fields.
 */
package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import kotlin.Unit

/**
 * The library lambdas R8 gathered with the app's no-argument lambdas as DeferredTask, moved out of
 * it as they stood (see its line in excluded-sources.txt): kind 0 compose runtime's
 * ComposerImpl.insertMovableContentGuarded lambda, 1 animation-core's InfiniteTransitionKt
 * animateValue SideEffect, 2 navigationevent-compose's state update, 3 material3's
 * ModalBottomSheet motion specs. The libraries construct them.
 */
class DeferredTaskLibrary(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) : Function0<Any?> {
    /**
     * Every valid kind returns Unit. A cast throws ClassCastException when an argument does not
     * fit its kind, and an unknown kind throws IllegalStateException.
     */
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> {
                val composer = this.first as Composer
                val observer = this.second as CoroutineLauncher
                val reader = this.third as SlotCursor
                val writer = this.fourth as ContentReference
                val previousComposer = composer.M
                val handlers = previousComposer.launcher
                // The observer replaces the launcher only for this call; the outer finally puts
                // the previous launcher back even if the content throws.
                previousComposer.launcher = observer
                val savedGroup = composer.G
                val capturedStartIndex = composer.o
                val capturedEndIndex = composer.v
                // Both fields are cleared before the content runs and restored afterwards, so the
                // nested run starts without them and the caller keeps its values.
                composer.o = null
                composer.v = null
                try {
                    composer.G = reader
                    val savedReadersMode = previousComposer.readerMode
                    try {
                        // Reader mode is off only around the content call; the inner finally
                        // restores the saved flag before the outer finally runs.
                        previousComposer.readerMode = false
                        composer.D(writer.content, writer.locals, writer.parameter, true)
                        Unit
                    } finally {
                        previousComposer.readerMode = savedReadersMode
                    }
                } finally {
                    composer.G = savedGroup
                    composer.o = capturedStartIndex
                    composer.v = capturedEndIndex
                    previousComposer.launcher = handlers
                }
            }
            1 -> {
                val aT = this.first as Float?
                val item = this.second as AnimationItem
                val finishedValue = this.third as Float?
                val isExpanded = this.fourth as AnimationSource
                // Boxed Float equality treats two nulls as equal. Example: stored start 0f and end
                // 1f, called with 0f and 0.5f, gives a new AnimationJob marked running and not
                // finished.
                if (aT != item.startValue || finishedValue != item.endValue) {
                    item.startValue = aT
                    item.endValue = finishedValue
                    item.animation = AnimationJob(isExpanded, FilterScreenHelpers.typographyPair1, aT, finishedValue, null)
                    item.state.active.value = true
                    item.isFinished = false
                    item.isRunning = true
                }
                Unit
            }
            2 -> {
                val registry = this.first as LazyRegistry
                val newCallback = this.second as ChoreographerCallback
                val newFirstDiscardedRange = this.third as List<*>
                val newSecondDiscardedRange = this.fourth as List<*>
                // Each of the three values replaces the registry's current value, with no
                // comparison to it.
                registry.firstCallback.value = newCallback
                registry.firstList.value = newFirstDiscardedRange
                registry.secondList.value = newSecondDiscardedRange
                Unit
            }
            3 -> {
                val state = this.first as SheetState
                val showSpec = this.second as FloatKeyedSpec
                val hideSpec = this.third as FloatKeyedSpec
                val spec = this.fourth as FloatKeyedSpec
                // The three specs are assigned as given, with no comparison to the current ones.
                state.showCompletion = showSpec
                state.hideCompletion = hideSpec
                state.animationSpec = spec
                Unit
            }
            else -> throw IllegalStateException()
        }
    }
}
