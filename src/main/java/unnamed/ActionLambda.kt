/*
 * Wraps one of two actions on a MeasuredLayoutNode as a no-argument callback, picked by kind when
 * invoked.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ActionLambda(
    val owner: MeasuredLayoutNode,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                owner.run {
                    this.measureWith(this.constraints, this.measureTarget)
                }
            }
            else -> {
                // Every kind other than 0 lands here; a null outerNode turns the call into a
                // no-op.
                owner.let { lp ->
                    lp.outerNode?.invalidate()
                }
            }
        }
    }
}
