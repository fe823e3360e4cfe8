/*
 * Takes a throwable and a continuation, prints the throwable's stack trace and does nothing more.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

object ThrowablePrinter2 : Function2<Throwable, Continuation<Unit>, Unit> {
    override fun invoke(t: Throwable, `_continuation`: Continuation<Unit>) {
        t.printStackTrace()
    }
}
