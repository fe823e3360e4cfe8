/*
 * Adapts Throwable.printStackTrace to a two-argument function: invoke prints the stack trace of
 * its first argument, ignores the second and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * A `Function2` wrapper for [Throwable.printStackTrace].
 */
class PrintStackTraceFunction6(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * o must be a Throwable, or the cast throws ClassCastException; o1 is never read.
     */
    override fun invoke(o: Any?, o1: Any?) {
        (o as Throwable).printStackTrace()
    }

    companion object {
        /**
         * Instance for [printStackTrace].
         */
        @JvmField
        val PRINT_STACK_TRACE = PrintStackTraceFunction6(2, Throwable::class.java, "printStackTrace", "printStackTrace()V", 4)
    }
}
