/*
 * Exposes Throwable.printStackTrace as a two-argument function: it casts the first argument to
 * Throwable, prints its stack trace, ignores the continuation and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

object ThrowablePrintStackTrace : AdaptedFunctionReference(2, Throwable::class.java, "printStackTrace", "printStackTrace()V", 4), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val throwable = p1 as Throwable
        val continuation = p2 as Continuation<*>
        throwable.printStackTrace()
        return Unit
    }
}
