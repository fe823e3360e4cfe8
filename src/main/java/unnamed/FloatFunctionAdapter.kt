/*
 * Adapts a zero-argument property reference to FloatSupplier: invoke reads the property and
 * converts its Number to Float, and equality and hashing defer to the reference.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0Impl

internal class FloatFunctionAdapter(val propertyReference: PropertyReference0Impl) : FloatSupplier, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is FloatSupplier && other is FunctionAdapter) {
            return propertyReference == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return propertyReference
    }

    override fun hashCode(): Int {
        return propertyReference.hashCode()
    }

    override fun invoke(): Float {
        // A value that is not a Number fails the cast and throws.
        return (propertyReference.invoke() as Number).toFloat()
    }
}
