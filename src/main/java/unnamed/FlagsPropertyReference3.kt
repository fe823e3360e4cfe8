/*
 * Mutable property reference to FlagsHolder.flags: get casts the receiver to FlagsHolder and
 * returns flags boxed, set takes any Number and stores its toInt value, so 3.9 becomes 3.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FlagsPropertyReference3 : MutablePropertyReference1Impl(FlagsHolder::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
    override fun get(receiver: Any?): Any? {
        @Suppress("USELESS_CAST")
        return (receiver as FlagsHolder).flags as Any
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FlagsHolder).flags = (value as Number).toInt()
    }
}
