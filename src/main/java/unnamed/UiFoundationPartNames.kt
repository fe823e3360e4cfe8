package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.flow.FlowCollector

/*
 * Names that the ui-foundation part's first-commit files use and that no file declares, written
 * from their callers with just the members they call.
 */

/** The base that PlaceholderView adds nothing to; no caller calls a member of it. */
open class MisTextView

/** The view kind that ConstrainedLayout (a ConstraintLayout) declares itself to be; no members are called. */
interface LayoutView

/** The base of NamedValue, which keeps its name itself. */
abstract class ValueNode

// The ui-foundation part's gaps, written from their callers or pointed at the library.

// ---- ComposeLambda2 (ScopedLayoutRestartLambda): compose ui's SubcomposeLayout under its short names.
typealias ScopedLayoutState = androidx.compose.ui.layout.SubcomposeLayoutState
typealias ScopedLayoutModifier = androidx.compose.ui.Modifier

/** SubcomposeLayout(state, modifier, measurePolicy) drawn with the composer the restart lambda holds. */
@Suppress("UNCHECKED_CAST")
fun ScopedLayout(state: ScopedLayoutState, modifier: ScopedLayoutModifier, measurePolicy: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.drawWith {
        androidx.compose.ui.layout.SubcomposeLayout(
            state,
            modifier,
            measurePolicy as androidx.compose.ui.layout.SubcomposeMeasureScope.(androidx.compose.ui.unit.Constraints) -> androidx.compose.ui.layout.MeasureResult
        )
    }

// ---- ProviderNodeElement: its node keeps the element's key.
typealias ModifierNodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>

/** The key ProviderNodeElement hands to its node; its callers call no member of it. */
class AnchorNavPageHeader

class ProviderNode : androidx.compose.ui.Modifier.Node() {
    var content: AnchorNavPageHeader? = null
}

// ---- TaskWrapper's base: only its constructor is called.
class ColumnDescription
class ColumnSize
open class ColumnLayoutBase(owner: TaskCompleteListener, start: Int, end: Int, description: ColumnDescription, size: ColumnSize)

// ---- zi5: R8's short name for compose ui's ModifierNodeElement, whose create and update it names a and b.
abstract class zi5<N : androidx.compose.ui.Modifier.Node> : androidx.compose.ui.node.ModifierNodeElement<N>() {
    abstract fun a(): N

    abstract fun b(node: N)

    final override fun create(): N = a()

    final override fun update(node: N) = b(node)
}

/** FunctionModifierElement's node: it keeps the element's producer. */
class FunctionModifierNode(var producer: () -> Any?) : androidx.compose.ui.Modifier.Node()

// The ui-foundation part's gaps, written from their callers or pointed at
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
