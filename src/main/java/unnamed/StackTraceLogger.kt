/*
 * Function object that prints any Throwable's stack trace and ignores the continuation; PRINTER is
 * one shared instance.
 */
package unnamed

import kotlin.coroutines.Continuation

class StackTraceLogger : (Throwable, Continuation<*>?) -> Unit {
    override fun invoke(throwable: Throwable, context: Continuation<*>?) {
        throwable.printStackTrace()
    }

    companion object {
        @JvmField
        val PRINTER = StackTraceLogger()
    }
}
