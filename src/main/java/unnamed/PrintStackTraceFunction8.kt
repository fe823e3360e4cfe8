/*
 * A shared function object that prints the given throwable's stack trace, ignores the continuation
 * and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

object PrintStackTraceFunction8 :
    AdaptedFunctionReference(2, Throwable::class.java, "printStackTrace", "printStackTrace()V", 4),
    Function2<Throwable, Continuation<*>, Any?> {
    override fun invoke(throwable: Throwable, continuation: Continuation<*>) {
        throwable.printStackTrace()
    }
}
