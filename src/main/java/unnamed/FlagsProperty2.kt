/*
 * A mutable property reference to ProtoFlagsHolder.flags. Writes accept any Number and store it
 * through toInt, so a Long is truncated. An owner of another type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FlagsProperty2 : MutablePropertyReference1Impl(ProtoFlagsHolder::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
    public override fun get(owner: Any?): Any? {
        return (owner as ProtoFlagsHolder).flags
    }

    public override fun set(owner: Any?, value: Any?) {
        (owner as ProtoFlagsHolder).flags = (value as Number).toInt()
    }
}
