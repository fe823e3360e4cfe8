/*
 * Holds a variance and type pair with value equality; STAR is the instance where both are null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmVariance
import kotlin.reflect.jvm.internal.impl.km.KmType as TypeTreeNode

/**
 * Represents a type projection with variance and type argument.
 * Used in type signatures to represent generic type arguments.
 */
class TypeProjection(
    val variance: KmVariance?,
    val type: TypeTreeNode?
) {
    /**
     * Two projections are equal when both variance and type are equal under ==, nulls included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is TypeProjection) {
            return false
        } else {
            if (this.variance != other.variance) {
                return false
            } else {
                if (this.type != other.type) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Computes 31 * hash(variance) + hash(type), with null hashing to 0, so STAR hashes to 0 and
     * equal projections get equal hashes.
     */
    override fun hashCode(): Int {
        val variance = this.variance
        val varianceHash = if (variance != null) variance.hashCode() else 0
        val result = varianceHash * 31
        val type = this.type
        val typeHash: Int
        if (type != null) {
            typeHash = type.hashCode()
        } else {
            typeHash = 0
        }
        return result + typeHash
    }

    /**
     * The text uses the KmTypeProjection prefix rather than this class's name.
     */
    override fun toString(): String {
        return "KmTypeProjection(variance=${this.variance}, type=${this.type})"
    }

    companion object {
        @JvmField
        val STAR = TypeProjection(null, null)
    }
}
