/*
 * Bundles the attributes a Java type is resolved under: its usage, flexibility, raw and
 * annotation-parameter flags, the type parameters already visited and an optional default type.
 * Instances are values; withFlexibility derives a changed copy rather than mutating.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType as AbstractTypeWrapper

data class JavaTypeAttributes(
    val usage: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TypeParameterDescriptorImpl>? = null,
    val defaultType: AbstractTypeWrapper? = null
) {
    /**
     * copy keeps every other field, visitedTypeParameters included, so only flexibility differs in
     * the result.
     */
    fun withFlexibility(flexibility: JavaTypeFlexibility): JavaTypeAttributes {
        return copy(flexibility = flexibility)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        val other = other
        return other.defaultType == this.defaultType &&
                other.usage == this.usage &&
                other.flexibility == this.flexibility &&
                other.isRaw == this.isRaw &&
                other.isForAnnotationParameter == this.isForAnnotationParameter
    }

    override fun hashCode(): Int {
        // visitedTypeParameters не участвует в хеше, как и в equals
        val defaultTypeHash = defaultType?.hashCode() ?: 0
        val usageHash = usage.hashCode()
        val flexibilityHash = flexibility.hashCode()
        val isRawHash = if (isRaw) 1 else 0
        val annotationParameterHash = if (isForAnnotationParameter) 1 else 0

        var result = defaultTypeHash
        // Each step computes result * 31 + (result + next), which is 32 * result + next, with Int
        // overflow wrapping. With no defaultType, usage hash u and flexibility hash f, this line
        // gives u and the next gives 32u + f.
        result = result * 31 + (defaultTypeHash + usageHash)
        result = result * 31 + (result + flexibilityHash)
        result = result * 31 + (result + isRawHash)
        return result * 31 + (result + annotationParameterHash)
    }

    override fun toString(): String {
        // usage is printed under the label howThisTypeIsUsed.
        return "JavaTypeAttributes(howThisTypeIsUsed=$usage, flexibility=$flexibility, isRaw=$isRaw, isForAnnotationParameter=$isForAnnotationParameter, visitedTypeParameters=$visitedTypeParameters, defaultType=$defaultType)"
    }
}
