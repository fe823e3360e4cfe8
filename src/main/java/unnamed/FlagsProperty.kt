/*
 * A mutable property reference to FlagsHolder.flags: get reads the Int, and set stores any Number
 * after toInt, so a Double is truncated.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FlagsProperty : MutablePropertyReference1Impl(
    FlagsHolder::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as FlagsHolder).flags
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FlagsHolder).flags = (value as Number).toInt()
    }
}
