/*
 * Two-argument function reference that casts its first argument to Throwable, prints its stack
 * trace, ignores the second argument and returns Unit. The companion holds one shared instance.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

class PrintStackTraceFunction12(
    i: Int,
    c: Class<*>,
    s: String,
    s1: String,
    i1: Int
) : AdaptedFunctionReference(i, c, s, s1, i1), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any {
        val e = o as Throwable
        e.printStackTrace()
        return Unit
    }

    companion object {
        val printStackTraceFunction =
            PrintStackTraceFunction12(2, Throwable::class.java, "printStackTrace", "printStackTrace()V", 4)
    }
}
