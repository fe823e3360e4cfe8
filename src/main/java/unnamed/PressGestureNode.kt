/*
 * Detects a tap on top of ClickableNodeBase through two parallel pointer paths, each tracking its
 * own pressed change: onPointerEvent uses pressedPointer and onPointerChanges uses pressedData. A
 * down records and consumes the first change and starts the press. A release of all pointers fires
 * onClick when enabled. Consumed or escaping changes cancel through cancelPressGesture, which
 * clears only the field named by delayed. Key presses are not handled, but every key release calls
 * onClick.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs

/**
 * Press-and-release style gesture detection.
 */
open class PressGestureNode(
    reportFlow: ReportFlow,
    viewResolver: ViewResolver,
    enabled: Boolean,
    useCustomIndication: Boolean,
    onClickLabel: String,
    role: ClickRole,
    onClick: () -> Unit
) : ClickableNodeBase(
    reportFlow,
    viewResolver,
    enabled,
    useCustomIndication,
    onClickLabel,
    role,
    onClick,
) {
    var pressedData: PointerData? = null
    var pressedPointer: PointerChange? = null

    final override fun onPointerEvent(
        pointerEvent: PointerEventData,
        pass: PointerEventPass,
        bounds: Long
    ) {
        super.onPointerEvent(pointerEvent, pass, bounds)
        val changes = pointerEvent.changes

        // The Main pass starts or finishes the press; the Final pass only cancels it.
        if (pass == PointerEventPass.Main) {
            if (pressedPointer != null) {
                // Until every pointer is up, cancel once a change is consumed or leaves the bounds.
                if (!changes.all { PointerUtils.isChangedToUp(it) }) {
                    // Bounds checks use the center offset computed from bounds; the press stays
                    // active while the changes remain inside and unconsumed.
                    val position = calculateCenterOffset(bounds)
                    val shouldCancel = changes
                        .any { it.isConsumed() || PointerUtils.isOutOfBounds(it, bounds, position) }
                    if (shouldCancel) {
                        cancelPressGesture(delayed = false)
                    }
                    return
                }
                changes[0]
                    .consume()
                if (enabled) {
                    // Releases at the position recorded at press time, not where the pointer went
                    // up. When disabled, the release is still consumed but no click fires.
                    val pressedPointer = pressedPointer!!
                    releasePress(pressedPointer.position, false)
                    onClick()
                }
                this.pressedPointer = null
            } else if (ReportDispatchers.isPointerDown(pointerEvent, true)) {
                val change = changes[0]
                change.consume()
                pressedPointer = change
                if (enabled) onPressUp(change)
            }
        } else if (pass == PointerEventPass.Final && pressedPointer != null) {
            // A consumed change of another pointer cancels the press.
            for (change in changes) {
                if (change.isConsumed() &&
                    change != pressedPointer
                ) {
                    cancelPressGesture(delayed = false)
                    return
                }
            }
        }
    }

    final override fun onReset() {
        super.onReset()
        cancelPressGesture(delayed = false)
    }

    final override fun onPointerChanges(
        event: ChangeBatch,
        pass: PointerEventPass
    ) {
        val changes = event.changes
        ensureInteractionSource()
        // The LongPressTimer delegate is created once, on the first change batch seen while
        // enabled, and kept as focusTarget.
        if (enabled && focusTarget == null) {
            LongPressTimer(this).also {
                addDelegate(it)
                focusTarget = it
            }
        }
        if (pass == PointerEventPass.Main) {
            if (pressedData == null) {
                val down = changes.any { PointerDataChecks.isChangedToDown(it) }
                if (down) {
                    val pressed = changes[0]
                    pressed.isConsumed = true
                    pressedData = pressed
                    if (enabled) onPressDown(pressed)
                }
                return
            }
            // The press is released only when every change went up without being consumed.
            val up = changes.all { !it.isConsumed && it.previousPressed && !it.pressed }
            if (!up) {
                // Cancel if a change is consumed or moved farther than the touch slop.
                val distanceFromBounds = (AppUtilsKt.readCompositionLocal(
                    this,
                    ModifierLocalKeys.localSpringConfig
                ) as SpringConfig).touchSlop()
                for (change in changes) {
                    // Example: with a touch slop of 8 and the pointer 10 away from the pressed
                    // position, the press is cancelled with delayed set, which clears pressedData.
                    val movedTooFar = abs(
                        LongValueHolder.distance(LongValueHolder.minus(change.position, pressedData!!.position))
                    ) > distanceFromBounds
                    if (change.isConsumed || movedTooFar) {
                        cancelPressGesture(delayed = true)
                        return
                    }
                }
                return
            }
            changes[0]
                .isConsumed = true
            if (enabled) {
                releasePress(pressedData!!.position, true)
                onClick()
            }
            pressedData = null
        } else if (pass == PointerEventPass.Final && pressedData != null) {
            // A consumed change other than the pressed one cancels the press.
            val anyOtherOnNode = changes.any {
                it.isConsumed && it != pressedData
            }
            if (anyOtherOnNode) {
                cancelPressGesture(delayed = true)
            }
        }
    }

    final override fun onCancelPointerInput() {
        cancelPressGesture(delayed = true)
    }

    /**
     * Returning false leaves the press unhandled; the click happens only on release.
     */
    final override fun handleKeyPress(event: KeyEvent): Boolean {
        return false
    }

    final override fun handleKeyRelease(event: KeyEvent) {
        onClick()
    }

    fun cancelPressGesture(delayed: Boolean) {
        if (delayed) {
            pressedData = null
        } else {
            pressedPointer = null
        }
        cancelPress(delayed)
    }
}
