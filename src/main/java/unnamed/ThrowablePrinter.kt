/*
 * Prints the throwable's stack trace; the continuation is never read.
 */
package unnamed

import kotlin.coroutines.Continuation

val ThrowablePrinter: Function2<Throwable, Continuation<*>?, Unit> =
    {
            it: Throwable, _: Continuation<*>? ->
        it.printStackTrace()
    }
