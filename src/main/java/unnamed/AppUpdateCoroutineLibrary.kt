package unnamed

import androidx.room.util.`DBUtil__DBUtil_androidKt$performBlocking$1$1$invokeSuspend$$inlined$internalPerform$1`
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The library coroutines R8 gathered with the app's suspend lambdas as AppUpdateCoroutine, moved
 * out of it as they stood (checked with javap against the class path's libraries): kind 4 is
 * compose ui 1.10.0's package-private AndroidPopup_androidKt$Popup$5$1 (PopupLayout's
 * pollForLocationOnScreenChange inlined, once a frame through withInfiniteAnimationFrameNanos,
 * while the scope is active), 23 compose foundation 1.10.0's package-private
 * CursorAnimationState$snapToVisibleAndAnimate$2$1 (the old job cancelled and joined, then the
 * private setCursorAlpha blinking every 500 ms while getAnimate), 24 room-runtime 2.7.0's
 * package-private DBUtil__DBUtil_androidKt$performBlocking$1 (RoomDatabase's internal
 * useConnection with the inlined internalPerform), 27 one of the two children foundation's
 * TextFieldSelectionState$startToolbarAndHandlesVisibilityObserver$2 launches, $2$1 or $2$2 (each
 * one static call on the captured state, the private observeTextChanges or
 * observeTextToolbarVisibility through access$; StateCollector, left out, is those observers'
 * collectors), which of the two can't be told. The libraries construct them.
 */
@Suppress("UNCHECKED_CAST")
object AppUpdateCoroutineLibrary {
    suspend fun invoke(kind: Int, first: Any?, second: Any?, arg: Any?): Any? = when (kind) {
        4 -> {
            val scope = arg as CoroutineScope
            val popup = second as AnchoredPopupView
            // Repositions the popup whenever its anchor moves on screen, checked once per frame.
            while (scope.isActive) {
                // Ends the loop before waiting for a frame when an AnimationPolicy element is in
                // the context.
                if (coroutineContext[AnimationPolicy.Key] != null) {
                    FrameErrors.throwUnsupported()
                    return null
                }
                RuntimeHelpers.frameClock(coroutineContext).withFrame(EmptyFrameCallback.INSTANCE)
                val location = popup.screenLocation
                // A detached popup is skipped, but polling continues until the scope is cancelled.
                if (popup.isAttachedToWindow) {
                    // The old coordinates are read first because getLocationOnScreen overwrites
                    // the same array.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchor.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.updatePosition()
                    }
                }
            }
            Unit
        }

        23 -> {
            val blinkState = second as CursorBlinkState
            val alpha = blinkState.alpha
            (first as Job?)?.cancelAndJoin()
            try {
                alpha.setFloat(1f)
                // With blinking off, the cursor stays fully visible until cancelled.
                if (!blinkState.blinkEnabled) {
                    awaitCancellation()
                }
                // Visible for 500 ms, then alternates hidden and visible every 500 ms, a
                // one-second cycle.
                delay(500L)
                while (true) {
                    alpha.setFloat(0f)
                    delay(500L)
                    alpha.setFloat(1f)
                    delay(500L)
                }
            } catch (e: Throwable) {
                alpha.setFloat(0f)
                throw e
            }
        }

        24 -> {
            val database = first as LocalDatabase
            val readOnly = !database.supportsReadOnly() || !database.isOpen()
            database.useConnection(
                false,
                `DBUtil__DBUtil_androidKt$performBlocking$1$1$invokeSuspend$$inlined$internalPerform$1`(
                    readOnly,
                    false,
                    database,
                    null,
                    second as ConnectionBlock,
                ),
            )
        }

        27 -> {
            StateCollector.collectInto(second as StateCollector, arg as CollectionScope)
            Unit
        }

        else -> throw IllegalArgumentException("kind $kind")
    }
}
