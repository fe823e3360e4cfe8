package unnamed

import kotlin.coroutines.Continuation

object StackTracePrinter2 : (Throwable, Continuation<*>) -> Unit {

    /**
     * Only prints the stack trace; the continuation argument is never used.
     */
    override fun invoke(p1: Throwable, p2: Continuation<*>) {
        p1.printStackTrace()
    }
}
