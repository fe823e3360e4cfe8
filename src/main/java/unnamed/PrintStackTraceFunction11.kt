/*
 * Wraps Throwable.printStackTrace as a one-argument Kotlin function reference; PRINT_STACK_TRACE
 * is a shared instance with arity 1 and JVM descriptor printStackTrace()V.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function class for Throwable.printStackTrace().
 */
class PrintStackTraceFunction11(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Throwable) -> Any?,
    FunctionReferenceImpl(arity, owner, name, signature, flags) {

    override fun invoke(throwable: Throwable) = throwable.printStackTrace()

    companion object {
        @JvmField
        val PRINT_STACK_TRACE = PrintStackTraceFunction11(1, Throwable::class.java, "printStackTrace", "printStackTrace()V", 0)
    }
}
