package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Applies the effect at [effectIndex] to the node and stores the outcome in [result].
 */
class ResultCaptureLambda(
    @JvmField val effectIndex: Int,
    @JvmField val result: Ref.ObjectRef<Any?>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The value is both stored and returned, and result holds only the latest invocation's
     * outcome.
     */
    override fun invoke(p1: Any?): Any? {
        val value = (p1 as EffectNode).applyEffect(effectIndex)
        result.element = value
        return value
    }
}
