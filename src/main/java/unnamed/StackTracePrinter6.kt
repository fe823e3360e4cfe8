/*
 * A two-argument callback that prints the throwable's stack trace and ignores the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

object StackTracePrinter6 : Function2<Throwable, Continuation<Unit>, Unit> {
    override fun invoke(t: Throwable, `_continuation`: Continuation<Unit>) {
        t.printStackTrace()
    }
}
