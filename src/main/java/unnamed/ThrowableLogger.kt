/*
 * Prints the throwable's stack trace and ignores the continuation argument.
 */
package unnamed

import kotlin.coroutines.Continuation

val ThrowableLogger: Function2<Throwable, Continuation<*>?, Unit> =
    {
        it: Throwable, _: Continuation<*>? ->
        it.printStackTrace()
    }
