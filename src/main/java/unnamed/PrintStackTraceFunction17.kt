/*
 * A two-argument function that prints the throwable's stack trace and ignores the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

object PrintStackTraceFunction17 : Function2<Throwable, Continuation<*>?, Unit> {
    override fun invoke(p1: Throwable, p2: Continuation<*>?) {
        p1.printStackTrace()
    }
}
