/*
 * Adapts Throwable.printStackTrace to a two-argument function: the first argument is cast to
 * Throwable and printed, the second is ignored, and Unit is returned.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

class PrintStackTraceFunction4(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(e: Any?, c: Any?): Any? {
        (e as Throwable).printStackTrace()
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = PrintStackTraceFunction4(2, Throwable::class.java, "printStackTrace", "printStackTrace()V", 4)
    }
}
