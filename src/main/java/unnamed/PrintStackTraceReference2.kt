/*
 * Wraps Throwable.printStackTrace as a two-argument function: the first argument must be a
 * Throwable, the second is ignored, and Unit is returned.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Reference to [Throwable.printStackTrace] adapted to a two-argument function.
 */
object MaskPasswordTransformation :
    AdaptedFunctionReference(2, Throwable::class.java, "printStackTrace", "printStackTrace()V", 4),
    Function2<Any?, Any?, Any?> {

    override fun invoke(error: Any?, continuation: Any?): Any? {
        (error as Throwable).printStackTrace()
        return Unit
    }
}
