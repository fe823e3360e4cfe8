/*
 * Exposes FlagsHolder.flags as a mutable property reference through the shared INSTANCE. set
 * accepts any Number and stores its Int value.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

class FlagsPropertyReference(owner: Class<*>, name: String, signature: String, flags: Int) :
        MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as FlagsHolder).flags
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FlagsHolder).flags = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = FlagsPropertyReference(FlagsHolder::class.java, "flags", "getFlags\$kotlin_metadata()I", 0)
    }
}
