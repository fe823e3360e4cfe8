package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.flow.FlowCollector

// The ui-foundation part's gaps (issue 31, round 24), written from their callers or pointed at
// the library.

// ---- CollectingSuspendLambda: its receivers are compose ui's pointer scope and a flow collector.
typealias ViewCellCoordinateResolver = AwaitPointerEventScope
typealias DiscreteNumbersStep2 = FlowCollector<Any>

/** The first pointer pressed (compose foundation's awaitFirstDown). */
suspend fun AwaitPointerEventScope.awaitFirstPress(): PointerInputChange = awaitFirstDown()

/** The next pointer event of [pass]. */
suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

/** Returns once no pointer is pressed, as compose foundation's awaitAllPointersUp (not public API) does. */
suspend fun AwaitPointerEventScope.awaitAllPointersReleased(pass: PointerEventPass) {
    if (currentEvent.changes.none { it.pressed }) return
    do {
        val event = awaitPointerEvent(pass)
    } while (event.changes.any { it.pressed })
}

/** Told when the tracked pointer goes down and when it is up again (awaitReleased). */
interface PressStateListener {
    fun onPressed()

    fun onReleased()
}

// ---- BottomNavigationBarReference: the bar is UiHelpers.AppBottomNavigationBar.
typealias RuntimeComposerImpl = Composer

/** The reference's owner: hands the bar on to UiHelpers, the default modifier where none is given. */
object AppBottomNavigation {
    @JvmStatic
    fun AppBottomNavigationBar(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) =
        UiHelpers.AppBottomNavigationBar(changed, defaults, composer, modifier ?: Modifier)
}
