package unnamed

/** A node that applies one of its effects by index (ResultCaptureLambda keeps the outcome). */
interface EffectNode {
    fun applyEffect(index: Int): Any?
}
