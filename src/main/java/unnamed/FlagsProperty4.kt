/*
 * Reflective property reference to the flags field of MetadataFlagsHolder: get returns it boxed,
 * set stores any Number truncated by toInt.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FlagsProperty4 : MutablePropertyReference1Impl(MetadataFlagsHolder::class.java, "flags", "getFlags\$kotlin_metadata()I", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as MetadataFlagsHolder).flags

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as MetadataFlagsHolder).flags = (value as Number).toInt()
    }
}
