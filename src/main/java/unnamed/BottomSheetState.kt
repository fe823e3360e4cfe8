/*
 * Holds a bottom sheet's state by wrapping a SheetAnchoredState, which owns the offset, the
 * current value and the last velocity. hide and partialExpand must run in a coroutine. Each one
 * asks confirmValueChange first and returns without animating when it refuses. Otherwise it
 * animates from the anchored state's last velocity, using whatever animationSpec holds at that
 * moment.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import com.dordenex.navigation.ui.bottom_sheet.material.SheetValue

class BottomSheetState(
    val skipPartiallyExpanded: Boolean,
    positionalThreshold: () -> Float,
    velocityThreshold: () -> Float,
    initialValue: SheetValue,
    val confirmValueChange: (SheetValue) -> Boolean,
) {

    init {
        // The sheet cannot start at PartiallyExpanded when that position is skipped, because
        // partialExpand would then throw instead of reaching it.
        if (skipPartiallyExpanded && initialValue == SheetValue.PartiallyExpanded) {
            throw IllegalArgumentException("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.")
        }
    }

    var animationSpec = SheetDefaults.sheetSpring

    /**
     * animationSpec is passed as a lambda, so a spec assigned later still applies to animations
     * started after the assignment.
     */
    val sheetState = SheetAnchoredState(
        initialValue,
        { positionalThreshold() },
        velocityThreshold,
        { animationSpec },
        confirmValueChange,
    )

    internal var showCompletion: CompletionSignal = AppUtilsKt.createEmptyState()

    internal var hideCompletion: CompletionSignal = AppUtilsKt.createEmptyState()

    val currentOffset: Float get() {
        return sheetState.offset.floatValue
    }

    val isVisible: Boolean get() {
        return sheetState.currentValue.value != SheetValue.Hidden
    }

    /**
     * The velocity is read when the animation starts. The completion signal is handed to
     * AnimateToSuspendLambda along with it.
     */
    private suspend fun animateTo(targetValue: SheetValue, completion: CompletionSignal) {
        val velocity = sheetState.lastVelocity.floatValue
        val block = AnimateToSuspendLambda(this, velocity, completion, null)
        sheetState.animateTo(targetValue, MutatePriority.Default, block)
    }

    suspend fun hide() {
        val sheetValue = SheetValue.Hidden
        if (confirmValueChange(sheetValue)) {
            animateTo(sheetValue, this.hideCompletion)
        }
    }

    suspend fun partialExpand() {
        if (!skipPartiallyExpanded) {
            val sheetValue = SheetValue.PartiallyExpanded
            if (confirmValueChange(sheetValue)) {
                animateTo(sheetValue, this.hideCompletion)
                return
            }
            return
        }
        throw IllegalStateException("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.")
    }
}
