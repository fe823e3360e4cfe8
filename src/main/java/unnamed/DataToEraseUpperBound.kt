/*
 * Holds a type parameter with its Java type attributes; equality compares both fields.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

data class DataToEraseUpperBound(
  val typeParameter: TypeParameterDescriptor,
  val typeAttr: JavaTypeAttributes
) {
  override fun equals(other: Any?): Boolean {
    if (other !is DataToEraseUpperBound) return false
    return other.typeParameter == typeParameter && other.typeAttr == typeAttr
  }

  override fun hashCode(): Int {
    val parameterHash = typeParameter.hashCode()
    // This equals 32 times the parameter hash plus the attribute hash, so hashes 2 and 5 give 64 +
    // 5 = 69.
    return typeAttr.hashCode() + parameterHash * 31 + parameterHash
  }
}
