/*
 * Prints the error's stack trace and returns Unit; the continuation argument goes unused.
 */
package unnamed

import kotlin.coroutines.Continuation

object StackTracePrinterAdapter : Function2<Throwable, Continuation<Unit>, Any?> {
    override fun invoke(err: Throwable, continuation: Continuation<Unit>): Any? {
        err.printStackTrace()
        return Unit
    }
}
