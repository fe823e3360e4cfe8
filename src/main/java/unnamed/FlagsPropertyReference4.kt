/*
 * Reflective mutable reference to FlagsHolder.flags: get and set cast the receiver to FlagsHolder,
 * and set converts any Number with toInt.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("unused")
object FlagsPropertyReference4 : MutablePropertyReference1Impl(
    FlagsHolder::class.java, "flags", "getFlags\$kotlin_metadata()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as FlagsHolder).flags

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FlagsHolder).flags = (value as Number).toInt()
    }
}
