/*
 * Value type that names a method by owner, name, parameter string and return type string. Equality
 * and hashCode use all four fields, and descriptor joins them into one string.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

class MethodDescriptor(
    val owner: String,
    val name: Name,
    val parameters: String,
    val returnType: String,
) {
    /**
     * For example, owner "a/B", name f, parameters "I" and returnType "V" give "a/B.f(I)V".
     */
    val descriptor = "$owner.$name($parameters)$returnType"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MethodDescriptor) {
            return false
        }
        return owner == other.owner &&
            name == other.name &&
            parameters == other.parameters &&
            returnType == other.returnType
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + returnType.hashCode()
        return result
    }

    /**
     * The text uses the labels NameAndSignature and classInternalName, not this class's own names.
     */
    override fun toString(): String =
        StringBuilder("NameAndSignature(classInternalName=").append(owner)
            .append(", name=").append(name)
            .append(", parameters=").append(parameters)
            .append(", returnType=").append(returnType).append(')').toString()
}
