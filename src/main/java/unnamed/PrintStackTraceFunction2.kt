/*
 * A two-argument function object that prints the first argument's stack trace, ignores the second
 * and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

object PrintStackTraceFunction2 : AdaptedFunctionReference(
    2,
    Throwable::class.java,
    "printStackTrace",
    "printStackTrace()V",
    4
), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as Throwable).printStackTrace()
        return Unit
    }
}
