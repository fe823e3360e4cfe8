package unnamed

import kotlinx.coroutines.launch

/*
 * The library function references R8 gathered with the app's bound references as
 * FunctionRefDispatcher, moved out of it as they stood (checked with javap against the class
 * path's compose foundation 1.10.0): case 28 is
 * androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode$1$1, the
 * reference to the node's private tryShowContextMenu-k-4lQ0M(long) (the package-private node's
 * context menu at a click's offset, shown through its ClickTextContextMenuDataProvider in the
 * node's scope); the last (ComposeUtils2's index 29, with the metadata it passes) is
 * TextContextMenuModifierKt$collectTextContextMenuData$1$1, the reference to
 * TextContextMenuBuilderScope.addFilter$foundation(Function1), internal to foundation (its filters
 * list). The libraries construct them.
 */

/** Case 28's owner, name and signature, as FunctionRefDispatcher's constructor gave them. */
fun functionRefLibraryOwner(dispatchIndex: Int): Class<*>? =
        when (dispatchIndex) {
            28 -> PaymentViewModel2::class.java
            else -> null
        }

fun functionRefLibraryName(dispatchIndex: Int): String? =
        when (dispatchIndex) {
            28 -> "tryShowContextMenu"
            else -> null
        }

fun functionRefLibrarySignature(dispatchIndex: Int): String? =
        when (dispatchIndex) {
            // The (J) descriptor takes a long. This matches branch 28, which unpacks a
            // PackedOffset into its packedValue.
            28 -> "tryShowContextMenu-k-4lQ0M(J)V"
            else -> null
        }

/** FunctionRefDispatcher.invoke's library branches, for the receiver and index it holds. */
@Suppress("UNCHECKED_CAST")
fun invokeFunctionRefLibraryCase(receiver: Any?, dispatchIndex: Int, p1: Any?): Any? = when (dispatchIndex) {
        28 -> {
            val position = (p1 as PackedOffset).packedValue
            val node = receiver as PaymentViewModel2
            // With no provider, nothing is shown and no error is raised.
            val provider = NodeLocals.currentValueOf(node, ContextMenuLocals.provider) as ContextMenuProvider?
            if (provider != null) {
                // The builder captures the same position passed to showContextMenu.
                val dataBuilder = ContextMenuDataBuilder(node, position)
                // The menu is shown asynchronously in the node's scope, so invoke returns Unit
                // before it appears.
                node.coroutineScope.launch {
                    provider.showContextMenu(node, position, dataBuilder)
                }
            }
            Unit
        }
        else -> (receiver as PaymentStore).controller.submit(p1 as (Any?) -> Unit)
}
