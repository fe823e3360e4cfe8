/*
 * Aligns each placeable within maxWidth by maxHeight using the helper policy's alignment, always
 * left-to-right, and places it at that offset.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Places every non-null placeable aligned inside the given maximum size.
 */
class PlacementLambda(
    val placeables: Array<Placeable?>,
    val placementHelper: PlacementHelper,
    val maxWidth: Int,
    val maxHeight: Int,
) : Function1<PlacementScope, Unit> {

    override fun invoke(scope: PlacementScope) {
        placeables.mapNotNull { it }.forEach { placeable ->
            val size = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xFFFFFFFFL)
            val constraints = (maxWidth.toLong() shl 32) or (maxHeight.toLong() and 0xFFFFFFFFL)
            val alignment = placementHelper.policy.alignment.align(size, constraints, LayoutDirection.Ltr)
            scope.place(
                placeable,
                (alignment shr 32).toInt(),
                (alignment and 0xFFFFFFFF).toInt(),
            )
        }
    }
}
