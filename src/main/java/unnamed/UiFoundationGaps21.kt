package unnamed

// The ui-foundation part's gaps (issue 31), written from their callers or pointed at the library.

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
