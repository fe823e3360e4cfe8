/*
 * Wraps printStackTrace as a two-argument function that prints the given Throwable's stack trace,
 * leaves the continuation argument unused and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

object ThrowablePrintStackTraceAdapter : AdaptedFunctionReference(2, Throwable::class.java, "printStackTrace", "printStackTrace()V", 4), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val th = p1 as Throwable
        val qh: Continuation<*> = p2 as Continuation<*>
        th.printStackTrace()
        return Unit
    }
}
