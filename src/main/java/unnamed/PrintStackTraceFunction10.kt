/*
 * Callable reference to Throwable.printStackTrace, shared through INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class PrintStackTraceFunction10(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * An argument that is not a Throwable makes the cast throw; otherwise its trace is printed and
     * Unit is returned as the call's value.
     */
    override fun invoke(p1: Any?): Any? {
        val throwable = p1 as Throwable
        throwable.printStackTrace()
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = PrintStackTraceFunction10(1, Throwable::class.java, "printStackTrace", "printStackTrace()V", 0)
    }
}
