/*
 * Measures one child under either the incoming or adjusted constraints and caps the reported width
 * at a limit taken from the original constraints. Placement is left to a PlacementBlock that holds
 * this modifier.
 */
package unnamed

import kotlin.math.min

data class HorizontalScrollLayoutModifier(
    val scrollerPosition: ScrollConfig,
    val cursorOffset: Int,
    val transformedText: TextMapping,
    val textLayoutResultProvider: Function0<*>
) : FrameFactory {
    override fun d(
        measureScope: i35,
        measurable: z25,
        constraints: Long
    ): MeasureLayoutResult {
        val placeable: gg6
        val originalConstraints = constraints
        if(measurable.q(jf1.g(constraints)) < jf1.h(constraints)) {
            placeable = measurable.t(constraints)
        }
        else {
            placeable = measurable.t(jf1.a(constraints, 0, Int.MAX_VALUE, 0, 0, 13))
        }
        // The min call keeps the reported width within that limit even when the child measured
        // wider.
        val coercedWidth = min(placeable.a, jf1.h(originalConstraints))
        return measureScope.l0(
            coercedWidth,
            placeable.b,
            PlacementBlock(coercedWidth, 1, this, measureScope, placeable)
        )
    }

}
