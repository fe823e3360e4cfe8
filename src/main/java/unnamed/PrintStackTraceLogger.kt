/*
 * A shared instance prints each throwable's stack trace; the continuation argument is not used.
 */
package unnamed

import kotlin.coroutines.Continuation

class PrintStackTraceLogger : (Throwable, Continuation<*>) -> Any {
    override fun invoke(e: Throwable, cont: Continuation<*>): kotlin.Unit {
        e.printStackTrace()
    }
    
    companion object {
        val instance = PrintStackTraceLogger()
    }
}
