/*
 * Prints the given throwable's stack trace, ignores the continuation argument, and exposes one
 * shared instance as a static field.
 */
package unnamed

import kotlin.coroutines.Continuation

class StackTracePrinter3 : Function2<Throwable, Continuation<*>?, Unit> {
    override fun invoke(
        throwable: Throwable,
        context: Continuation<*>?
    ) {
        throwable.printStackTrace()
    }

    companion object {
        @JvmField
        val PRINTER: StackTracePrinter3 = StackTracePrinter3()
    }
}
