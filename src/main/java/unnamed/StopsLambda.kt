/*
 * Placement callback that lays out the stops across the given width through StopsPlacement.
 */
package unnamed

import androidx.compose.ui.layout.Placeable.PlacementScope

class StopsLambda(
    val stops: Array<Stop>,
    val mode: Int
) : (PlacementScope, Float) -> Any? {
    override fun invoke(scope: PlacementScope, totalWidth: Float): Any? =
        when (mode) {
            // Mode 0 passes true as the first argument; any other mode passes false, with the same
            // stops and width.
            0 -> with(StopsPlacement) { scope.place(true, stops, totalWidth) }
            else -> with(StopsPlacement) { scope.place(false, stops, totalWidth) }
        }
}
