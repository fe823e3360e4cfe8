/*
 * Places a measured placeable at the offset that the alignment of box.counter computes from the
 * placeable's packed size and the given position, always using left-to-right direction.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

class OffsetPlacementLambda(
    val box: ResultEmitterLambda,
    val placeable: Placeable,
    val position: Long
) : Lambda<Unit>(1), Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        val alignment = box.counter.alignment
        // width in the high 32 bits, height in the low 32 bits
        val placeableSize = (placeable.height.toLong() and 0xffffffffL) or (placeable.width.toLong() shl 32)
        val computedOffset = alignment.align(placeableSize, position, LayoutDirection.Ltr)
        PlacementScope.place(scope, placeable, computedOffset)
    }
}
