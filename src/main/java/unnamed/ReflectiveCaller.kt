/*
 * Wraps a reflected field or method as a callable member: the field form writes a value and the
 * method form invokes the method. The variant field records which constructor ran and controls
 * validateArguments. The required field means something different in each form.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type

abstract class ReflectiveCaller : ReflectiveMember {
    // 0: built from a field, 1: built from a method
    var variant = 0
    val required: kotlin.Boolean

    /**
     * In the field form the member is a setter: it returns void, and its only parameter has the
     * field's generic type. The declaring class is kept only when isStatic is true.
     */
    constructor(field: Field, unpackNullable: kotlin.Boolean, isStatic: kotlin.Boolean) : super(
        field,
        Void.TYPE,
        if (isStatic) field.declaringClass else null,
        arrayOf(field.genericType)
    ) {
        this.required = unpackNullable
    }

    /**
     * isStatic defaults to true for non-static methods, so by default the declaring class is kept
     * exactly when a receiver is needed.
     */
    constructor(method: Method, isStatic: kotlin.Boolean = !Modifier.isStatic(method.modifiers), unpackNullable: Array<Type> = method.genericParameterTypes) : super(
        method,
        method.getGenericReturnType(),
        if (isStatic) method.declaringClass else null,
        unpackNullable
    ) {
        this.variant = 1
        this.required = method.getGenericReturnType() == java.lang.Void.TYPE
    }

    override fun call(args: Array<Any?>): Any? {
        validateArguments(args)
        (this.member as Field).set(if (this.declaringClass != null) ReflectArgs.receiver(args) else null, ReflectArgs.value(args))
        return Unit
    }

    override fun validateArguments(args: Array<Any?>) {
        when (this.variant) {
            0 -> {
                super.validateArguments(args)
                if (this.required && ReflectArgs.value(args) == null) {
                    Logger2.error("null is not allowed as a value for this property.")
                }
            }
            else -> super.validateArguments(args)
        }
    }

    fun invokeMember(receiver: Any?, args: Array<Any?>): Any? {
        val callResult = (this.member as Method).invoke(receiver, *args.copyOf())
        // A void method gives back Unit in place of the null that reflection returns.
        return if (this.required) Unit else callResult
    }
}
