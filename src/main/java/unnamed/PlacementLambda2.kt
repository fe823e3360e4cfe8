/*
 * Places each measurable through ok0.b with the constraints at its own index, the layout direction
 * and rules.a; both IntRef values are read at invoke time, and constraintsList needs at least
 * measurables.size entries or the lookup throws.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PlacementLambda2(
    val measurables: Array<gg6>,
    val constraintsList: List<*>,
    val thisMeasure: i35,
    val totalWidth: Ref.IntRef,
    val paddingBottom: Ref.IntRef,
    val rules: rk0
) : Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as fg6
        var i = 0
        for (measurable in measurables) {
            ok0.b(
                scope,
                measurable,
                constraintsList[i] as z25,
                thisMeasure.layoutDirection,
                totalWidth.element,
                paddingBottom.element,
                rules.a
            )
            i++
        }
        return Unit
    }
}
