/*
 * Property reference whose get and set read and write the value field of its receiver, which must
 * be a LazyHolder or the cast throws.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

class MutableValueReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (receiver as LazyHolder).value
    override fun set(value: Any?) { (receiver as LazyHolder).value = value }
}
