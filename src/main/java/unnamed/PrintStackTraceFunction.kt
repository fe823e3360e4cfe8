/*
 * Two-argument function object that prints the throwable's stack trace and ignores the
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

object PrintStackTraceFunction : Function2<Throwable, Continuation<*>, Unit> {
    override fun invoke(throwable: Throwable, continuation: Continuation<*>) {
        throwable.printStackTrace()
    }
}
