/*
 * Reflection GenericArrayType for a given component type. Equality and hash use only the
 * component, so this equals any GenericArrayType whose component is equal. Its name is jm9.k's
 * rendering of the component followed by "[]".
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(
    val componentType: Type
) : GenericArrayType, Type {
    override fun getGenericComponentType(): Type =
        componentType

    override fun getTypeName(): String =
        "${jm9.k(componentType)}[]"

    override fun equals(other: Any?): Boolean =
        other is GenericArrayType &&
                componentType == other.genericComponentType

    override fun hashCode(): Int =
        componentType.hashCode()

    override fun toString(): String =
        typeName
}
