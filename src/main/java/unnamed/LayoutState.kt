/*
 * Holds layout inputs (direction, density, constraints, style and a result key), plus an
 * observable dirty flag and a key computed once at construction from style, density and
 * constraints. copy updates the inputs in place and raises the flag when they change.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class LayoutState(
    var layoutDirection: LayoutDirection,
    var density: Density,
    var constraints: Constraints2,
    var style: g39,
    var resultKey: Any?
) {
    /**
     * Starts true, so a new instance counts as dirty.
     */
    val dirty = createState(true)
    var packedKey = KeyCalculator.calculate(style, density, constraints)

    fun copy(
        layoutDirection: LayoutDirection = this.layoutDirection,
        density: Density = this.density,
        style: g39 = this.style
    ) {
        val prevResultKey = this.resultKey
        val prevConstraints = this.constraints
        val prevLayoutDirection = this.layoutDirection
        val prevDirty = this.dirty

        // A change of layout direction, density or style stores the new values and sets dirty to
        // true; equal arguments leave state and flag untouched.
        if (layoutDirection != prevLayoutDirection ||
            density != this.density ||
            prevConstraints != this.constraints ||
            style != this.style
        ) {
            this.layoutDirection = layoutDirection
            this.density = density
            this.constraints = prevConstraints
            this.style = style
            prevDirty.value = true
        } else if (prevResultKey != this.resultKey) {
            this.resultKey = prevResultKey
            prevDirty.value = true
        }
    }

}
