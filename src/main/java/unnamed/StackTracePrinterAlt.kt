/*
 * Coroutine error handler that prints the throwable's stack trace and ignores the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

object StackTracePrinterAlt : Function2<Throwable, Continuation<Unit>, Unit> {

    override fun invoke(p1: Throwable, p2: Continuation<Unit>) {
        p1.printStackTrace()
    }
}
