/*
 * Calls a reflected method with some leading arguments fixed up front. The superclass sees only
 * the parameter types left after those arguments. Each call checks the caller's arguments, puts
 * the bound ones in front of them and invokes with a null receiver.
 */
package unnamed

import java.lang.reflect.Method
import java.lang.reflect.Type

internal class MethodCallWithBoundArgs(
    method: Method,
    private val boundArgs: Array<out Any?>
) : ReflectiveCaller(method, false, *parameterTypesAfterBound(method, boundArgs.size)), ReflectiveCallable {

    override fun call(args: Array<*>): Any? {
        checkArguments(args)
        return this.invokeMember(null, arrayOf(*this.boundArgs, *args))
    }

    companion object {
        // Parameter types left once the bound arguments are dropped from the front.
        private fun parameterTypesAfterBound(method: Method, boundCount: Int): Array<Type> {
            val types = method.getGenericParameterTypes()
            val size = types.size
            if (boundCount < 0) {
                Checks.failRequire("Requested element count $boundCount is less than zero.")
            }
            // With 4 parameters and 1 bound argument the last 3 types remain; more bound arguments
            // than parameters clamp to 0.
            var countToTake = size - boundCount
            if (countToTake < 0) {
                countToTake = 0
            }
            return types.takeLast(countToTake).toTypedArray()
        }
    }
}
