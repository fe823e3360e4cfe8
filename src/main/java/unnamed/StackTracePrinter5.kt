/*
 * Prints a given error's stack trace and returns Unit, ignoring the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

object StackTracePrinter5 : Function2<Throwable, Continuation<Unit>, Any?> {
    override fun invoke(err: Throwable, continuation: Continuation<Unit>): Any? {
        err.printStackTrace()
        return Unit
    }
}
