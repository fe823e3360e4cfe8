/*
 * Placement callback that places up to two measured items in the given scope. The first goes at
 * the top-left corner, and the second is placed so its bottom edge lands at value. The two
 * constructors differ only in argument order.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

import androidx.compose.ui.layout.Placeable as MeasuredItem
import androidx.compose.ui.layout.Placeable.PlacementScope as PlacementContext

class EditorActionLambda : Function1<Any?, Unit> {
    val type: Int
    val first: Any?
    val value: Int
    val second: Any?

    constructor(first: Any?, value: Int, second: Any?, type: Int) {
        this.type = type
        this.first = first
        this.value = value
        this.second = second
    }

    constructor(first: Any?, second: Any?, value: Int, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.value = value
    }

    override fun invoke(obj: Any?) {
        // Only type 1 is handled; any other type throws IllegalArgumentException.
        when (this@EditorActionLambda.type) {
            1 -> {
                val top = this.first as MeasuredItem?
                val bottom = this.second as MeasuredItem?
                val scope = obj as PlacementContext
                // Either item may be null and is then skipped.
                if (top != null) {
                    scope.place(top, 0, 0, 0f)
                }
                if (bottom != null) {
                    // y = value - height puts the bottom edge at value; for example, value 100 and
                    // height 30 place it at y 70.
                    scope.place(bottom, 0, this.value - bottom.height, 0f)
                }
            }

            else -> throw IllegalArgumentException("EditorActionLambda type $type")
        }
    }
}
