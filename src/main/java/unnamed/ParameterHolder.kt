/*
 * Holds positional parameters and hands them out by requested type. find moves a cursor forward
 * through the list and falls back to the first value of that type. Equality and hashCode depend
 * only on the values, not on the cursor.
 */
package unnamed

import kotlin.reflect.KClass
import org.koin.core.error.NoParameterFoundException
import org.koin.ext.getFullName

open class ParameterHolder(
    private val values: List<Any?> = mutableListOf()
) {
    private var index: Int = 0

    open fun <T : Any> requireFirst(clazz: KClass<T>): T {
        // The value is not checked against clazz, which is used only in the error text.
        if (values.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            return values[0] as T
        } else {
            throw NoParameterFoundException("Can't get injected parameter #0 from $this for type '${clazz.getFullName()}'")
        }
    }

    open fun <T : Any> find(clazz: KClass<T>): T? {
        if (values.isEmpty()) return null

        // take the value at the current index if it has the requested type
        @Suppress("UNCHECKED_CAST")
        val firstOrNull = values[index].takeIf { clazz.isInstance(it) } as T?
        if (firstOrNull != null && index < values.lastIndex) index++

        // search any compatible type
        @Suppress("UNCHECKED_CAST")
        return firstOrNull ?: values.firstOrNull { clazz.isInstance(it) } as T?
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParameterHolder) return false
        if (values != other.values) return false
        return true
    }

    override fun hashCode() = values.hashCode() * 31

    override fun toString() = "DefinitionParameters${values.h0()}"

}
