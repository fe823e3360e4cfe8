package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId

/**
 * Follows the pressed pointer and keeps its id and position in [callback] until no pointer is pressed.
 */
suspend fun AwaitPointerEventScope.awaitFirstChange(callback: ll) {
    // The first pressed pointer's id and position are recorded before any further events.
    val firstChange = awaitFirstDown()
    callback.h = firstChange.id
    callback.b = firstChange.position
    do {
        val event = awaitPointerEvent(PointerEventPass.Main)

        // Keeps the tracked pointer if it is still pressed; otherwise switches to the first
        // pressed one.
        val change =
            event.changes
                .filter {
                    it.pressed
                }
                .let { list ->
                    list.find { ptr -> ptr.id == callback.h } ?: run { list.firstOrNull() }
                }
        // When nothing is pressed the change is null and callback keeps its last values.
        if (change != null) {
            callback.h = change.id
            callback.b = change.position
        }
    } while (event.changes.any { it.pressed })

    // PointerId(-1) marks that no pointer is tracked once all are released.
    callback.h = PointerId(-1L)
}

/**
 * Reports every initial-pass pointer event to [output].
 */
suspend fun AwaitPointerEventScope.collectFlowSource(output: FlowSource) {
    // Loops until the coroutine is cancelled and passes the negation of vt7.a for each event.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        output.invoke(!vt7.a(event))
    }
}

/**
 * Reports every initial-pass pointer event to [onFocusedChange].
 */
suspend fun AwaitPointerEventScope.collectOwner(onFocusedChange: OwnerHolder) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        onFocusedChange.v(!vt7.a(event))
    }
}
