/*
 * Exposes Math.min over two ints as a two-argument function; both arguments must be Numbers and
 * are converted with toInt.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to `min` over two ints.
 */
object MinFunctionReference :
    FunctionReferenceImpl(2, MathFunctions::class.java, "min", "min(II)I", 1),
    Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return Math.min((first as Number).toInt(), (second as Number).toInt())
    }
}
