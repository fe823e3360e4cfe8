/*
 * Adapts Throwable.printStackTrace to a two-argument suspend-style function; it prints the
 * throwable's stack trace and returns Unit without touching the continuation, so it never
 * suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

internal class PrintStackTraceFunction13(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : AdaptedFunctionReference(arity, owner, name, signature, flags), Function2<Throwable, Continuation<Unit>, Any?> {

    override fun invoke(throwable: Throwable, continuation: Continuation<Unit>): Any {
        throwable.printStackTrace()
        return Unit
    }
    companion object {
        val INSTANCE = PrintStackTraceFunction13(2, Throwable::class.java, "printStackTrace", 
            "printStackTrace()V", 4)
    }
}
