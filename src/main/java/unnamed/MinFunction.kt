/*
 * Callable reference that takes the smaller of two ints, shared through INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class MinFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * Both arguments are cast to Number and truncated with toInt, so 3.9 and 5L give 3.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        Math.min((p1 as Number).toInt(), (p2 as Number).toInt())

    companion object {
        @JvmField
        val INSTANCE = MinFunction(2, MathUtils::class.java, "min", "min(II)I", 1)
    }
}
