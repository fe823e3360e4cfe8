/*
 * Tracks taps along two separate paths that share one click callback: onPointerEvent follows
 * PointerEvent changes through pendingPressInteraction and its flags, while
 * processPointerEventData follows PointerEventData items through activeDownPosition and its own
 * flags. On each path the Main pass records a down, consumes changes until every pointer is up and
 * then calls that path's finish method, while the Final pass drops the press when some other
 * change was consumed. resetState(true) clears the data path and resetState(false) clears the
 * event path. Key releases click unless their pending down job had already completed.
 */
package unnamed

import android.view.KeyEvent

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach

import kotlin.math.absoluteValue

import kotlinx.coroutines.Job

/**
 * Clickable node that tracks presses from pointer events and pointer data, and clicks on key release.
 */
class PointerGestureNode(
    interactionSource: MutableInteractionSource?,
    onClick: () -> Unit,
) : AbstractClickableNode(interactionSource, null, false, true, null, null, onClick) {
    /**
     * State for the PointerEvent path; pendingPressInteraction stays non-null from the recorded
     * down until completePressInteraction or resetState(false), and a lastPressTimestamp of -1
     * means no release yet.
     */
    var pendingPressInteraction: PointerInputChange? = null
    var pendingPressJob: Job? = null
    var pendingLongPressJob: Job? = null
    var suppressClickNextMove: Boolean = false
    var isMultiTouch: Boolean = false
    var hasMultiplePresses: Boolean = false
    var lastPressTimestamp: Long = -1L

    /**
     * State for the PointerEventData path; activeDownPosition stays non-null from the recorded
     * down until handleReleaseData or resetState(true).
     */
    var activeDownPosition: PointerDataChange? = null
    var dragTimeoutJob: Job? = null
    var holdTimeoutJob: Job? = null
    var isHoldTriggered: Boolean = false
    var isDragOrHold: Boolean = false
    var isPressCancelled: Boolean = false
    var lastPressTime: Long = -1L

    /**
     * Jobs keyed by keyId(event); handleKeyRelease reads and removes pendingKeyDowns entries, and
     * cancelAllHandlers cancels and empties both maps.
     */
    val pendingKeyDowns = LongMap<Job>(6)
    val pendingKeyClicks = LongMap<PendingKeyClick>(6)

    /**
     * Handles low-level pointer input events to track pressed state.
     */
    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        super.onPointerEvent(pointerEvent, pass, bounds)

        if (pass == PointerEventPass.Main) {

            // A press is already in progress, so this event can only finish it or drop it.
            if (pendingPressInteraction != null) {
                val type = pointerEvent.type
                val changes = pointerEvent.changes

                if (isMultiTouch) {
                    // Блокируем всё ДО первого changedToUp
                    if (!changes.fastAll { it.changedToUpIgnoreConsumed() }) {
                        changes.fastForEach { it.consume() }
                        return
                    }
                    // Uses changedToUpIgnoreConsumed, so pointers consumed elsewhere still end the
                    // press; the first change supplies the release time.
                    val first = changes[0]
                    first.consume()
                    completePressInteraction(first.uptimeMillis, pendingPressInteraction!!)
                    return
                }

                // Uses changedToUp, which respects consumption; until every pointer is up, a
                // consumed change or a move beyond slop drops the press without a click, and
                // otherwise the event is ignored.
                if (!changes.fastAll { it.changedToUp() }) {
                    val slopPx = calculateCenterOffset(bounds)
                    if (changes.fastAny { it.isConsumed || isMovedBeyondSlop(it, bounds, slopPx) }) {
                        resetState(false)
                    }
                    return
                }
                // Every pointer went up, so the first change is consumed and its uptime becomes
                // the release time.
                val first = changes[0]
                first.consume()
                completePressInteraction(first.uptimeMillis, pendingPressInteraction!!)
                return
            }

            // The down is recorded even when the node is disabled, so its release still passes
            // through completePressInteraction, which then skips both release and click.
            if (pointerEvent.isChangedToDown(true)) {
                val down = pointerEvent.changes[0]
                down.consume()
                pendingPressInteraction = down
                if (enabled) {
                    val job = pendingLongPressJob
                    // Only applies while the previous press's long-press job is active. For
                    // example, with the last release at 1000 and a down at 1030, 30 < 40, so
                    // hasMultiplePresses makes the coming release do nothing; a down at 1050
                    // starts a new press whose click is suppressed.
                    if (job != null && job.isActive) {
                        currentValueOf(LocalViewConfiguration)
                        // A down this soon after the previous tap does not start a new press.
                        if (down.uptimeMillis - lastPressTimestamp < TAP_TIMEOUT) {
                            hasMultiplePresses = true
                            return
                        }
                        suppressClickNextMove = true
                        pendingLongPressJob?.cancel()
                        pendingLongPressJob = null
                    }

                    isMultiTouch = false
                    onPressInternal(down)
                    return
                }
            }
        } else if (pass == PointerEventPass.Final && pendingPressInteraction != null && !isMultiTouch) {
            // Check if anything consumed the pointer, if so, cancel the press.
            val changes = pointerEvent.changes
            if (changes.fastAny { it.isConsumed && it != pendingPressInteraction }) {
                resetState(false)
            }
        }
    }

    override fun onReset() {
        super.onReset()
        resetState(false)
    }

    override fun onDispose() {
        // Only key jobs are cancelled here; pointer press state is left as it is.
        cancelAllHandlers()
    }

    /**
     * Handles pointer event data processing to identify presses and releases.
     */
    override fun processPointerEventData(
        pointerEventData: PointerEventData,
        pass: PointerEventPass
    ) {
        val changes = pointerEventData.items

        ensureInteractionSource()
        // The LongPressTimer is created and attached once, on the first data that arrives while
        // enabled, and is kept in impressionConfig.
        if (enabled && impressionConfig == null) {
            val timer = LongPressTimer(this)
            attachLongPressTimer(timer)
            impressionConfig = timer
        }

        if (pass == PointerEventPass.Main) {
            if (activeDownPosition == null) {
                // Look for the first potential press.
                if (changes.fastAny { isSettled(it) }) {
                    // When any change isSettled, changes[0] is consumed and recorded as the down;
                    // if the node is disabled it is still recorded, but no press is started.
                    val change = changes[0]
                    change.consumed = true
                    activeDownPosition = change
                    if (enabled) {
                        val hold = holdTimeoutJob
                        // Applies the TAP_TIMEOUT rule with holdTimeoutJob and lastPressTime: a
                        // quick second down sets isPressCancelled so handleReleaseData skips
                        // release and click, otherwise isHoldTriggered suppresses the new press's
                        // click.
                        if (hold != null && hold.isActive) {
                            currentValueOf(LocalViewConfiguration)
                            // A down this soon after the previous release does not start a new press.
                            if (change.uptimeMillis - lastPressTime < TAP_TIMEOUT) {
                                isPressCancelled = true
                                return
                            }
                            isHoldTriggered = true
                            holdTimeoutJob?.cancel()
                            holdTimeoutJob = null
                        }
                        isDragOrHold = false
                        handlePressDataEvent(change)
                    }
                }
                // An event that recorded a down goes no further in this pass.
                return
            }

            if (isDragOrHold) {
                // Consume everything until all pointers went up.
                if (!changes.fastAll { it.previousPressed && !it.pressed }) {
                    changes.fastForEach { it.consumed = true }
                    return
                }
                // handleReleaseData then releases without clicking, since isDragOrHold is still
                // set.
                val change = changes[0]
                change.consumed = true
                handleReleaseData(change.uptimeMillis, activeDownPosition!!)
                return
            }

            // Release only when every change went up unconsumed.
            if (!changes.fastAll { !it.consumed && it.previousPressed && !it.pressed }) {
                // The press is dropped if any change is consumed or lies farther than touchSlop
                // from the down; for example, with touchSlop 8 a move of (6, 8) has distance 10
                // and resets. The return inside fastForEach leaves the whole method.
                val touchSlop = currentValueOf(LocalViewConfiguration).touchSlop
                changes.fastForEach { dragOrHoldSlopCheck ->
                    val isBeyondTouchSlop =
                        (dragOrHoldSlopCheck.position - activeDownPosition!!.position)
                            .getDistance().absoluteValue > touchSlop
                    if (dragOrHoldSlopCheck.consumed || isBeyondTouchSlop) {
                        resetState(true)
                        return
                    }
                }
                return
            }
            val change = changes[0]
            change.consumed = true
            handleReleaseData(change.uptimeMillis, activeDownPosition!!)
            return
        }
        if (pass == PointerEventPass.Final && activeDownPosition != null && !isDragOrHold) {
            // Check if anything consumed the pointer, if so, cancel the press.
            if (changes.fastAny { it.consumed && it != activeDownPosition }) {
                resetState(true)
            }
        }
    }

    override fun setupSemantics(drawScope: DrawScope) {}

    /**
     * Resets the press state tracked from pointer event data.
     */
    override fun onCancelPress() {
        // Clears only the PointerEventData path.
        resetState(true)
    }

    override fun onClearSemantics() {
        cancelAllHandlers()
    }

    override fun handleKeyPress(event: KeyEvent): Boolean {
        val key = keyId(event)
        val pending = pendingKeyClicks[key]
        return false
    }

    /**
     * Handles key release events to trigger click actions when appropriate.
     */
    override fun handleKeyRelease(event: KeyEvent) {
        // An active down job is cancelled and the release clicks, a finished one suppresses the
        // click, and with no job recorded the release clicks too.
        val key = keyId(event)
        val downJob = pendingKeyDowns[key]

        var jobFinished = false
        if (downJob != null) {
            if (downJob.isActive) {
                downJob.cancel()
            } else {
                jobFinished = true
            }
            pendingKeyDowns.remove(key)
        }

        if (!jobFinished) {
            onClick()
        }
    }

    /**
     * Resets gesture state and cancels related jobs.
     */
    fun resetState(isJustClick: Boolean) {
        // true clears the PointerEventData path and false the PointerEvent path, leaving the other
        // path untouched; both then call cancelPendingDownJob with the same flag.
        if (isJustClick) {
            activeDownPosition = null
            dragTimeoutJob?.cancel()
            dragTimeoutJob = null
            holdTimeoutJob?.cancel()
            holdTimeoutJob = null
            isHoldTriggered = false
            isDragOrHold = false
            lastPressTime = -1L
            isPressCancelled = false
        } else {
            pendingPressInteraction = null
            pendingPressJob?.cancel()
            pendingPressJob = null
            pendingLongPressJob?.cancel()
            pendingLongPressJob = null
            suppressClickNextMove = false
            isMultiTouch = false
            lastPressTimestamp = -1L
            hasMultiplePresses = false
        }
        cancelPendingDownJob(isJustClick)
    }

    /**
     * Finishes a press tracked from pointer event data.
     */
    fun handleReleaseData(
        timestamp: Long,
        downData: PointerDataChange
    ) {
        // A cancelled press releases nothing; otherwise the release time is kept for the next
        // down's TAP_TIMEOUT check.
        if (enabled && !isPressCancelled) {
            performElementRelease(downData.position, true)
            lastPressTime = timestamp
            if (!isDragOrHold && !isHoldTriggered) {
                onClick()
            }
        }
        // Per-press flags are cleared in every case, but holdTimeoutJob is kept so the next down
        // can still compare against lastPressTime.
        activeDownPosition = null
        isPressCancelled = false
        isHoldTriggered = false
        dragTimeoutJob?.cancel()
        dragTimeoutJob = null
        isDragOrHold = false
    }

    /**
     * Finishes a press tracked from pointer events.
     */
    fun completePressInteraction(pressTimestamp: Long, eventData: PointerInputChange) {
        // A press marked by hasMultiplePresses neither releases nor clicks; under multi-touch or
        // suppressClickNextMove it releases without clicking.
        if (enabled && !hasMultiplePresses) {
            val change = eventData
            performElementRelease(change.position, false)
            lastPressTimestamp = pressTimestamp
            if (!isMultiTouch && !suppressClickNextMove) {
                onClick()
            }
        }
        // Per-press state is cleared in every case; pendingLongPressJob is left running for the
        // next down's TAP_TIMEOUT check.
        pendingPressInteraction = null
        hasMultiplePresses = false
        suppressClickNextMove = false
        pendingPressJob?.cancel()
        pendingPressJob = null
        isMultiTouch = false
    }

    /**
     * Cancels all pending key jobs and clears them.
     */
    fun cancelAllHandlers() {
        // Jobs are cancelled before the maps are cleared, so none keeps running after removal;
        // pointer press state is not touched.
        pendingKeyDowns.forEachValue { it.cancel() }
        pendingKeyDowns.clear()
        pendingKeyClicks.forEachValue { it.job.cancel() }
        pendingKeyClicks.clear()
    }

    companion object {
        /**
         * Milliseconds, compared against the uptimeMillis difference between a release and the
         * next down.
         */
        private const val TAP_TIMEOUT = 40L
    }
}
