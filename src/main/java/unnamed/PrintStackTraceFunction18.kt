/*
 * Adapts Throwable.printStackTrace to a two-argument function that takes a Throwable and a
 * continuation, so it fits where a suspending error handler is expected. It prints, returns Unit
 * at once without ever suspending, and is shared through INSTANCE.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

class PrintStackTraceFunction18(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, owner, name, signature, flags), Function2<Throwable, Continuation<Unit>, Any?> {

    override fun invoke(p1: Throwable, p2: Continuation<Unit>): Any? {
        p1.printStackTrace()
        return Unit
    }

    companion object {

        @JvmField
        val INSTANCE: PrintStackTraceFunction18 =
            PrintStackTraceFunction18(2, Throwable::class.java, "printStackTrace", "printStackTrace()V", 4)
    }
}
