/*
 * Holds a scale factor, a transform origin packed into a Long and an animation spec, with value
 * equality over all three.
 */
package unnamed

class Scale2(
    val scale: Float,
    val transformOrigin: Long,
    val animationSpec: CompletableDeferred2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Scale2) return false

        // compareTo rather than == treats NaN as equal to NaN and tells 0.0f from -0.0f, as
        // Float.hashCode does.
        if (scale.compareTo(other.scale) != 0) return false
        if (!TransformOriginBits.same(transformOrigin, other.transformOrigin)) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scale.hashCode()
        result = 31 * result + transformOrigin.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "Scale(scale=$scale, transformOrigin=${TransformOriginBits.describe(transformOrigin)}, animationSpec=$animationSpec)"
    }
}
