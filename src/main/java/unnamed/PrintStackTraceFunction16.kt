/*
 * Wraps Throwable.printStackTrace as a two-argument function reference of arity 2. invoke prints
 * the given throwable's trace and returns Unit without touching the continuation, and INSTANCE is
 * a single shared reference to it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

public class PrintStackTraceFunction16(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, owner, name, signature, flags),
    Function2<Throwable, Continuation<Any?>?, Any?> {
    public override fun invoke(e: Throwable, continuation: Continuation<Any?>?): Any? {
        e.printStackTrace()
        // Unit is returned directly, so the call completes without suspending.
        return Unit
    }

    public companion object {
        @JvmField
        public val INSTANCE: PrintStackTraceFunction16 =
            PrintStackTraceFunction16(2, Throwable::class.java, "printStackTrace", "printStackTrace()V", 4)
    }
}
