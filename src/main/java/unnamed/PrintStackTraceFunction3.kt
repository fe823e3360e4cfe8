/*
 * A singleton function reference to Throwable.printStackTrace. invoke casts its argument to
 * Throwable, so any other value throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object PrintStackTraceFunction3 :
    FunctionReferenceImpl(
            1,
            Throwable::class.java,
            "printStackTrace",
            "printStackTrace()V",
            0,
    ),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?) {
        (p1 as Throwable).printStackTrace()
    }
}
