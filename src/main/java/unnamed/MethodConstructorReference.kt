/*
 * Turns a Method into a MethodWrapper through a function reference to MethodWrapper's constructor.
 * CONSTRUCTOR is the shared instance, with arity 1 and the constructor's JVM signature taking one
 * Method.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class MethodConstructorReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<Method, MethodWrapper> {
    override fun invoke(method: Method): MethodWrapper = MethodWrapper(method)

    companion object {
        @JvmField
        val CONSTRUCTOR = MethodConstructorReference(1, MethodWrapper::class.java, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0)
    }
}
