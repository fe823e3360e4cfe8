/*
 * Packs several two-argument callbacks into one class, with type choosing the action. Three
 * branches render content, a toggle or cell corners through the composer passed as the first
 * argument. One branch copies a field state using the error. Each constructor fixes or takes the
 * type and stores a flag and a target, which invoke casts to what its branch needs.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import org.melvorix.uikit.core.CellCornersType

class DispatchFunction22 : Function2<Any?, Any?, Any?> {
    val type: Int
    val flag: Boolean
    val target: Any?

    constructor(unused: Int, callback: Function1<*, *>, flag: Boolean) {
        // This constructor always selects the toggle branch.
        this.type = 2
        this.flag = flag
        this.target = callback
    }

    constructor(target: Any?, flag: Boolean, unused: Int, type: Int) {
        this.type = type
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, error: FieldError?) {
        // This constructor always selects the field state branch.
        this.type = 3
        this.flag = flag
        this.target = error
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val flag = this.flag
        val target = this.target
        when (this.type) {
            0 -> {
                ContentViews.Content(target as ContentModel, flag, obj as UiComposer, ChangedFlags.update(1))
                return Unit
            }
            // Type 1 has no action and always throws.
            1 -> throw UnsupportedOperationException("kotlinx-coroutines' foldCopies lambda: DispatchFunction22Library")
            2 -> {
                ToggleViews.Toggle(flag, target as Function1<Any?, Unit>, obj as UiComposer, ChangedFlags.update(1))
                return Unit
            }
            3 -> {
                val error = target as FieldError?
                val state = obj2 as FieldUiState
                // A set flag forces the first copy argument to false. A null error gives true,
                // false for the last two arguments, and a non-null error gives false, true.
                return state.copy(if (flag) false else state.enabled, false, error == null, error != null)
            }
            else -> {
                // Any type outside 0 to 3 renders cell corners.
                CellCornerViews.CellCorners(target as CellCornersType, flag, obj as UiComposer, ChangedFlags.update(1))
                return Unit
            }
        }
    }
}
