/*
 * Adapts Throwable.printStackTrace into a two-argument function that ignores its continuation
 * argument; one shared instance is built in the companion with arity 2 and flags 4.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

class PrintStackTraceFunction9(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, owner, name, signature, flags), Function2<Throwable, Continuation<*>, Any?> {
    override fun invoke(
        p1: Throwable,
        p2: Continuation<*>
    ) {
        p1.printStackTrace()
    }

    companion object {
        @JvmField
        val instance = PrintStackTraceFunction9(2, Throwable::class.java, "printStackTrace", "printStackTrace()V", 4)
    }
}
