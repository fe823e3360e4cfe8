/*
 * Wraps max as a two-argument function reference with one shared INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

public class MaxIntFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        // Arguments must be Numbers and are truncated to Int first, so 2.9 and 2 give 2.
        return Math.max((p1 as Number).toInt(), (p2 as Number).toInt())
    }

    public companion object {
        @JvmField
        public val INSTANCE: MaxIntFunction = MaxIntFunction(2, Math::class.java, "max", "max(II)I", 1)
    }
}
