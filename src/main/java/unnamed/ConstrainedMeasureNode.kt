/*
 * Measures a child with constraints recorded on passes where scope.i0() is true and reuses them on
 * other passes. On those other passes it reports a size that follows an animation toward a target
 * rather than the raw measurement. Sizes travel as one Long, width high and height low. Y0 and a1
 * reset the kept state.
 */
package unnamed

import kotlinx.coroutines.launch

class ConstrainedMeasureNode(
    var node: rr,
) : h94() {
    private var constraints: Long = lf1.b(0, 0, 0, 0, 15)

    private var sizeKnown = false

    private val measuredState: m36 = cd4.L(null)

    private var minConstraint: Long = -9223372034707292160L

    override fun Y0() {
        minConstraint = -9223372034707292160L
        sizeKnown = false
    }

    override fun a1() {
        measuredState.value = null
    }

    override fun d(
        scope: i35,
        measurable: z25,
        incoming: Long,
    ): h35 {
        // On an i0() pass the incoming constraints are stored; other passes measure with the
        // stored ones once sizeKnown is set, falling back to the incoming ones before that.
        val placeable = if (scope.i0()) {
            constraints = incoming

            sizeKnown = true

            measurable.t(incoming)
        } else {
            measurable.t(
                if (sizeKnown) {
                    constraints
                } else {
                    incoming
                },
            )
        }

        // width in the high 32 bits, height in the low 32 bits
        val measuredSize = (placeable.b.toLong() and 0xffffffffL) or (placeable.a.toLong() shl 32)
        var size = measuredSize

        if (scope.i0()) {
            minConstraint = measuredSize
        } else {
            // The size from the last i0() pass is the target only when ft4.D accepts it; otherwise
            // the fresh measurement is.
            val newConstraint = if (ft4.D(minConstraint)) {
                minConstraint
            } else {
                measuredSize
            }

            measuredState.value = (measuredState.value as SizeAnimationState?).run {
                if (this == null) {
                    SizeAnimationState(
                        up(zp3(newConstraint), ty7.t, zp3(4294967297L), 8),
                        newConstraint,
                    )
                } else {
                    // A new animation starts from the current value whenever the target differs
                    // from animation.e.value, or the current value is off target while
                    // animation.e() is false.
                    val upToDate = zp3.b(newConstraint, (animation.d() as zp3).a) || animation.e()
                    if (!zp3.b(newConstraint, (animation.e.value as zp3).a) || !upToDate) {
                        startSize = (animation.d() as zp3).a

                        U0().launch(block = AnimateSizeTask(this, newConstraint, this@ConstrainedMeasureNode, null))
                    }

                    this
                }
            }

            // The reported size is the animation's current value passed through lf1.d together
            // with the incoming constraints.
            size = lf1.d(incoming, ((measuredState.value as SizeAnimationState).animation.d() as zp3).a)
        }

        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        return i35.l0(
            scope,
            width,
            height,
            PlacementBlock(this, measuredSize, width, height, scope, placeable),
        )
    }
}
