/*
 * Suspend helpers that loop over gesture and emission steps. collectWhileActive reruns a gesture
 * block for as long as the given context is active, and after each pass it waits for every pointer
 * to lift. awaitReleased reports the press and release of one tracked pointer to a listener.
 * emitWhileNotNull emits values until the producer returns null.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

@Suppress("unused")
suspend fun ViewCellCoordinateResolver.collectWhileActive(
    context: CoroutineContext,
    block: suspend ViewCellCoordinateResolver.() -> Unit,
) {
    while (context.isActive) {
        try {
            block()
            // Waiting here means the next pass begins only after every pointer is up, so a pointer
            // that is still held is not treated as a new gesture.
            awaitAllPointersReleased(PointerEventPass.Final)
        } catch (e: CancellationException) {
            // A cancelled gesture still waits for all pointers to be released unless the caller is gone
            if (context.isActive) awaitAllPointersReleased(PointerEventPass.Final) else throw e
        }
    }
}

suspend fun ViewCellCoordinateResolver.awaitReleased(source: PressStateListener) {
    val down = awaitFirstPress()
    source.onPressed()
    while (true) {
        val event = awaitEvent(PointerEventPass.Main)
        // Only the pointer from the first press is checked, so other fingers that stay down do not
        // delay onReleased.
        val pressed = event.changes.asSequence().any { it.id == down.id && it.pressed }
        if (!pressed) {
            source.onReleased()
            break
        }
    }
}

@Suppress("unused")
suspend fun DiscreteNumbersStep2.emitWhileNotNull(
    producer: () -> Any?,
) {
    while (true) {
        // A null from the producer leaves the loop, so emit never receives null.
        emit(producer() ?: break)
    }
}
