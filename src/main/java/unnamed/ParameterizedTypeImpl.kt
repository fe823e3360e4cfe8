/*
 * Implements java.lang.reflect.ParameterizedType from a raw class, an optional owner and a list of
 * type arguments, which are copied once into an array when the object is built. Equality accepts
 * any ParameterizedType with an equal raw type, owner and argument contents, and the hash combines
 * the same three parts. toString returns the type name.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    args: ArrayList<*>,
) : ParameterizedType, Type {
    private val typeArguments: Array<Type>

    init {
        // toArray with a zero-length array returns a new array sized to the list, so later changes
        // to args are not seen.
        typeArguments =
                args.toArray(arrayOfNulls<Type>(0)) as Array<Type>
    }

    override fun equals(other: Any?): Boolean {
        if (!(other is ParameterizedType)) return false
        val that = other
        return (rawType == that.rawType
            && ownerType == that.ownerType
            && typeArguments.contentEquals(that.actualTypeArguments))
    }

    override fun getActualTypeArguments(): Array<Type> {
        return typeArguments
    }

    override fun getOwnerType(): Type? {
        return ownerType
    }

    override fun getRawType(): Type {
        return rawType
    }

    override fun getTypeName(): String {
        val result = StringBuilder()
        // With an owner, the name is jm9.k of the owner, a dollar sign, then the raw class's
        // simple name; without one, it is jm9.k of the raw class alone.
        if (ownerType != null) {
            result.append(jm9.k(ownerType))
            result.append("$")
            result.append(rawType.simpleName)
        } else {
            result.append(jm9.k(rawType))
        }
        // With no arguments nothing is appended, so no empty angle brackets appear.
        if (typeArguments.isNotEmpty()) {
            a60.y(
                    typeArguments,
                    result,
                    ", ",
                    "<",
                    ">",
                    "...",
                    c36.a,
                    )
        }
        return result.toString()
    }

    override fun hashCode(): Int {
        // A null owner contributes 0, because Kotlin's hashCode on a null reference returns 0.
        return ((rawType.hashCode() xor ownerType.hashCode()) xor
            typeArguments.contentHashCode())
    }

    override fun toString(): String {
        return typeName
    }
}
