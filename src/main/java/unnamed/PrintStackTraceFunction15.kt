/*
 * Wraps Throwable.printStackTrace as a function reference of arity one, so it can be passed
 * wherever a (Throwable) -> Any? is expected. The companion keeps one shared instance, and every
 * call just prints the given throwable's stack trace.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class PrintStackTraceFunction15(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Throwable) -> Any? {

    companion object {
        @JvmField
        val printStackTrace = PrintStackTraceFunction15(1, Throwable::class.java, "printStackTrace", "printStackTrace()V", 0)
    }

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
