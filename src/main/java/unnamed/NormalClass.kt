/*
 * Type reference variant that wraps a single array type name.
 */
package unnamed

data class NormalClass(
    val value: ArrayTypeName
) : TypeRef()
