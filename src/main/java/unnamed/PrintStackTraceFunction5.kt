/*
 * Callable reference that adapts Throwable.printStackTrace to a two-argument function taking a
 * throwable and a continuation; the single INSTANCE is shared.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference

class PrintStackTraceFunction5(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(throwable: Any?, continuation: Any?): Any? {
        val error = throwable as Throwable
        // The continuation is only checked by the cast; nothing suspends, and Unit is returned.
        continuation as Continuation<*>
        error.printStackTrace()
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = PrintStackTraceFunction5(
            2,
            Throwable::class.java,
            "printStackTrace",
            "printStackTrace()V",
            4
        )
    }
}
